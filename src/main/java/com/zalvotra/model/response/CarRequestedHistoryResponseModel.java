/*
 * Gson-mapped history of card requests, made of an int code, an ArrayList of entries and a list of
 * message strings; each entry has a creation time, status, type and display data. The classes use
 * @SerializedName without @Expose and implement Serializable, so a parsed reply can be handed on
 * as a serialized object.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CarRequestedHistoryResponseModel implements Serializable {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private ArrayList<CardHistoryModel> data;
    @SerializedName("messages")
    private ArrayList<String> messages;

    public class CardHistoryModel implements Serializable {
        @SerializedName("created_at")
        private String created_at;
        /**
         * Declared as Object, so Gson fills it with whatever JSON shape arrives, such as a map,
         * list, string, number or boolean, and callers must check the runtime type before using
         * it.
         */
        @SerializedName("displayable")
        private Object displayable;
        /**
         * Starts as an empty string for instances built through the constructor; a showDisplayable
         * key in the reply or a setter call replaces it.
         */
        @SerializedName("showDisplayable")
        private String showDisplayable = "";
        @SerializedName("status")
        private String status;
        @SerializedName("type")
        private String type;

        public String getCreated_at() {
            return this.created_at;
        }

        public Object getDisplayable() {
            return this.displayable;
        }

        public String getShowDisplayable() {
            return this.showDisplayable;
        }

        public String getStatus() {
            return this.status;
        }

        public String getType() {
            return this.type;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDisplayable(Object displayable) {
            this.displayable = displayable;
        }

        public void setShowDisplayable(String showDisplayable) {
            this.showDisplayable = showDisplayable;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public int getCode() {
        return this.code;
    }

    public ArrayList<CardHistoryModel> getData() {
        return this.data;
    }

    public ArrayList<String> getMessages() {
        return this.messages;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(ArrayList<CardHistoryModel> data) {
        this.data = data;
    }

    public void setMessages(ArrayList<String> messages) {
        this.messages = messages;
    }
}
