/*
 * Gson model of a locator list: the top-level messages array and a data array whose entries each
 * give a place's name, address and coordinates. The coordinates arrive and stay as strings, so
 * placing a marker means parsing them to numbers first. The caller must handle an entry with a
 * missing or malformed coordinate.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Branch locations, parsed from the whole response; ATMLocatorResponse has the same shape.
 */
public class BranchLocatorResponse {
    @Expose
    @SerializedName("messages")
    private List<String> messages;
    /**
     * Null, not empty, when the key is missing from the response. Check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<DataList> data;

    public List<String> getMessages() {
        return messages;
    }

    public List<DataList> getData() {
        return data;
    }

    /**
     * One place on the locator map.
     */
    public class DataList {
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("address")
        private String address;
        @Expose
        @SerializedName("latitude")
        private String latitude;
        @Expose
        @SerializedName("longitude")
        private String longitude;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
