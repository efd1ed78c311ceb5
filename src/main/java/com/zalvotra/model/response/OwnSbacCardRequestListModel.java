/*
 * Gson element type for the list of withdrawals from own cards. Each entry gives the card number,
 * amount, remarks, status and last update time, all as strings. The model only holds what was
 * parsed; ordering by updated_at or turning status text into labels is left to whoever reads it.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Withdrawals from the user's own cards. The list of Datum is parsed from the decrypted "data".
 */
public class OwnSbacCardRequestListModel {

    public class Datum {
        @Expose
        @SerializedName("card_number")
        private String cardNumber;
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("remarks")
        private String remarks;
        @Expose
        @SerializedName("status")
        private String status;
        /**
         * Time of the last change as sent, unparsed.
         */
        @Expose
        @SerializedName("updated_at")
        private String updatedAt;

        public String getCardNumber() {
            return cardNumber;
        }

        public String getAmount() {
            return amount;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }
    }
}
