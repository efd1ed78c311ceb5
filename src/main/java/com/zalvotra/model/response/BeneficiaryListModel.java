/*
 * Gson-mapped reply whose data object groups Bank entries into three lists, which callers reach
 * through getData and then getOtherBank, getOwnAccounts or getSameBank. The outer class, its Data
 * class and the nested DocumentTypesModel all implement Serializable, so a filled instance can be
 * passed on as one serialized object. Every field is bound by @SerializedName to a JSON key of the
 * same name and stays null until a reply or a setter fills it.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeneficiaryListModel implements Serializable {
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("messages")
    private List<String> messages = null;

    /**
     * Nested reply shape with its own code, a list of strings as data and untyped messages. It
     * mirrors the top-level DocumentTypesModel but is a separate type, and because it is
     * non-static it keeps a reference to an enclosing BeneficiaryListModel.
     */
    public class DocumentTypesModel implements Serializable {
        @Expose
        @SerializedName("code")
        private Integer code;
        @Expose
        @SerializedName("data")
        private List<String> data = null;
        @Expose
        @SerializedName("messages")
        private List<Object> messages = null;

        public Integer getCode() {
            return this.code;
        }

        public List<String> getData() {
            return this.data;
        }

        public List<Object> getMessages() {
            return this.messages;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public void setData(List<String> data) {
            this.data = data;
        }

        public void setMessages(List<Object> messages) {
            this.messages = messages;
        }
    }

    /**
     * Java serialization of a Data instance also writes the enclosing BeneficiaryListModel through
     * the inner-class outer reference, which is why that class must stay Serializable as well.
     */
    public class Data implements Serializable {
        @Expose
        @SerializedName("otherBank")
        private List<Bank> otherBank = null;
        @Expose
        @SerializedName("ownAccounts")
        private List<Bank> ownAccounts = null;
        @Expose
        @SerializedName("sameBank")
        private List<Bank> sameBank = null;

        public List<Bank> getOtherBank() {
            return this.otherBank;
        }

        public List<Bank> getOwnAccounts() {
            return this.ownAccounts;
        }

        public List<Bank> getSameBank() {
            return this.sameBank;
        }

        public void setOtherBank(List<Bank> otherBank) {
            this.otherBank = otherBank;
        }

        public void setOwnAccounts(List<Bank> ownAccounts) {
            this.ownAccounts = ownAccounts;
        }

        public void setSameBank(List<Bank> sameBank) {
            this.sameBank = sameBank;
        }
    }

    public Integer getCode() {
        return this.code;
    }

    public Data getData() {
        return this.data;
    }

    public List<String> getMessages() {
        return this.messages;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }
}
