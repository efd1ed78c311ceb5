package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's primary bank accounts. The list of Datum is parsed from the decrypted "data"
 * and kept, still encrypted, as "primary_account".
 */
public class PrimaryAccountListModel {

    public class Datum {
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
    }
}
