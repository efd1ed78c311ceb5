/*
 * Gson element types for the cheque book options: an account entry carries its name and number,
 * and a card entry its name and number. The inherited Data decides where these lists sit; the
 * classes here only fix the JSON keys each entry is read from.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Cheque book options: Data is ChequeBookConfigListModel.Data, whose accounts and cards are
 * lists of the two classes below.
 */
public class ChequeBookRequestModel extends ChequeBookConfigListModel {

    /**
     * Distinct from AccountInformationResponse.PrimaryAccount, which also has type, balance and
     * status. Only name and number are read here.
     */
    public class PrimaryAccount {
        @Expose
        @SerializedName("account_name")
        private String accountName;
        @Expose
        @SerializedName("account_number")
        private String accountNumber;

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }
    }

    public class Card {
        @Expose
        @SerializedName("card_name")
        private String cardName;
        @Expose
        @SerializedName("card_number")
        private String cardNumber;

        public String getCardName() {
            return cardName;
        }

        public String getCardNumber() {
            return cardNumber;
        }
    }
}
