/*
 * Holds a Gson-mapped reply with three parts: a numeric code, a list of entries that each have an
 * id, a name and a routing number, and a list of message strings. None of the fields carry
 * @SerializedName, so under Gson's default naming policy each JSON key must match the Java field
 * name exactly, including the underscore in routing_no.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;

import java.util.List;

public class BankWithBranchResponse {
    @Expose
    private Integer code;
    @Expose
    private List<Data> data;
    @Expose
    private List<String> messages;

    /**
     * Each entry is a non-static inner class, so every instance holds a reference to an enclosing
     * BankWithBranchResponse, and plain Java code can only create one through an outer instance.
     */
    public class Data {
        @Expose
        private Long id;
        @Expose
        private String name;
        @Expose
        private String routing_no;

        public Long getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public String getRouting_no() {
            return this.routing_no;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRouting_no(String routing_no) {
            this.routing_no = routing_no;
        }
    }

    public Integer getCode() {
        return this.code;
    }

    public List<Data> getData() {
        return this.data;
    }

    public List<String> getMessages() {
        return this.messages;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }
}
