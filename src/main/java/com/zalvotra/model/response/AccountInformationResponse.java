package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Dashboard information of the signed-in user. Only the nested types are used: Data is parsed
 * straight from the decrypted account information and kept as "dashboard_data".
 */
public class AccountInformationResponse {

    /**
     * The bank of the user's accounts, the primary accounts and the wallet.
     */
    public class Data {
        @Expose
        @SerializedName("bank_id")
        private String bankId;
        @Expose
        @SerializedName("primary_accounts")
        private List<PrimaryAccount> primaryAccounts;
        @Expose
        @SerializedName("wallet_information")
        private WalletInformation walletInformation;

        public String getBankId() {
            return bankId;
        }

        public List<PrimaryAccount> getPrimaryAccounts() {
            return primaryAccounts;
        }

        public WalletInformation getWalletInformation() {
            return walletInformation;
        }
    }

    /**
     * status is 1 for an activated primary account and 0 while it is pending.
     */
    public class PrimaryAccount {
        @Expose
        @SerializedName("account_name")
        private String accountName;
        @Expose
        @SerializedName("account_number")
        private String accountNumber;
        @Expose
        @SerializedName("account_type")
        private String accountType;
        @Expose
        @SerializedName("balance")
        private String balance;
        @Expose
        @SerializedName("status")
        private Integer status;

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getBalance() {
            return balance;
        }

        public Integer getStatus() {
            return status;
        }
    }

    /**
     * The wallet holder's name, mobile number, balance and profile photo.
     */
    public class WalletInformation {
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("mobile_number")
        private String mobileNumber;
        @Expose
        @SerializedName("balance")
        private String balance;
        @Expose
        @SerializedName("photo_url")
        private String photoUrl;

        public String getName() {
            return name;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getBalance() {
            return balance;
        }

        public String getPhoto_url() {
            return photoUrl;
        }
    }

    /**
     * A card shown on the dashboard card pager.
     */
    public class Card {
        @Expose
        @SerializedName("card_name")
        private String cardName;

        public String getCardName() {
            return cardName;
        }
    }
}
