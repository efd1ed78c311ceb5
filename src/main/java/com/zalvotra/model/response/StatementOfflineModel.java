package com.zalvotra.model.response;

import c.a.b.v.a_2;
import c.a.b.v.c_2;

import java.util.List;

/**
 * Every field may be null. code is a boxed Integer, so unboxing a missing value into an int throws
 * NullPointerException.
 */
public class StatementOfflineModel {

    @a_2
    @c_2("code")
    private Integer code;

    @a_2
    @c_2("messages")
    private List<Object> messages = null;

    @a_2
    @c_2("data")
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
     * Stores the caller's list itself, so later changes to that list show through getData.
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMessages(List<Object> messages) {
        this.messages = messages;
    }

    /**
     * Non-static inner class: each Datum keeps a reference to an enclosing StatementOfflineModel
     * and can only be built from one, as in outer.new Datum().
     */
    public class Datum {

        /**
         * Dates stay plain strings, and no format is checked here.
         */
        @a_2
        @c_2("created_at")
        private String createdAt;
        @a_2
        @c_2("from_date")
        private String fromDate;
        @a_2
        @c_2("id")
        private String id;
        @a_2
        @c_2("statement_of")
        private String statementOf;
        @a_2
        @c_2("status")
        private String status;
        @a_2
        @c_2("to_date")
        private String toDate;
        @a_2
        @c_2("type")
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
