/*
 * Keeps account summary values in one shared instance obtained from get_instances(): avatar,
 * coupon, points, total money, expiry time and days, SaaS flag, banner address, version name and
 * bus id. The nested Anlyise class copies values from a JSONObject into that shared instance, so
 * screens read them back through get_instances() after parsing. Nothing resets the shared
 * instance. Each parse overwrites only the fields it reads and leaves the others as they were.
 */
package com.MelneRel.five.main.main.model;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalysisData {

	/**
	 * Shared instance, created on the first get_instances() call. No code here ever sets it back
	 * to null.
	 */
	private static AnalysisData _instances;
	
	private AnalysisData analysisData;
	
	public AnalysisData getAnalysisData() {
		return analysisData;
	}



	public void setAnalysisData(AnalysisData analysisData) {
		this.analysisData = analysisData;
	}
	
/******************************老板性*************************************/
	//账号到期时间
	public String endTime;//账号到期时间
	//账号到期天数
	private int endTimeDays;//账号到期天数

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public int getEndTimeDays() {
		return endTimeDays;
	}

	public void setEndTimeDays(int endTimeDays) {
		this.endTimeDays = endTimeDays;
	}
	/**********************************************************************************/

	public String AccountAvatar = null;


	public String getAccountAvatar() {
			return AccountAvatar;
		}


		public void setAccountAvatar(String accountAvatar) {
			AccountAvatar = accountAvatar;
		}


	public String AccountIntegral;//积分
	public String AccountTotalMoney;//总资产
	
	public String getAccountIntegral() {
			return AccountIntegral;
		}


		public void setAccountIntegral(String accountIntegral) {
			AccountIntegral = accountIntegral;
		}


		public String getAccountTotalMoney() {
			return AccountTotalMoney;
		}


		public void setAccountTotalMoney(String accountTotalMoney) {
			AccountTotalMoney = accountTotalMoney;
		}


	public String AccountActiveCoupon;//代金卷
	
	public String getBanner_url() {
		return banner_url;
	}


	public void setBanner_url(String banner_url) {
		this.banner_url = banner_url;
	}


	public String banner_url;
	
	public String getAccountActiveCoupon() {
		return AccountActiveCoupon;
	}


	public void setAccountActiveCoupon(String accountActiveCoupon) {
		AccountActiveCoupon = accountActiveCoupon;
	}

	
		/**********************************************************************************/
		// 员工相关属性
		
		public String busId;
		
		public String getBusId() {
			return busId;
		}


		public void setBusId(String busId) {
			this.busId = busId;
		}


		public String VersionName = "";
		
		public String getVersionName() {
			return VersionName;
		}


		public void setVersionName(String versionName) {
			VersionName = versionName;
		}



	//区分是否购买SaaS
			public boolean isBuySaas;

	public boolean isBuySaas() {
		return isBuySaas;
	}

	public void setBuySaas(boolean buySaas) {
		isBuySaas = buySaas;
	}

		public static class Anlyise{
		/**
		 * Writes seven values into the shared instance in order. A missing key or wrong type makes
		 * org.json throw JSONException, and values set before that point stay written. For
		 * example, with endTimeDays missing, avatar, coupon, points, total money and endTime are
		 * updated, while endTimeDays and isBuySaas keep their old values. The returned object is a
		 * separate new instance whose fields are all defaults, so results must be read from
		 * get_instances().
		 */
		public static AnalysisData getSource(JSONObject object) throws JSONException{
			AnalysisData analysisData = new AnalysisData();
			AnalysisData.get_instances().setAccountAvatar(object.getString("accountAvatar"));
			AnalysisData.get_instances().setAccountActiveCoupon(object.getString("accountActiveCoupon"));
			AnalysisData.get_instances().setAccountIntegral(object.getString("accountIntegral"));
			AnalysisData.get_instances().setAccountTotalMoney(object.getString("accountTotalMoney"));
			AnalysisData.get_instances().setEndTime(object.getString("endTime"));
			AnalysisData.get_instances().setEndTimeDays(object.getInt("endTimeDays"));
			//是否购买saas 功能
			AnalysisData.get_instances().setBuySaas(object.getBoolean("isBuySaas"));
			return analysisData;
		}
		/**
		 * Updates only banner_url on the shared instance. A missing m_StoreBanner key throws and
		 * leaves the previous URL in place.
		 */
		public static void getbanner(JSONObject object) throws Exception {
			AnalysisData.get_instances().setBanner_url(object.getString("m_StoreBanner"));
		}
		
	}
	 
	  /**
	   * Creates the instance on the first call and returns the same object afterwards. There is no
	   * locking around the null check.
	   */
	  public static AnalysisData get_instances() {
	   if(_instances == null){
	    _instances = new AnalysisData();
	   }
	   return _instances;
	  }

}
