/*
 * Gson-mapped reply whose single data object offers lists of accounts, cards, page counts and type
 * strings, wrapped with a code and untyped messages. The account and card element types come from
 * nested types of ChequeBookRequestModel, so a change to those types changes how this reply is
 * parsed.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChequeBookConfigListModel {
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("data")
    private Data data;
    /**
     * Typed as List<Object>, so each message element keeps whatever JSON type the reply sends.
     */
    @Expose
    @SerializedName("messages")
    private List<Object> messages = null;

    /**
     * This inner class lists the choices for a request.
     */
    public class Data {
        /**
         * Each element is parsed into ChequeBookRequestModel.PrimaryAccount, so the JSON objects
         * under "accounts" must match that type's mapped fields.
         */
        @Expose
        @SerializedName("accounts")
        private List<ChequeBookRequestModel.PrimaryAccount> accounts = null;
        @Expose
        @SerializedName("cards")
        private List<ChequeBookRequestModel.Card> cards = null;
        /**
         * Page counts are read as a list of Integer, so a value that is not an integer makes Gson
         * throw and the whole reply fails to parse.
         */
        @Expose
        @SerializedName("number_of_pages")
        private List<Integer> numberOfPages = null;
        @Expose
        @SerializedName("types")
        private List<String> types = null;

        public List<ChequeBookRequestModel.PrimaryAccount> getAccounts() {
            return this.accounts;
        }

        public List<ChequeBookRequestModel.Card> getCards() {
            return this.cards;
        }

        public List<Integer> getNumberOfPages() {
            return this.numberOfPages;
        }

        public List<String> getTypes() {
            return this.types;
        }

        public void setAccounts(List<ChequeBookRequestModel.PrimaryAccount> accounts) {
            this.accounts = accounts;
        }

        public void setCards(List<ChequeBookRequestModel.Card> cards) {
            this.cards = cards;
        }

        public void setNumberOfPages(List<Integer> numberOfPages) {
            this.numberOfPages = numberOfPages;
        }

        public void setTypes(List<String> types) {
            this.types = types;
        }
    }

    public Integer getCode() {
        return this.code;
    }

    public Data getData() {
        return this.data;
    }

    public List<Object> getMessages() {
        return this.messages;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessages(List<Object> messages) {
        this.messages = messages;
    }
}
