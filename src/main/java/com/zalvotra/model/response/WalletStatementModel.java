/*
 * Holds a single wallet statement entry as parsed by Gson, flat, with eleven string fields and no
 * code or messages envelope around it. It implements Serializable, and because every field is a
 * String, an instance can go through Java object serialization without extra handling. The
 * accessors only read or replace fields, and a key missing from the JSON leaves its field null.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletStatementModel implements Serializable {

    /**
     * Amount and current_balance are strings, so a JSON number keeps its text, e.g. 150.5 becomes
     * "150.5"; arithmetic needs parsing first.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("at")
    private String at;
    @Expose
    @SerializedName("current_balance")
    private String current_balance;
    @Expose
    @SerializedName("flow")
    private String flow;
    @Expose
    @SerializedName("receiverMobileNumber")
    private String receiverMobileNumber;
    @Expose
    @SerializedName("receiverName")
    private String receiverName;
    @Expose
    @SerializedName("remarks")
    private String remarks;
    @Expose
    @SerializedName("senderMobileNumber")
    private String senderMobileNumber;
    @Expose
    @SerializedName("senderName")
    private String senderName;
    /**
     * Status, flow and type are plain strings; no value set is enforced here.
     */
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("type")
    private String type;

    public String getAmount() {
        return amount;
    }

    public String getAt() {
        return at;
    }

    public String getCurrent_balance() {
        return current_balance;
    }

    public String getFlow() {
        return flow;
    }

    public String getReceiverMobileNumber() {
        return receiverMobileNumber;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSenderMobileNumber() {
        return senderMobileNumber;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public void setCurrent_balance(String current_balance) {
        this.current_balance = current_balance;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public void setReceiverMobileNumber(String receiverMobileNumber) {
        this.receiverMobileNumber = receiverMobileNumber;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSenderMobileNumber(String senderMobileNumber) {
        this.senderMobileNumber = senderMobileNumber;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
