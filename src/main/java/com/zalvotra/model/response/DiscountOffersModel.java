/*
 * Gson element type for the discount offer list. Each entry carries an offer's name, description,
 * rate and validity dates, all kept as the strings the server sends. Nothing here parses the rate
 * or the dates, so sorting by date or dropping expired offers must parse them first.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Merchant discount offers. The list of Datum is parsed from the plain "data" array.
 */
public class DiscountOffersModel {

    public class Datum {
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("discount_rate")
        private String discountRate;
        @Expose
        @SerializedName("from_date")
        private String fromDate;
        /**
         * to_date closes the validity window that from_date opens; both stay unparsed text.
         */
        @Expose
        @SerializedName("to_date")
        private String toDate;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getDiscountRate() {
            return discountRate;
        }

        public String getFromDate() {
            return fromDate;
        }

        public String getToDate() {
            return toDate;
        }
    }
}
