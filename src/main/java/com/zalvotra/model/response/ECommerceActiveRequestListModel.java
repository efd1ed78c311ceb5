/*
 * Gson-mapped list of card requests, wrapped with a code and untyped messages. Each entry holds an
 * amount, card number, currency, a from date and a to date, a status and a last update time. Every
 * field is bound by @SerializedName to a JSON key and stays null until a reply or setter fills it.
 * Amounts and dates stay as raw strings, so comparing date ranges or totalling amounts needs
 * parsing by the caller.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ECommerceActiveRequestListModel {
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
     * Non-static inner class: each entry keeps a reference to its enclosing list model and can be
     * created in Java only through an outer instance.
     */
    public class Datum {
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("card_number")
        private String cardNumber;
        @Expose
        @SerializedName("currency")
        private String currency;
        /**
         * fromDate and toDate are independent strings; nothing here checks that the range is
         * ordered or that either value is present.
         */
        @Expose
        @SerializedName("from_date")
        private String fromDate;
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("to_date")
        private String toDate;
        /**
         * Keeps its snake_case name on the Java side too, unlike the other fields, which are
         * renamed to camelCase.
         */
        @Expose
        @SerializedName("updated_at")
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
