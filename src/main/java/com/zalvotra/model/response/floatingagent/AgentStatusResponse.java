/*
 * Holds one parsed status reply: an integer code, string messages and a single Data object (not a
 * list) with the available cash as an Integer and a Boolean status. Gson fills each field from its
 * @SerializedName key, and the accessors just read or replace the fields.
 */
package com.zalvotra.model.response.floatingagent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgentStatusResponse {

    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("messages")
    private List<String> messages = null;

    public Integer getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public List<String> getMessages() {
        return messages;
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

    /**
     * Both values are boxed, so a missing or null key gives null rather than 0 or false; unboxing
     * getStatus() straight into a boolean then throws NullPointerException.
     */
    public class Data {

        /**
         * An Integer, so a fractional amount such as 10.5 makes Gson fail the whole reply.
         */
        @Expose
        @SerializedName("available_cash")
        private Integer availableCash;
        @Expose
        @SerializedName("status")
        private Boolean status;

        public Integer getAvailableCash() {
            return availableCash;
        }

        public Boolean getStatus() {
            return status;
        }

        public void setAvailableCash(Integer availableCash) {
            this.availableCash = availableCash;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

    }

}
