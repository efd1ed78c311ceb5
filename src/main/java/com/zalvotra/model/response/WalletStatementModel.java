package com.zalvotra.model.response;

import c.a.b.v.a_2;
import c.a.b.v.c_2;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field makes earlier serialized instances unreadable.
 */
public class WalletStatementModel implements Serializable {

    /**
     * Amount and balance stay strings, so callers parse them and must handle empty or non-numeric
     * text.
     */
    @a_2
    @c_2("amount")
    private String amount;
    @a_2
    @c_2("at")
    private String at;
    /**
     * The underscore in the field name also shapes getCurrent_balance and setCurrent_balance,
     * which callers use, so renaming it renames those accessors.
     */
    @a_2
    @c_2("current_balance")
    private String current_balance;
    @a_2
    @c_2("flow")
    private String flow;
    @a_2
    @c_2("receiverMobileNumber")
    private String receiverMobileNumber;
    @a_2
    @c_2("receiverName")
    private String receiverName;
    @a_2
    @c_2("remarks")
    private String remarks;
    @a_2
    @c_2("senderMobileNumber")
    private String senderMobileNumber;
    @a_2
    @c_2("senderName")
    private String senderName;
    @a_2
    @c_2("status")
    private String status;
    @a_2
    @c_2("type")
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
