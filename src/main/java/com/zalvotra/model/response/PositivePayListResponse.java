/*
 * Gson element type for positive pay confirmations. Each entry ties a cheque leaf of an account to
 * the amount and beneficiary confirmed for it, plus a status and last update time. Every field is
 * a string, including the amount and the account and leaf numbers, so leading zeros and the
 * server's formatting come through unchanged.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Positive pay cheque confirmations. The list of Data is parsed from the decrypted "data".
 */
public class PositivePayListResponse {

    public class Data {
        @Expose
        @SerializedName("account_number")
        private String accountNumber;
        @Expose
        @SerializedName("cheque_leaf_no")
        private String chequeLeafNo;
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("beneficiary_name")
        private String beneficiaryName;
        @Expose
        @SerializedName("status")
        private String status;
        /**
         * Update time text as sent; nothing here parses or orders it.
         */
        @Expose
        @SerializedName("updated_at")
        private String updatedAt;

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getChequeLeafNo() {
            return chequeLeafNo;
        }

        public String getAmount() {
            return amount;
        }

        public String getBeneficiaryName() {
            return beneficiaryName;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }
    }
}
