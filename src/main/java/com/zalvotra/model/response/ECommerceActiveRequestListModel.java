package com.zalvotra.model.response;

import c.a.b.v.a_2;
import c.a.b.v.c_2;

import java.util.List;

/**
 * A list of e-commerce requests, each with an amount, a currency, a card number and a from/to date
 * range.
 */
public class ECommerceActiveRequestListModel {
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
     * This inner class keeps all values as strings. Nothing here checks that fromDate comes before
     * toDate or that amount is numeric, so callers must parse and validate them before use.
     */
    public class Datum {
        @a_2
        @c_2("amount")
        private String amount;
        @a_2
        @c_2("card_number")
        private String cardNumber;
        @a_2
        @c_2("currency")
        private String currency;
        @a_2
        @c_2("from_date")
        private String fromDate;
        @a_2
        @c_2("status")
        private String status;
        @a_2
        @c_2("to_date")
        private String toDate;
        /**
         * updated_at keeps its underscore, unlike the camel-case fields beside it, and the
         * accessors follow that spelling.
         */
        @a_2
        @c_2("updated_at")
        private String updated_at;

        public String getAmount() {
            return this.amount;
        }

        public String getCardNumber() {
            return this.cardNumber;
        }

        public String getCurrency() {
            return this.currency;
        }

        public String getFromDate() {
            return this.fromDate;
        }

        public String getStatus() {
            return this.status;
        }

        public String getToDate() {
            return this.toDate;
        }

        public String getUpdated_at() {
            return this.updated_at;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setFromDate(String fromDate) {
            this.fromDate = fromDate;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setToDate(String toDate) {
            this.toDate = toDate;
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
