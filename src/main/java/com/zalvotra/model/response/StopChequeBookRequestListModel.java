/*
 * Holds one parsed reply listing stop-cheque requests: an integer code, untyped messages and a
 * list of Datum rows with six string fields each. Gson maps each JSON key named in @SerializedName
 * onto its field, and the accessors neither copy nor validate. Keys missing from the reply leave
 * their fields null.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StopChequeBookRequestListModel {

    @Expose
    @SerializedName("code")
    private Integer code;
    /**
     * Elements are Object, so Gson turns JSON strings into String, numbers into Double and objects
     * into LinkedTreeMap.
     */
    @Expose
    @SerializedName("messages")
    private List<Object> messages = null;
    @Expose
    @SerializedName("data")
    private List<Datum> data = null;

    public Integer getCode() {
        return code;
    }

    public List<Datum> getData() {
        return data;
    }

    public List<Object> getMessages() {
        return messages;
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

    /**
     * Every value is kept as the raw JSON text, so a number sent for cheque_id or at arrives as a
     * string, e.g. 42 becomes "42".
     */
    public class Datum {

        /**
         * One string holds either kind of number, and nothing in this class records which kind it
         * is.
         */
        @Expose
        @SerializedName("account_or_card_number")
        private String accountOrCardNumber;
        @Expose
        @SerializedName("at")
        private String at;
        @Expose
        @SerializedName("cheque_id")
        private String chequeId;
        @Expose
        @SerializedName("cheque_of")
        private String chequeOf;
        @Expose
        @SerializedName("reason")
        private String reason;
        /**
         * Status is free text; nothing here limits it to a fixed set of values.
         */
        @Expose
        @SerializedName("status")
        private String status;

        public String getAccountOrCardNumber() {
            return accountOrCardNumber;
        }

        public String getAt() {
            return at;
        }

        public String getChequeId() {
            return chequeId;
        }

        public String getChequeOf() {
            return chequeOf;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public void setAccountOrCardNumber(String accountOrCardNumber) {
            this.accountOrCardNumber = accountOrCardNumber;
        }

        public void setAt(String at) {
            this.at = at;
        }

        public void setChequeId(String chequeId) {
            this.chequeId = chequeId;
        }

        public void setChequeOf(String chequeOf) {
            this.chequeOf = chequeOf;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }

}
