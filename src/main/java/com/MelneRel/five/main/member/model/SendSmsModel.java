/*
 * Carries an SMS request as a major class, a minor class and a list of content strings. All three
 * stay null until set.
 */
package com.MelneRel.five.main.member.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class SendSmsModel extends BaseModel {

	/**
	 * 最大分类，对外传的参数
	 */
	private String smsMaxClass;
	/**
	 * 最小分类，对外传的参数
	 */
	private String smsMinClass;
	/**
	 * 客户自己录入
	 */
	private List<String> smsContent;

	public String getSmsMaxClass() {
		return smsMaxClass;
	}

	public void setSmsMaxClass(String smsMaxClass) {
		this.smsMaxClass = smsMaxClass;
	}

	public String getSmsMinClass() {
		return smsMinClass;
	}

	public void setSmsMinClass(String smsMinClass) {
		this.smsMinClass = smsMinClass;
	}

	public List<String> getSmsContent() {
		return smsContent;
	}

	public void setSmsContent(List<String> smsContent) {
		this.smsContent = smsContent;
	}

}
