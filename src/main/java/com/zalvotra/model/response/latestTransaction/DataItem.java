/*
 * Holds one transaction record that Gson decodes from a JSON object. Each field is filled from the
 * key in its @SerializedName annotation, not from the Java field name. Keys missing from the JSON
 * leave the String fields null and amount at 0. The getters and setters only read and write the
 * fields, with no checks, and toString prints every field under its JSON key.
 * LatestTransactionModel carries a list of these under its data key.
 */
package com.zalvotra.model.response.latestTransaction;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	/**
	 * The date stays the raw JSON string; nothing here parses it or checks its format.
	 */
	@SerializedName("date")
	private String date;

	/**
	 * Gson reads this as an int, so a JSON value with a fraction, such as 12.5, makes decoding
	 * fail. A missing key leaves it at 0.
	 */
	@SerializedName("amount")
	private int amount;

	@SerializedName("connection_type")
	private String connectionType;

	/**
	 * The sender and the receiver each have an id, a name, a mobile number and an account number,
	 * all held as strings. Gson also accepts a JSON number in these fields and keeps its text.
	 */
	@SerializedName("receiver_id")
	private String receiverId;

	@SerializedName("operator_id")
	private String operatorId;

	@SerializedName("sender_name")
	private String senderName;

	@SerializedName("sender_mobile_no")
	private String senderMobileNo;

	@SerializedName("receiver_account_no")
	private String receiverAccountNo;

	@SerializedName("sender_id")
	private String senderId;

	@SerializedName("via")
	private String via;

	@SerializedName("sender_account_no")
	private String senderAccountNo;

	@SerializedName("narration")
	private String narration;

	@SerializedName("receiver_name")
	private String receiverName;

	@SerializedName("receiver_mobile_no")
	private String receiverMobileNo;

	public String getDate(){
		return date;
	}

	public int getAmount(){
		return amount;
	}

	public String getConnectionType(){
		return connectionType;
	}

	public String getReceiverId(){
		return receiverId;
	}

	public String getOperatorId(){
		return operatorId;
	}

	public String getSenderName(){
		return senderName;
	}

	public String getSenderMobileNo(){
		return senderMobileNo;
	}

	public String getReceiverAccountNo(){
		return receiverAccountNo;
	}

	public String getSenderId(){
		return senderId;
	}

	public String getVia(){
		return via;
	}

	public String getSenderAccountNo(){
		return senderAccountNo;
	}

	public String getNarration(){
		return narration;
	}

	public String getReceiverName(){
		return receiverName;
	}

	public String getReceiverMobileNo(){
		return receiverMobileNo;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setConnectionType(String connectionType) {
		this.connectionType = connectionType;
	}

	public void setReceiverId(String receiverId) {
		this.receiverId = receiverId;
	}

	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public void setSenderMobileNo(String senderMobileNo) {
		this.senderMobileNo = senderMobileNo;
	}

	public void setReceiverAccountNo(String receiverAccountNo) {
		this.receiverAccountNo = receiverAccountNo;
	}

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	public void setVia(String via) {
		this.via = via;
	}

	public void setSenderAccountNo(String senderAccountNo) {
		this.senderAccountNo = senderAccountNo;
	}

	public void setNarration(String narration) {
		this.narration = narration;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public void setReceiverMobileNo(String receiverMobileNo) {
		this.receiverMobileNo = receiverMobileNo;
	}

	/**
	 * Every value is wrapped in single quotes, including amount. A null field prints as the text
	 * null, so a missing value and the literal word null look the same in the output.
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"date = '" + date + '\'' + 
			",amount = '" + amount + '\'' + 
			",connection_type = '" + connectionType + '\'' + 
			",receiver_id = '" + receiverId + '\'' + 
			",operator_id = '" + operatorId + '\'' + 
			",sender_name = '" + senderName + '\'' + 
			",sender_mobile_no = '" + senderMobileNo + '\'' + 
			",receiver_account_no = '" + receiverAccountNo + '\'' + 
			",sender_id = '" + senderId + '\'' + 
			",via = '" + via + '\'' + 
			",sender_account_no = '" + senderAccountNo + '\'' + 
			",narration = '" + narration + '\'' + 
			",receiver_name = '" + receiverName + '\'' + 
			",receiver_mobile_no = '" + receiverMobileNo + '\'' + 
			"}";
		}
}
