package com.zalvotra.model.response;

import c.a.b.v.a_2;
import c.a.b.v.c_2;

import java.util.List;

public class CardListResponse {
    /**
     * code is a Long, so getCode().equals(200) is false. Compare with == or longValue() after a
     * null check.
     */
    @a_2
    private Long code;
    @a_2
    private List<String> messages;
    @a_2
    private CardListResponse.Data data;

    /**
     * This is a static nested class, unlike Data, so it can be created without a CardListResponse.
     * It has no no-arg constructor. The constructor sets only bankName and cardNumber, and every
     * other field starts as null.
     */
    public static class Bank {
        @c_2("bank_id")
        private Long bankId;
        @c_2("bank_name")
        private String bankName;
        @c_2("branch_name")
        private String branchName;
        @c_2("branch_routing_no")
        private String branchRoutingNo;
        @c_2("card_name")
        private String cardName;
        @c_2("card_number")
        private String cardNumber;
        /**
         * The field is named cardStatus but carries "status" in its annotation. Its accessors are
         * getCardStatus and setCardStatus.
         */
        @c_2("status")
        private String cardStatus;
        @c_2("card_type")
        private String cardType;
        @c_2("card_category")
        private String card_category;
        @c_2("own_card")
        private String own_card;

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
     * This inner class needs an enclosing CardListResponse instance. Bank here resolves to the
     * nested CardListResponse.Bank, which shadows any top-level Bank in the package.
     */
    public class Data {
        @a_2
        @c_2("otherBank")
        private List<Bank> otherBankList;
        @a_2
        @c_2("sameBank")
        private List<Bank> sameBankList;

        /**
         * The accessor names drop the List suffix of the fields: getOtherBank returns
         * otherBankList, and setSameBank stores sameBankList.
         */
        public List<Bank> getOtherBank() {
            return this.otherBankList;
        }

        public List<Bank> getSameBank() {
            return this.sameBankList;
        }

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
