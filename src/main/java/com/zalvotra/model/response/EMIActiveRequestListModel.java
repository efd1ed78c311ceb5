/*
 * Gson-mapped list of requests, wrapped with a code and untyped messages. Each entry holds a card
 * number, instalment, merchant name, product name, purchase amount, status and last update time.
 * Every field is bound by @SerializedName to a JSON key and stays null until a reply or setter
 * fills it. All values stay as strings, so any arithmetic on the purchase amount or instalment
 * needs the caller to parse them first.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EMIActiveRequestListModel {
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("data")
    private List<Datum> data = null;
    /**
     * Typed as List<Object>, so each message element keeps whatever JSON type arrives.
     */
    @Expose
    @SerializedName("messages")
    private List<Object> messages = null;

    /**
     * Non-static inner class: each entry keeps a reference to its enclosing list model, so Java
     * code can create one only through an outer instance.
     */
    public class Datum {
        @Expose
        @SerializedName("card_number")
        private String cardNumber;
        /**
         * Spelled "instalment" in both the JSON key and the field, so a reply that spells the key
         * any other way leaves this field null.
         */
        @Expose
        @SerializedName("instalment")
        private String instalment;
        @Expose
        @SerializedName("merchant_name")
        private String merchantName;
        @Expose
        @SerializedName("product_name")
        private String productName;
        @Expose
        @SerializedName("purchase_amount")
        private String purchaseAmount;
        @Expose
        @SerializedName("status")
        private String status;
        /**
         * Keeps its snake_case name on the Java side too, unlike the other fields, which are
         * renamed to camelCase.
         */
        @Expose
        @SerializedName("updated_at")
        private String updated_at;

        public String getCardNumber() {
            return this.cardNumber;
        }

        public String getInstalment() {
            return this.instalment;
        }

        public String getMerchantName() {
            return this.merchantName;
        }

        public String getProductName() {
            return this.productName;
        }

        public String getPurchaseAmount() {
            return this.purchaseAmount;
        }

        public String getStatus() {
            return this.status;
        }

        public String getUpdated_at() {
            return this.updated_at;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setInstalment(String instalment) {
            this.instalment = instalment;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setPurchaseAmount(String purchaseAmount) {
            this.purchaseAmount = purchaseAmount;
        }

        public void setStatus(String status) {
            this.status = status;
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
