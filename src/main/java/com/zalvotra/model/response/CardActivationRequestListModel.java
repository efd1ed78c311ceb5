package com.zalvotra.model.response;

import c.a.b.v.a_2;
import c.a.b.v.c_2;

import java.util.List;

/**
 * A list of card activation requests. messages holds untyped Objects here, unlike the String lists
 * in some sibling responses.
 */
public class CardActivationRequestListModel {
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
     * This inner class keeps every value as text, dates included. Nothing here parses or checks
     * their format, so callers that compare or sort by date must parse the values first.
     */
    public class Datum {
        @a_2
        @c_2("card_number")
        private String cardNumber;
        @a_2
        @c_2("date_of_birth")
        private String dateOfBirth;
        @a_2
        @c_2("expiry_date")
        private String expiryDate;
        @a_2
        @c_2("mothers_name")
        private String mothersName;
        @a_2
        @c_2("status")
        private String status;
        /**
         * updated_at keeps its underscore while the other fields are camel case. Its getter and
         * setter follow that spelling.
         */
        @a_2
        @c_2("updated_at")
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
