package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of a registration step; after the last step data holds the auth token.
 */
public class RegistrationResponse {
    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("messages")
    private List<String> messages;
    @Expose
    @SerializedName("data")
    private String data;

    public int getCode() {
        return code;
    }

    public List<String> getMessages() {
        return messages;
    }

    public String getData() {
        return data;
    }
}
