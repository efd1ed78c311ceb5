/*
 * Gson-mapped card list with three parts: a Long code, message strings and a Data object that
 * splits cards into otherBank and sameBank lists of Bank entries. Bank is a static nested class
 * with a two-argument constructor, so Java code can build card entries directly. Data, by
 * contrast, is an inner class tied to an enclosing response. The getters and setters in Data are
 * named after the JSON keys rather than after the list fields behind them.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardListResponse {
    @Expose
    private Long code;
    @Expose
    private List<String> messages;
    @Expose
    private CardListResponse.Data data;

    public static class Bank {
        @SerializedName("bank_id")
        private Long bankId;
        @SerializedName("bank_name")
        private String bankName;
        @SerializedName("branch_name")
        private String branchName;
        @SerializedName("branch_routing_no")
        private String branchRoutingNo;
        @SerializedName("card_name")
        private String cardName;
        @SerializedName("card_number")
        private String cardNumber;
        /**
         * The JSON key "status" feeds a field named cardStatus, which is exposed through
         * getCardStatus and setCardStatus.
         */
        @SerializedName("status")
        private String cardStatus;
        @SerializedName("card_type")
        private String cardType;
        @SerializedName("card_category")
        private String card_category;
        @SerializedName("own_card")
        private String own_card;

        /**
         * Sets only the bank name and card number; every other field, including bankId, stays null
         * until its setter is called.
         */
        public Bank(String bankName, String cardNumber) {
            this.bankName = bankName;
            this.cardNumber = cardNumber;
        }

        public Long getBankId() {
            return this.bankId;
        }

        public String getBankName() {
            return this.bankName;
        }

        public String getBranchName() {
            return this.branchName;
        }

        public String getBranchRoutingNo() {
            return this.branchRoutingNo;
        }

        public String getCardName() {
            return this.cardName;
        }

        public String getCardNumber() {
            return this.cardNumber;
        }

        public String getCardStatus() {
            return this.cardStatus;
        }

        public String getCardType() {
            return this.cardType;
        }

        public String getCard_category() {
            return this.card_category;
        }

        public String getOwn_card() {
            return this.own_card;
        }

        public void setBankId(Long bankId) {
            this.bankId = bankId;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public void setBranchRoutingNo(String branchRoutingNo) {
            this.branchRoutingNo = branchRoutingNo;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setCard_category(String card_category) {
            this.card_category = card_category;
        }

        public void setOwn_card(String own_card) {
            this.own_card = own_card;
        }
    }

    /**
     * Data is non-static, so unlike Bank it cannot be created without an enclosing
     * CardListResponse.
     */
    public class Data {
        @Expose
        @SerializedName("otherBank")
        private List<Bank> otherBankList;
        @Expose
        @SerializedName("sameBank")
        private List<Bank> sameBankList;

        /**
         * Returns otherBankList, the list filled from the otherBank JSON key, which is null when
         * that key is missing.
         */
        public List<Bank> getOtherBank() {
            return this.otherBankList;
        }

        public List<Bank> getSameBank() {
            return this.sameBankList;
        }

        /**
         * Stores the list reference itself rather than copying its items, so later changes to the
         * passed list show through getOtherBank.
         */
        public void setOtherBank(List<Bank> otherBankList) {
            this.otherBankList = otherBankList;
        }

        public void setSameBank(List<Bank> sameBankList) {
            this.sameBankList = sameBankList;
        }
    }

    public Long getCode() {
        return this.code;
    }

    public CardListResponse.Data getData() {
        return this.data;
    }

    public List<String> getMessages() {
        return this.messages;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public void setData(CardListResponse.Data data) {
        this.data = data;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }
}
