/*
 * Keeps one shared instance of the session's account details, feature switches and upload
 * settings, reached through into(), which creates it on its first call. Login flag, token and user
 * id are not stored here: they are read through the static nsPack, which into() creates together
 * with the instance. Until into() has run once, nsPack is null. Other code fills the fields
 * through the setters, and getObjecet turns three JSON status maps into ListStatus lists. Some
 * fields are also public, so they can be written directly as well as through their setters.
 */
package com.MelneRel.five.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class shareIns {
	/**
	 * Assigned only inside into(), and stays null until the first call there.
	 */
	private static shareIns _instance;
	/**
	 * Public and static, so any code can read or replace it. loginStatus(), getToken() and
	 * getUID() dereference it without a null check, so they rely on into() having created it.
	 */
	public static NSUser nsPack;
	/**
	 * These strings have no initializer and stay null until their setters run.
	 */
	private String ipaddress, weike, LgAccount, LgUserName, Alipay,
			UDID, ActiveUrl, ConfigVersionDesc;
	/**
	 * Public as well as reachable through getIconUrl/getRegTime, so either path may write them;
	 * both start null.
	 */
	public String iconUrl, RegTime;
	/**
	 * Unlike the strings above, these start non-null, so their getters return a value before any
	 * setter runs; endtime starts as 1900-01-01.
	 */
	private String Version = "", endtime = "1900-01-01", bucketName = "",
			signStr = "";
	/**
	 * All of these flags start false until a setter changes them.
	 */
	private boolean isSendMessage, Downpicture, isShowActive, sendSalesMessage,
			sendMemberMessage, IsShowNewAccountAdvanceCoupon;
	public boolean faceRecognition;
	private String LgUserRole = "1";
	private String ConfigVersion = "";
	/**
	 * MiniProgram, MultiportPrint and GoodsTicket have no initializer but, as int fields, start at
	 * 0 like the others. IsShowStoreTimeIntegral and HuiFuPos start at 1.
	 */
	private int LgUserPower = 0, WeiXinPay = 0, guadan = 0,
			guadan_listNumber = 0, Suppliers = 0, VersionCode = 0,
			IsShowStoreTimeIntegral = 1, ShowAccId = 0, openAlipy = 0,
			Extend = 0, StringCode = 0, HuiFuPos = 1, Beauty = 0, phoneStore = 0,
			MeterCard = 0, WeiXinCard = 0, WechatStatus = 0,
			MiniProgram, stateType = 0, Salesoption = 0,
			MultiportPrint, GoodsTicket, ReceiptCode = 0;
	/**
	 * Public, so both can be set directly or through setTruckBrothers/setNewReceipt; both start at
	 * 0.
	 */
	public int TruckBrothers = 0, NewReceipt = 0;
	/**
	 * Null until set. getRankSources returns this same list object, so changes a caller makes to
	 * it are seen by every other reader of the shared instance.
	 */
	public List<Map<String, String>> RankSources;
	private String policy = "";
	/**
	 * A boxed Double that is null until setaDouble runs; unboxing it to a double before then
	 * throws NullPointerException.
	 */
	public Double aDouble;
	private String IsShowUserIntegral = "10"; // 是否显示会员信息(收款)
	/**
	 * The three ListStatus lists are null until getObjecet or their setters fill them. Their
	 * getters return the stored list itself, not a copy.
	 */
	private List<ListStatus> billingStatus;
	private List<ListStatus> withdrawingStatus;
	private List<ListStatus> withdrawingAccountStatus;
	/**
	 * Public counter starting at 0, also reachable through getLogTimes/setLogTimes.
	 */
	public int logTimes;

	/**
	 * On the first call this creates both the instance and a new nsPack. Later calls return the
	 * same object and leave nsPack as it is.
	 */
	public static shareIns into() {
		if (_instance == null) {
			_instance = new shareIns();
			nsPack = new NSUser();
		}
		return _instance;
	}

	public int getLogTimes() {
		return logTimes;
	}

	public Double getaDouble() {
		return aDouble;
	}

	public void setaDouble(Double aDouble) {
		this.aDouble = aDouble;
	}

	public void setLogTimes(int logTimes) {
		this.logTimes = logTimes;
	}

	/**
	 * Reads the flag from whatever NSUser nsPack currently refers to, not from a field of this
	 * object.
	 */
	public boolean loginStatus() {
		return nsPack.loginStatus;
	}

	public String getToken() {
		return nsPack.uToken;
	}

	public String getLgUserRole() {
		return LgUserRole;
	}

	public void setLgUserRole(String lgUserRole) {
		LgUserRole = lgUserRole;
	}

	/**
	 * Like getToken, this forwards to nsPack instead of keeping its own copy of the id.
	 */
	public String getUID() {
		return nsPack.uID;
	}

	public List<Map<String, String>> getRankSources() {
		return RankSources;
	}

	public void setRankSources(List<Map<String, String>> rankSources) {
		RankSources = rankSources;
	}

	public String getWeike() {
		return weike;
	}

	public String getConfigVersionDesc() {
		return ConfigVersionDesc;
	}

	public void setConfigVersionDesc(String configVersionDesc) {
		ConfigVersionDesc = configVersionDesc;
	}

	public void setWeike(String weike) {
		this.weike = weike;
	}

	public String getLgAccount() {
		return LgAccount;
	}

	public void setLgAccount(String lgAccount) {
		LgAccount = lgAccount;
	}

	public String getLgUserName() {
		return LgUserName;
	}

	public void setLgUserName(String lgUserName) {
		LgUserName = lgUserName;
	}

	public String getAlipay() {
		return Alipay;
	}

	public String getConfigVersion() {
		return ConfigVersion;
	}

	public void setConfigVersion(String configVersion) {
		ConfigVersion = configVersion;
	}

	public int getLgUserPower() {
		return LgUserPower;
	}

	public void setLgUserPower(int lgUserPower) {
		LgUserPower = lgUserPower;
	}

	public int getWeiXinPay() {
		return WeiXinPay;
	}

	public void setWeiXinPay(int weiXinPay) {
		WeiXinPay = weiXinPay;
	}

	public void setAlipay(String alipay) {
		Alipay = alipay;
	}

	public boolean isSendMessage() {
		return isSendMessage;
	}

	public void setIsSendMessage(boolean isSendMessage) {
		this.isSendMessage = isSendMessage;
	}

	public int getGuadan() {
		return guadan;
	}

	public void setGuadan(int guadan) {
		this.guadan = guadan;
	}

	public int getSuppliers() {
		return Suppliers;
	}

	public int getGuadan_listNumber() {
		return guadan_listNumber;
	}

	public void setGuadan_listNumber(int guadan_listNumber) {
		this.guadan_listNumber = guadan_listNumber;
	}

	public void setSuppliers(int suppliers) {
		Suppliers = suppliers;
	}

	public int getMiniProgram() {
		return MiniProgram;
	}

	public void setMiniProgram(int miniProgram) {
		MiniProgram = miniProgram;
	}

	/** App-list entry 44 (staff commission): 44 when the store has it, else 0. */
	private int commission;

	public int getCommission() {
		return commission;
	}

	public void setCommission(int commission) {
		this.commission = commission;
	}

	public String getUDID() {
		return UDID;
	}

	public void setUDID(String UDID) {
		this.UDID = UDID;
	}

	public String getVersion() {
		return Version;
	}

	public void setVersion(String version) {
		Version = version;
	}

	public int getVersionCode() {
		return VersionCode;
	}

	public void setVersionCode(int versionCode) {
		VersionCode = versionCode;
	}

	public boolean isDownpicture() {
		return Downpicture;
	}

	public void setDownpicture(boolean downpicture) {
		Downpicture = downpicture;
	}

	public int getIsShowStoreTimeIntegral() {
		return IsShowStoreTimeIntegral;
	}

	public void setIsShowStoreTimeIntegral(int isShowStoreTimeIntegral) {
		IsShowStoreTimeIntegral = isShowStoreTimeIntegral;
	}

	public List<ListStatus> getWithdrawingStatus() {
		return withdrawingStatus;
	}

	public void setWithdrawingStatus(List<ListStatus> withdrawingStatus) {
		this.withdrawingStatus = withdrawingStatus;
	}

	public List<ListStatus> getBillingStatus() {
		return billingStatus;
	}

	public void setBillingStatus(List<ListStatus> billingStatus) {
		this.billingStatus = billingStatus;
	}

	public String getIpaddress() {
		return ipaddress;
	}

	public void setIpaddress(String ipaddress) {
		this.ipaddress = ipaddress;
	}

	public List<ListStatus> getWithdrawingAccountStatus() {
		return withdrawingAccountStatus;
	}

	public void setWithdrawingAccountStatus(
			List<ListStatus> withdrawingAccountStatus) {
		this.withdrawingAccountStatus = withdrawingAccountStatus;
	}

	public String getPolicy() {
		return policy;
	}

	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public String getBucketName() {
		return bucketName;
	}

	public void setBucketName(String bucketName) {
		this.bucketName = bucketName;
	}

	public String getSignStr() {
		return signStr;
	}

	public void setSignStr(String signStr) {
		this.signStr = signStr;
	}

	public String getIsShowUserIntegral() {
		return IsShowUserIntegral;
	}

	public void setIsShowUserIntegral(String isShowUserIntegral) {
		IsShowUserIntegral = isShowUserIntegral;
	}

	public boolean isShowNewAccountAdvanceCoupon() {
		return IsShowNewAccountAdvanceCoupon;
	}

	public void setShowNewAccountAdvanceCoupon(
			boolean showNewAccountAdvanceCoupon) {
		IsShowNewAccountAdvanceCoupon = showNewAccountAdvanceCoupon;
	}

	// Turns the three status objects (key -> name) into ListStatus lists
	public void getObjecet(JSONObject jsonobject) {
		// getJSONObject throws JSONException when a key is missing or its value is not an object.
		// All three lookups share this one try, so any one of those failures ends the whole parse.
		try {
			// Each key/value pair becomes one ListStatus with the key as id and the value as name.
			// For example, {"1":"A","2":"B"} gives two items, ("1","A") and ("2","B").
			JSONObject json4 = jsonobject.getJSONObject("withdrawingStatus");

			json4.length();
			Iterator<?> it = json4.keys();
			// Items are added in the order keys() yields them.
			List<ListStatus> ls1 = new ArrayList<>();
			while (it.hasNext()) {
				ListStatus l = new ListStatus();
				String itKey = it.next().toString();
				l.setId(itKey);
				// If getString throws here, the parse stops at this entry and none of the three
				// fields change.
				l.setName(json4.getString(itKey));
				ls1.add(l);
			}
			// billingStatus and withdrawingAccountStatus are converted the same way, into ls2 and
			// ls3.
			JSONObject json5 = jsonobject.getJSONObject("billingStatus");
			Iterator<?> it2 = json5.keys();
			List<ListStatus> ls2 = new ArrayList<>();
			while (it2.hasNext()) {
				ListStatus l = new ListStatus();
				String itKey = it2.next().toString();
				l.setId(itKey);
				l.setName(json5.getString(itKey));
				ls2.add(l);
			}

			JSONObject json6 = jsonobject
					.getJSONObject("withdrawingAccountStatus");
			Iterator<?> it3 = json6.keys();
			List<ListStatus> ls3 = new ArrayList<>();
			while (it3.hasNext()) {
				ListStatus l = new ListStatus();
				String itKey = it3.next().toString();
				l.setId(itKey);
				l.setName(json6.getString(itKey));
				ls3.add(l);
			}
			// The fields are assigned only after all three maps have parsed. A single call
			// therefore either replaces all three lists or leaves all three as they were.
			this.withdrawingStatus = ls1;
			this.billingStatus = ls2;
			this.withdrawingAccountStatus = ls3;
		} catch (JSONException e) {
			// The exception is only printed. The caller gets no signal, and the previous lists
			// remain in place.
			e.printStackTrace();
		}

	}

	public int getShowAccId() {
		return ShowAccId;
	}

	public void setShowAccId(int showAccId) {
		ShowAccId = showAccId;
	}

	public int getOpenAlipy() {
		return openAlipy;
	}

	public void setOpenAlipy(int openAlipy) {
		this.openAlipy = openAlipy;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public int getExtend() {
		return Extend;
	}

	public void setExtend(int extend) {
		Extend = extend;
	}

	public int getStringCode() {
		return StringCode;
	}

	public void setStringCode(int stringCode) {
		StringCode = stringCode;
	}

	public int getHuiFuPos() {
		return HuiFuPos;
	}

	public void setHuiFuPos(int huiFuPos) {
		HuiFuPos = huiFuPos;
	}

	public int getMeterCard() {
		return MeterCard;
	}

	public void setMeterCard(int meterCard) {
		MeterCard = meterCard;
	}

	public int getWechatStatus() {
		return WechatStatus;
	}

	public void setWechatStatus(int wechatStatus) {
		WechatStatus = wechatStatus;
	}

	public int getBeauty() {
		return Beauty;
	}

	public void setBeauty(int beauty) {
		Beauty = beauty;
	}

	public int getWeiXinCard() {
		return WeiXinCard;
	}

	public void setWeiXinCard(int weiXinCard) {
		WeiXinCard = weiXinCard;
	}

	public int getPhoneStore() {
		return phoneStore;
	}

	public int getTruckBrothers() {
		return TruckBrothers;
	}

	public int getNewReceipt() {
		return NewReceipt;
	}

	public int getStateType() {
		return stateType;
	}

	public void setStateType(int stateType) {
		this.stateType = stateType;
	}

	public void setNewReceipt(int newReceipt) {
		NewReceipt = newReceipt;
	}

	public boolean getSendSalesMessage() {
		return sendSalesMessage;
	}

	public void setSendSalesMessage(boolean sendSalesMessage) {
		this.sendSalesMessage = sendSalesMessage;
	}

	public boolean getSendMemberMessage() {
		return sendMemberMessage;
	}

	public void setSendMemberMessage(boolean sendMemberMessage) {
		this.sendMemberMessage = sendMemberMessage;
	}

	public void setTruckBrothers(int truckBrothers) {
		TruckBrothers = truckBrothers;
	}

	public void setPhoneStore(int phoneStore) {
		this.phoneStore = phoneStore;
	}

	public int getSalesoption() {
		return Salesoption;
	}

	public void setSalesoption(int salesoption) {
		Salesoption = salesoption;
	}

	public int getMultiportPrint() {
		return MultiportPrint;
	}

	public void setMultiportPrint(int multiportPrint) {
		MultiportPrint = multiportPrint;
	}

	public int getGoodsTicket() {
		return GoodsTicket;
	}

	public void setGoodsTicket(int goodsTicket) {
		GoodsTicket = goodsTicket;
	}

	public int getReceiptCode() {
		return ReceiptCode;
	}

	public void setReceiptCode(int receiptCode) {
		ReceiptCode = receiptCode;
	}

	public boolean isShowActive() {
		return isShowActive;
	}

	public void setShowActive(boolean showActive) {
		isShowActive = showActive;
	}

	public String getActiveUrl() {
		return ActiveUrl;
	}

	public void setActiveUrl(String activeUrl) {
		ActiveUrl = activeUrl;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public boolean isFaceRecognition() {
		return faceRecognition;
	}

	public void setFaceRecognition(boolean faceRecognition) {
		this.faceRecognition = faceRecognition;
	}

	public String getRegTime() {
		return RegTime;
	}

	public void setRegTime(String regTime) {
		RegTime = regTime;
	}
}
