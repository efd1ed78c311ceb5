/*
 * Gson model of the bank's product rates. The response's data object holds two arrays, DP and LN,
 * and each becomes a list of DataModel entries with a product name and its rate. Fields are read
 * only through getters, since Gson fills them by reflection.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Deposit (DP) and loan (LN) product rates, parsed from the whole response.
 */
public class BankServiceAndRatesResponse {
    /**
     * Null when the response has no data key, so callers must check it before reading either list.
     */
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        @Expose
        @SerializedName("DP")
        private List<DataModel> deposits;
        @Expose
        @SerializedName("LN")
        private List<DataModel> loans;

        /**
         * Getter names follow the JSON keys DP and LN rather than the field names. Either list is
         * null if its key is absent.
         */
        public List<DataModel> getDP() {
            return deposits;
        }

        public List<DataModel> getLN() {
            return loans;
        }
    }

    /**
     * A product and its interest rate in percent.
     */
    public class DataModel {
        @Expose
        @SerializedName("product")
        private String product;
        @Expose
        @SerializedName("interest_rate")
        private String interestRate;

        public String getProduct() {
            return product;
        }

        /**
         * Returns the rate text unparsed, so any numeric use must parse it and cope with blank or
         * non-numeric values.
         */
        public String getInterstRate() {
            return interestRate;
        }
    }
}
