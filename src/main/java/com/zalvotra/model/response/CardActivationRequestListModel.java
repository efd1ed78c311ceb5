/*
 * Gson-mapped list of card requests wrapped with a result code and messages. Each entry holds a
 * card number, date of birth, expiry date, mother's name, status and last update time. Every field
 * is bound by @SerializedName to a JSON key and stays null until a reply or setter fills it. All
 * entry values, dates included, stay as raw strings, so any date parsing is left to the caller.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardActivationRequestListModel {
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("data")
    private List<Datum> data = null;
    /**
     * Typed as List<Object>, so Gson fills each element with whatever JSON type arrives instead of
     * requiring strings.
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
        @Expose
        @SerializedName("date_of_birth")
        private String dateOfBirth;
        @Expose
        @SerializedName("expiry_date")
        private String expiryDate;
        @Expose
        @SerializedName("mothers_name")
        private String mothersName;
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("updated_at")
        private String updated_at;

        public String getCardNumber() {
            return this.cardNumber;
        }

        public String getDateOfBirth() {
            return this.dateOfBirth;
        }

        public String getExpiryDate() {
            return this.expiryDate;
        }

        public String getMothersName() {
            return this.mothersName;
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

        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public void setMothersName(String mothersName) {
            this.mothersName = mothersName;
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
