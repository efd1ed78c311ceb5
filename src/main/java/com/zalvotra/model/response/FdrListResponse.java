/*
 * Gson element type for fixed deposit request entries: amount, tenure, effective date and status,
 * all held as strings. MssListResponse extends this class without adding fields, so any key added
 * to Data changes how both lists are read.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fixed deposit requests. The list of Data is parsed from the decrypted "data".
 * MssListResponse shares Data.
 */
public class FdrListResponse {

    public class Data {
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("tenure")
        private String tenure;
        @Expose
        @SerializedName("effective_date")
        private String effectiveDate;
        /**
         * A string status, unlike the Integer status of AccountInformationResponse.PrimaryAccount.
         */
        @Expose
        @SerializedName("status")
        private String status;

        public String getAmount() {
            return amount;
        }

        public String getTenure() {
            return tenure;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public String getStatus() {
            return status;
        }
    }
}
