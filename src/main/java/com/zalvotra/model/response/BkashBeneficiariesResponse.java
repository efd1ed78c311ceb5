/*
 * Gson-mapped list of saved beneficiaries, each with a name, a number, a numeric id and a nick
 * name, alongside a Long result code and message strings.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BkashBeneficiariesResponse {
    @Expose
    @SerializedName("data")
    private List<Data> data = null;
    @Expose
    private Long code;
    @Expose
    private List<String> messages;

    /**
     * Non-static inner class: each entry keeps a reference to its enclosing response, so building
     * one in Java code needs an outer instance.
     */
    public class Data {
        @Expose
        @SerializedName("beneficiary_name")
        private String beneficiaryName;
        @Expose
        @SerializedName("beneficiary_number")
        private String beneficiaryNumber;
        @Expose
        @SerializedName("id")
        private Integer id;
        /**
         * Keeps the snake_case name for both the JSON key and the Java field, unlike the camelCase
         * fields above, which are renamed from snake_case keys.
         */
        @Expose
        @SerializedName("nick_name")
        private String nick_name;

        public String getBeneficiaryName() {
            return this.beneficiaryName;
        }

        public String getBeneficiaryNumber() {
            return this.beneficiaryNumber;
        }

        public Integer getId() {
            return this.id;
        }

        public String getNick_name() {
            return this.nick_name;
        }

        public void setBeneficiaryName(String beneficiaryName) {
            this.beneficiaryName = beneficiaryName;
        }

        public void setBeneficiaryNumber(String beneficiaryNumber) {
            this.beneficiaryNumber = beneficiaryNumber;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
    }

    public Long getCode() {
        return this.code;
    }

    public List<Data> getData() {
        return this.data;
    }

    public List<String> getMessages() {
        return this.messages;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }
}
