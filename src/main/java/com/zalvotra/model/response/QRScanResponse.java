package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Details of a scanned merchant QR code as key and value pairs, parsed from the whole response.
 */
public class QRScanResponse {
    @Expose
    @SerializedName("data")
    private List<Detail> data;

    public List<Detail> getData() {
        return data;
    }

    public class Detail {
        @Expose
        @SerializedName("key")
        private String key;
        @Expose
        @SerializedName("value")
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
