/*
 * Minimal Gson-mapped reply carrying a numeric code, a middleware string and a list of message
 * strings, with each field bound by @SerializedName to the JSON key of the same name.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasicResponse {

    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("middleware")
    private String middleware;
    @Expose
    @SerializedName("messages")
    private List<String> messages = null;

    public Integer getCode() {
        return this.code;
    }

    public List<String> getMessages() {
        return this.messages;
    }

    public String getMiddleware() {
        return this.middleware;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public void setMiddleware(String middleware) {
        this.middleware = middleware;
    }
}
