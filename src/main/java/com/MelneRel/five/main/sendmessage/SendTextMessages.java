/*
 * Carries the fields of one SMS send request as plain getters and setters: account id, message
 * text, a list of recipient strings and a regular time, all held as strings.
 */
package com.MelneRel.five.main.sendmessage;

import java.util.ArrayList;

public class SendTextMessages
{
	private String accid;
	private String smsContent;
	/**
	 * The list is stored by reference, so later changes made by the caller show through
	 * getUserList.
	 */
	private ArrayList<String> userList;
	private String regularTime;
    
	

	public String getRegularTime() {
		return regularTime;
	}

	public void setRegularTime(String regularTime) {
		this.regularTime = regularTime;
	}

	public ArrayList<String> getUserList() {
		return userList;
	}

	public void setUserList(ArrayList<String> userList) {
		this.userList = userList;
	}

	public String getAccid() {
		return accid;
	}

	public void setAccid(String accid) {
		this.accid = accid;
	}

	public String getSmsContent() {
		return smsContent;
	}

	public void setSmsContent(String smsContent) {
		this.smsContent = smsContent;
	}

    
	
	
}
