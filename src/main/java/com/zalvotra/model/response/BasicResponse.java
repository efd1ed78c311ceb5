package com.zalvotra.model.response;

import c.a.b.v.a_2;
import c.a.b.v.c_2;

import java.util.List;

/**
 * Holds only a code, a middleware text and a message list. All three start as null, so callers
 * must check them before use.
 */
public class BasicResponse {

    @a_2
    @c_2("code")
    private Integer code;
    @a_2
    @c_2("middleware")
    private String middleware;
    /**
     * The explicit null is the same as the default value for an object field.
     */
    @a_2
    @c_2("messages")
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
