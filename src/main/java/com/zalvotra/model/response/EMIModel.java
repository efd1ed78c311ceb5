/*
 * Gson element type for the EMI offer list. Each entry holds a plan's name, description, tenor and
 * rate as strings. No parsing happens here, so a tenor or rate used in arithmetic must be
 * converted first, and the caller must handle blank or null values.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * EMI offers. The list of Datum is parsed from the plain "data" array.
 */
public class EMIModel {

    public class Datum {
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("tenor")
        private String tenor;
        @Expose
        @SerializedName("emi_rate")
        private String emiRate;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getTenor() {
            return tenor;
        }

        public String getEmiRate() {
            return emiRate;
        }
    }
}
