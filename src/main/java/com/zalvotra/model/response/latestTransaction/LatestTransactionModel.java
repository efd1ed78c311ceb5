/*
 * Wraps a latest-transactions response filled by Gson: an int code, the list of DataItem records
 * and a list of messages. A missing list stays null rather than empty.
 */
package com.zalvotra.model.response.latestTransaction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LatestTransactionModel {

	@SerializedName("code")
	private int code;

	@SerializedName("data")
	private List<DataItem> data;

	/**
	 * Because the element type is Object, Gson decodes each message as a String, Double, Boolean,
	 * list or map, depending on its JSON.
	 */
	@SerializedName("messages")
	private List<Object> messages;

	public int getCode(){
		return code;
	}

	public List<DataItem> getData(){
		return data;
	}

	public List<Object> getMessages(){
		return messages;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setData(List<DataItem> data) {
		this.data = data;
	}

	public void setMessages(List<Object> messages) {
		this.messages = messages;
	}

	@Override
 	public String toString(){
		return 
			"LatestTransactionModel{" + 
			"code = '" + code + '\'' + 
			",data = '" + data + '\'' + 
			",messages = '" + messages + '\'' + 
			"}";
		}
}
