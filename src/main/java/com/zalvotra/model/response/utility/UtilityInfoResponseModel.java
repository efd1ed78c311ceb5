/*
 * Holds the reply to a utility request as Gson decodes it: ids, a status with its code and title,
 * and a free-form data value. Every field except data is a String, and the accessors only copy
 * values in and out.
 */
package com.zalvotra.model.response.utility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UtilityInfoResponseModel implements Serializable {
    @Expose
    @SerializedName("er_id")
    private String erId;

    @Expose
    @SerializedName("transaction_id")
    private String transaction_id;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * The status code is a String, so compare it with equals, not ==. Expect null when the key is
     * absent.
     */
    @Expose
    @SerializedName("status_code")
    private String status_code;

    @Expose
    @SerializedName("status_title")
    private String status_title;

    /**
     * Declared as Object, so Gson fills it with a map, list, String, Double or Boolean, depending
     * on the JSON. Callers must check the type before casting.
     */
    @Expose
    @SerializedName("data")
    private Object data;

    @Expose
    @SerializedName("lid")
    private String lid;

    public String getErId() {
        return erId;
    }

    public void setErId(String erId) {
        this.erId = erId;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public String getStatus_title() {
        return status_title;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }
}
