package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wallet transaction history. The list of Datum is parsed from the decrypted "data".
 */
public class AllTransactionHistoryModel {

    /**
     * flow is "+" for money in and "-" for money out.
     */
    public class Datum {
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("date")
        private String date;
        @Expose
        @SerializedName("flow")
        private String flow;
        @Expose
        @SerializedName("remarks")
        private String remarks;
        @Expose
        @SerializedName("transaction_type")
        private String transactionType;

        public String getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }

        public String getFlow() {
            return flow;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getTransactionType() {
            return transactionType;
        }
    }
}
