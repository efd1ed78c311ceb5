package com.zalvotra.model.response;

import c.a.b.v.a_2;
import c.a.b.v.c_2;

import java.util.List;

/**
 * A list of currency conversion requests. code is a boxed Integer and is null when never set.
 */
public class CurrencyConversionRequestListModel {
    @a_2
    @c_2("code")
    private Integer code;
    @a_2
    @c_2("data")
    private List<Datum> data = null;
    @a_2
    @c_2("messages")
    private List<Object> messages = null;

    /**
     * This is an inner class. amount and updated_at are kept as strings, so summing or ordering
     * needs parsing first, and a malformed value fails at that point.
     */
    public class Datum {
        @a_2
        @c_2("amount")
        private String amount;
        @a_2
        @c_2("from_currency")
        private String fromCurrency;
        @a_2
        @c_2("status")
        private String status;
        @a_2
        @c_2("to_currency")
        private String toCurrency;
        /**
         * updated_at keeps its underscore while the other fields are camel case, and the accessors
         * follow that spelling.
         */
        @a_2
        @c_2("updated_at")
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
