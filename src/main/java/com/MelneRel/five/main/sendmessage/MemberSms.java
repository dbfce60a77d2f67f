/*
 * Models one member listed for a birthday message, and turns a server JSON array into a list of
 * these objects. The nested parser reads seven fields for each element. The flage field is never
 * read from JSON and starts at 0, so screens use it to mark which members are selected.
 */
package com.MelneRel.five.main.sendmessage;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员生日Object
 *
 */
public class MemberSms
{
	private String userId;//会员编号
	private String name;//会员名字
	private String phone;//会员电话
	private String birthday;//生日
	private boolean isLunar;//是否为阴历
	private String birthdayDayFromNow;//距离生日天数
	private String portraitUrl;//头像地址
	/**
	 * 1 marks a member as selected and 0 as not, as toggled by the member list screen; every
	 * parsed item starts at 0.
	 */
	private int flage = 0;//标志位
	
	
	
	public int getFlage() {
		return flage;
	}

	public void setFlage(int flage) {
		this.flage = flage;
	}

	public String getPortraitUrl() {
		return portraitUrl;
	}

	public void setPortraitUrl(String portraitUrl) {
		this.portraitUrl = portraitUrl;
	}

	public String getBirthdayDayFromNow() {
		return birthdayDayFromNow;
	}

	public void setBirthdayDayFromNow(String birthdayDayFromNow) {
		this.birthdayDayFromNow = birthdayDayFromNow;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public boolean isLunar() {
		return isLunar;
	}

	public void setIsLunar(boolean isLunar) {
		this.isLunar = isLunar;
	}

	public static class set{
		/**
		 * Builds one MemberSms per array element, in index order; the returned list is never null
		 * and is empty for an empty array.
		 */
		public static List<MemberSms> setJsonArry(JSONArray jsonArray){
			Log.e("dddddddddd", jsonArray.toString());
			List<MemberSms> list = new ArrayList<MemberSms>();
			for (int i = 0; i < jsonArray.length(); i++)
			{
				MemberSms item = new MemberSms();

				// A missing key or a wrong type throws before list.add, so that element is dropped
				// whole while the loop goes on with the next index.
				try
				{
					JSONObject o = jsonArray.getJSONObject(i);
					item.setName(o.getString("userName"));
					item.setBirthday(o.getString("birthday"));
					item.setPhone(o.getString("phone"));
					item.setUserId(o.getString("userId"));
					item.setPortraitUrl(o.getString("portraitUrl"));
					item.setBirthdayDayFromNow(o.getString("birthdayDayFromNow"));
					item.setIsLunar(o.getBoolean("isLunar"));
					list.add(item);
				} catch (JSONException e)
				{
					e.printStackTrace();
				}
			}

			return list;
		}
		
	}
}
