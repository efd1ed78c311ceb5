/*
 * Gson-mapped reply whose data is a plain list of strings, wrapped with an Integer code and a list
 * of untyped messages. Each field is bound to the JSON key of the same name and stays null until
 * filled.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocumentTypesModel {
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("data")
    private List<String> data = null;
    /**
     * List<Object> lets each message element be any JSON type.
     */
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
