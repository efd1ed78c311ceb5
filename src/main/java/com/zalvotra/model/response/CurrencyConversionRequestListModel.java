/*
 * Gson-mapped list of currency conversion requests, wrapped with a code and untyped messages. Each
 * entry has an amount, a source currency, a target currency, a status and a last update time.
 * Every field is bound by @SerializedName to a JSON key and stays null until a reply or setter
 * fills it.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrencyConversionRequestListModel {
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("data")
    private List<Datum> data = null;
    @Expose
    @SerializedName("messages")
    private List<Object> messages = null;

    /**
     * Non-static inner class: each entry holds a reference to its enclosing list model, so Java
     * code can create one only through an outer instance.
     */
    public class Datum {
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("from_currency")
        private String fromCurrency;
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("to_currency")
        private String toCurrency;
        @Expose
        @SerializedName("updated_at")
        private String updated_at;

        public String getAmount() {
            return this.amount;
        }

        public String getFromCurrency() {
            return this.fromCurrency;
        }

        public String getStatus() {
            return this.status;
        }

        public String getToCurrency() {
            return this.toCurrency;
        }

        public String getUpdated_at() {
            return this.updated_at;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setFromCurrency(String fromCurrency) {
            this.fromCurrency = fromCurrency;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setToCurrency(String toCurrency) {
            this.toCurrency = toCurrency;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }

    public Integer getCode() {
        return this.code;
    }

    public List<Datum> getData() {
        return this.data;
    }

    public List<Object> getMessages() {
        return this.messages;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMessages(List<Object> messages) {
        this.messages = messages;
    }
}
