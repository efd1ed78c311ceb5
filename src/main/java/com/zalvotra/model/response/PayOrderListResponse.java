package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pay orders the user has issued. The list of Data is parsed from the decrypted "data"; an entry
 * holds what was sent with the order and its status.
 */
public class PayOrderListResponse {

    public class Data {
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("issue_date")
        private String issueDate;
        @Expose
        @SerializedName("pay_to")
        private String payTo;
        @Expose
        @SerializedName("purpose")
        private String purpose;
        @Expose
        @SerializedName("status")
        private String status;

        public String getAmount() {
            return amount;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public String getPayTo() {
            return payTo;
        }

        public String getPurpose() {
            return purpose;
        }

        public String getStatus() {
            return status;
        }
    }
}
