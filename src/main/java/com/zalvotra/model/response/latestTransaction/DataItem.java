package com.zalvotra.model.response.latestTransaction;

import c.a.b.v.c_2;

/**
 * One row of the latest-transaction list. It only holds data, with no checks, so each String field
 * stays null until its setter runs.
 */
public class DataItem{

	@c_2("date")
	private String date;

	@c_2("amount")
	private int amount;

	@c_2("connection_type")
	private String connectionType;

	@c_2("receiver_id")
	private String receiverId;

	@c_2("operator_id")
	private String operatorId;

	@c_2("sender_name")
	private String senderName;

	@c_2("sender_mobile_no")
	private String senderMobileNo;

	@c_2("receiver_account_no")
	private String receiverAccountNo;

	@c_2("sender_id")
	private String senderId;

	@c_2("via")
	private String via;

	@c_2("sender_account_no")
	private String senderAccountNo;

	@c_2("narration")
	private String narration;

	@c_2("receiver_name")
	private String receiverName;

	@c_2("receiver_mobile_no")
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

	@Override
 	public String toString(){
		// Labels use the snake_case keys rather than the Java field names. Every value, amount
		// included, is wrapped in single quotes, and null fields print as the word null.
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
