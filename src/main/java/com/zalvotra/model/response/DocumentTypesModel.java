package com.zalvotra.model.response;

import c.a.b.v.a_2;
import c.a.b.v.c_2;

import java.util.List;

/**
 * It has the same fields as the class nested in BeneficiaryListModel, but the two are separate
 * types, and this one is not Serializable.
 */
public class DocumentTypesModel {
    @a_2
    @c_2("code")
    private Integer code;
    @a_2
    @c_2("data")
    private List<String> data = null;
    @a_2
    @c_2("messages")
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
