/*
 * Gson-mapped list of currency rates, wrapped with a reply code and message strings. Each entry
 * holds a code, a name, a buying rate and a selling rate, all as strings.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrencyRateResponse {
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("data")
    private List<DataList> data = null;
    @Expose
    @SerializedName("messages")
    private List<String> messages = null;

    public class DataList {
        /**
         * Rates are held as strings, so comparing or converting them needs parsing by the caller;
         * a JSON number sent here is accepted and turned into its text.
         */
        @Expose
        @SerializedName("buying_rate")
        private String buyingRate;
        /**
         * This is the currency's own string code inside each entry. It is separate from the
         * Integer reply code of the enclosing response, even though both map to a JSON key named
         * "code".
         */
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("selling_rate")
        private String sellingRate;

        public String getBuyingRate() {
            return this.buyingRate;
        }

        public String getCode() {
            return this.code;
        }

        public String getName() {
            return this.name;
        }

        public String getSellingRate() {
            return this.sellingRate;
        }

        public void setBuyingRate(String buyingRate) {
            this.buyingRate = buyingRate;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSellingRate(String sellingRate) {
            this.sellingRate = sellingRate;
        }
    }

    public Integer getCode() {
        return this.code;
    }

    public List<DataList> getData() {
        return this.data;
    }

    public List<String> getMessages() {
        return this.messages;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DataList> data) {
        this.data = data;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }
}
