/*
 * Holds one parsed statement-list reply: an integer code, a messages list with untyped elements,
 * and a list of Datum rows with seven string fields each. Gson fills every field from the JSON key
 * named in its @SerializedName, and the getters and setters only read or replace the fields, with
 * no copying or checks. A key absent from the reply leaves its field null, while an empty JSON
 * array gives an empty list.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatementOfflineModel {

    @Expose
    @SerializedName("code")
    private Integer code;

    /**
     * Elements are typed as Object, so Gson picks each runtime type from the JSON: strings become
     * String, numbers Double and objects LinkedTreeMap.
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

    /**
     * Keeps the caller's list by reference, so later edits to that list show through getData().
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMessages(List<Object> messages) {
        this.messages = messages;
    }

    /**
     * Dates and id stay as raw JSON strings, and a numeric JSON value is kept as its text; any
     * parsing or range check on from_date and to_date is left to the caller.
     */
    public class Datum {

        @Expose
        @SerializedName("created_at")
        private String createdAt;
        @Expose
        @SerializedName("from_date")
        private String fromDate;
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("statement_of")
        private String statementOf;
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("to_date")
        private String toDate;
        @Expose
        @SerializedName("type")
        private String type;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getFromDate() {
            return fromDate;
        }

        public String getId() {
            return id;
        }

        public String getStatementOf() {
            return statementOf;
        }

        public String getStatus() {
            return status;
        }

        public String getToDate() {
            return toDate;
        }

        public String getType() {
            return type;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setFromDate(String fromDate) {
            this.fromDate = fromDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatementOf(String statementOf) {
            this.statementOf = statementOf;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setToDate(String toDate) {
            this.toDate = toDate;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

}
