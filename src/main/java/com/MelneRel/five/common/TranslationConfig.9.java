package com.MelneRel.five.common;

/**
 * Translation strings. Declares the cached translation string fields and the
 * accessors that look up their localized values through AppRunCache.
 */
public class TranslationConfig {
	/**
	 * Java lets a field share a name with a method, so these public fields are distinct from the
	 * same-named accessors below. The accessors neither read nor write them and keep their own
	 * private caches.
	 */
	public static String Smart_analytics, Inoutlog, Stock_check, Stock_alert, Supplier, Edit, inventoryInquiry, edit,
			dailyReconciliation, totalSpending, unitPrice, stock, systemSettings, quickSale, pleaseSelectMember,
			confirm, remark, enterVerificationCode, rechargeHistory, basicInformation, selectMember, viewCostPrice,
			storedValueBalance, paymentSuccessful, loading, smsSettings, printReceipt, combinedPayment, owner,
			Refreshing, Release_to_refresh, DailySales, Today_volume, Birthday_today, Yesterday_sales, Yesterday_new,
			Yesterday_volume, Yesterday_birthday, Month_sales, Month_new, Month_volume, Month_birthday;

	/**
	 * This is looked up once, when the class is initialised, and the field then keeps that value.
	 * The same-named method near the end of the class calls toValue on every call, so the two can
	 * differ if a later lookup returns something else. The key and default are repeated there, and
	 * a change to one must be copied to the other.
	 */
	public static String EmailOrPhone = AppRunCache.toValue("EmailOrPhone", "邮箱/手机号") ;

	public static String submit = AppRunCache.toValue("submit", "提交") ;

	public static String EnterNewPassword =  AppRunCache.toValue("EnterNewPassword", "请输入新密码");

	public static String ReEnterPassword = AppRunCache.toValue("ReEnterPassword", "重新输入密码");

	public static String VerificationCode = AppRunCache.toValue("VerificationCode", "请输入收到的验证码");

	public static String ShopID = AppRunCache.toValue("ShopID", "门店ID：");

	private static String sSmart_analytics;

	/**
	 * The lookup key is "SmartAnalytics", not the method name. SmartAnalytics() reads the same key
	 * into a separate cache, so the two accessors are filled independently.
	 */
	public static String Smart_analytics() {
		// Null means not yet looked up. If toValue returns null, the lookup runs again on every
		// call. There is no locking, so concurrent first calls may each call toValue, and the last
		// assignment stays. Nothing in this class clears these caches, so after the first call a
		// value is never looked up again.
		if (sSmart_analytics == null) {
			sSmart_analytics = AppRunCache.toValue("SmartAnalytics", "智能分析");
		}
		return sSmart_analytics;
	}

	private static String sInoutlog;

	public static String Inoutlog() {
		if (sInoutlog == null) {
			sInoutlog = AppRunCache.toValue("Inoutlog", "出入库记录");
		}
		return sInoutlog;
	}

	private static String sStock_check;

	/**
	 * The key drops the underscore ("Stockcheck"). Renaming the method does not change the key,
	 * and changing the key changes which entry is read.
	 */
	public static String Stock_check() {
		if (sStock_check == null) {
			sStock_check = AppRunCache.toValue("Stockcheck", "商品盘点");
		}
		return sStock_check;
	}

	private static String sStock_alert;

	public static String Stock_alert() {
		if (sStock_alert == null) {
			sStock_alert = AppRunCache.toValue("Stockalert", "库存预警");
		}
		return sStock_alert;
	}

	private static String sSupplier;

	public static String Supplier() {
		if (sSupplier == null) {
			sSupplier = AppRunCache.toValue("Supplier", "供应商");
		}
		return sSupplier;
	}

	private static String sEdit;

	/**
	 * "Edit" and "edit" are different keys with different defaults. sEditLower keeps their caches
	 * apart, so merging them would return one text for both.
	 */
	public static String Edit() {
		if (sEdit == null) {
			sEdit = AppRunCache.toValue("Edit", "编辑");
		}
		return sEdit;
	}

	/**
	 * This is the same key and default as Smart_analytics(), with its own cache field.
	 */
	private static String sSmartAnalytics;
	public static String SmartAnalytics() {

		if (sSmartAnalytics == null) {
			sSmartAnalytics = AppRunCache.toValue("SmartAnalytics", "智能分析");
		}
		return sSmartAnalytics;
	}

	private static String sInventoryInquiry;
	public static String inventoryInquiry() {
		if (sInventoryInquiry == null) {
			sInventoryInquiry = AppRunCache.toValue("inventoryInquiry", "库存查询");
		}
		return sInventoryInquiry;
	}

	private static String sEditLower;
	public static String edit() {
		if (sEditLower == null) {
			sEditLower = AppRunCache.toValue("edit", "修改");
		}
		return sEditLower;
	}

	private static String sDailyReconciliation;
	public static String dailyReconciliation() {
		if (sDailyReconciliation == null) {
			sDailyReconciliation = AppRunCache.toValue("dailyReconciliation", "每日对账单");
		}
		return sDailyReconciliation;
	}

	private static String sTotalSpending;
	public static String totalSpending() {
		if (sTotalSpending == null) {
			sTotalSpending = AppRunCache.toValue("totalSpending", "消费总额");
		}
		return sTotalSpending;
	}

	private static String sUnitPrice;
	public static String unitPrice() {
		if (sUnitPrice == null) {
			sUnitPrice = AppRunCache.toValue("unitPrice", "单价");
		}
		return sUnitPrice;
	}

	private static String sStock;
	public static String stock() {
		if (sStock == null) {
			sStock = AppRunCache.toValue("stock", "库存");
		}
		return sStock;
	}

	private static String sSystemSettings;
	public static String systemSettings() {
		if (sSystemSettings == null) {
			sSystemSettings = AppRunCache.toValue("systemSettings", "系统设置");
		}
		return sSystemSettings;
	}

	private static String sQuickSale;
	public static String quickSale() {
		if (sQuickSale == null) {
			sQuickSale = AppRunCache.toValue("quickSale", "快捷销售");
		}
		return sQuickSale;
	}

	private static String sPleaseSelectMember;
	public static String pleaseSelectMember() {
		if (sPleaseSelectMember == null) {
			sPleaseSelectMember = AppRunCache.toValue("pleaseSelectMember", "请先选择会员");
		}
		return sPleaseSelectMember;
	}

	private static String sConfirm;
	public static String confirm() {
		if (sConfirm == null) {
			sConfirm = AppRunCache.toValue("confirm", "确定");
		}
		return sConfirm;
	}

	private static String sRemark;
	public static String remark() {
		if (sRemark == null) {
			sRemark = AppRunCache.toValue("remark", "备注");
		}
		return sRemark;
	}

	private static String sEnterVerificationCode;
	public static String enterVerificationCode() {
		if (sEnterVerificationCode == null) {
			sEnterVerificationCode = AppRunCache.toValue("enterVerificationCode", "请输入验证码");
		}
		return sEnterVerificationCode;
	}

	private static String sRechargeHistory;
	public static String rechargeHistory() {
		if (sRechargeHistory == null) {
			sRechargeHistory = AppRunCache.toValue("rechargeHistory", "储值记录");
		}
		return sRechargeHistory;
	}

	private static String sBasicInformation;
	public static String basicInformation() {
		if (sBasicInformation == null) {
			sBasicInformation = AppRunCache.toValue("basicInformation", "基本信息");
		}
		return sBasicInformation;
	}

	private static String sSelectMember;
	public static String selectMember() {
		if (sSelectMember == null) {
			sSelectMember = AppRunCache.toValue("selectMember", "请选择会员");
		}
		return sSelectMember;
	}

	private static String sViewCostPrice;
	public static String viewCostPrice() {
		if (sViewCostPrice == null) {
			sViewCostPrice = AppRunCache.toValue("viewCostPrice", "查看进价");
		}
		return sViewCostPrice;
	}

	private static String sStoredValueBalance;
	public static String storedValueBalance() {
		if (sStoredValueBalance == null) {
			sStoredValueBalance = AppRunCache.toValue("storedValueBalance", "储值余额");
		}
		return sStoredValueBalance;
	}

	private static String sPaymentSuccessful;
	public static String paymentSuccessful() {
		if (sPaymentSuccessful == null) {
			sPaymentSuccessful = AppRunCache.toValue("paymentSuccessful", "收款成功");
		}
		return sPaymentSuccessful;
	}

	private static String sLoading;
	public static String loading() {
		if (sLoading == null) {
			sLoading = AppRunCache.toValue("loading", "正在加载");
		}
		return sLoading;
	}

	private static String sSmsSettings;
	public static String smsSettings() {
		if (sSmsSettings == null) {
			sSmsSettings = AppRunCache.toValue("smsSettings", "短信设置");
		}
		return sSmsSettings;
	}

	private static String sPrintReceipt;
	public static String printReceipt() {
		if (sPrintReceipt == null) {
			sPrintReceipt = AppRunCache.toValue("printReceipt", "打印小票");
		}
		return sPrintReceipt;
	}

	private static String sCombinedPayment;
	public static String combinedPayment() {
		if (sCombinedPayment == null) {
			sCombinedPayment = AppRunCache.toValue("combinedPayment", "组合支付");
		}
		return sCombinedPayment;
	}

	private static String sOwner;
	public static String owner() {
		if (sOwner == null) {
			sOwner = AppRunCache.toValue("owner", "店主姓名");
		}
		return sOwner;
	}

	private static String sRefreshing;
	public static String Refreshing() {
		if (sRefreshing == null) {
			sRefreshing = AppRunCache.toValue("Refreshing", "正在刷新");
		}
		return sRefreshing;
	}

	private static String sRelease_to_refresh;
	/**
	 * The key uses a different casing and no underscore ("ReleaseToRefresh").
	 */
	public static String Release_to_refresh() {
		if (sRelease_to_refresh == null) {
			sRelease_to_refresh = AppRunCache.toValue("ReleaseToRefresh", "释放立即刷新");
		}
		return sRelease_to_refresh;
	}

	private static String sDone;
	public static String Done() {
		if (sDone == null) {
			sDone = AppRunCache.toValue("Done", "刷新完成");
		}
		return sDone;
	}

	/**
	 * These public fields are declared after Done() and are separate from it and from sFailed.
	 * Failed() fills only sFailed.
	 */
	public static String Done, Failed;
	private static String sFailed;

	public static String Failed() {
		if (sFailed == null) {
			sFailed = AppRunCache.toValue("Failed", "刷新失败");
		}
		return sFailed;
	}

	private static String sDailySales;

	/**
	 * The key is "salesToday", which does not follow the method name. The default includes the
	 * currency unit in parentheses.
	 */
	public static String DailySales() {

		if (sDailySales == null) {
			sDailySales = AppRunCache.toValue("salesToday", "今日销售(元)");
		}
		return sDailySales;
	}

	private static String sToday_volume;

	public static String Today_volume() {

		if (sToday_volume == null) {
			sToday_volume = AppRunCache.toValue("Todayvolume", "今日单量");
		}
		return sToday_volume;
	}

	private static String sBirthday_today;

	public static String Birthday_today() {

		if (sBirthday_today == null) {
			sBirthday_today = AppRunCache.toValue("Birthdaytoday", "今日生日");
		}
		return sBirthday_today;
	}

	private static String sYesterday_sales;

	public static String Yesterday_sales() {

		if (sYesterday_sales == null) {
			sYesterday_sales = AppRunCache.toValue("Yesterdaysales", "昨日销售");
		}
		return sYesterday_sales;
	}

	private static String sYesterday_new;

	public static String Yesterday_new() {

		if (sYesterday_new == null) {
			sYesterday_new = AppRunCache.toValue("Yesterdaynew", "昨日新客");
		}
		return sYesterday_new;
	}

	private static String sYesterday_volume;

	public static String Yesterday_volume() {

		if (sYesterday_volume == null) {
			sYesterday_volume = AppRunCache.toValue("Yesterdayvolume", "昨日单量");
		}
		return sYesterday_volume;
	}

	private static String sYesterday_birthday;

	public static String Yesterday_birthday() {

		if (sYesterday_birthday == null) {
			sYesterday_birthday = AppRunCache.toValue("Yesterdaybirthday", "昨日生日");
		}
		return sYesterday_birthday;
	}

	private static String sTabmore_shop;

	/**
	 * The key contains a dot ("tabmore.shop"), unlike the other keys here, and must be passed
	 * exactly as written.
	 */
	public static String tabmore_shop() {

		if (sTabmore_shop == null) {
			sTabmore_shop = AppRunCache.toValue("tabmore.shop", "店铺ID");
		}
		return sTabmore_shop;
	}

	private static String sMonth_sales;

	public static String Month_sales() {

		if (sMonth_sales == null) {
			sMonth_sales = AppRunCache.toValue("Monthsales", "本月销售");
		}
		return sMonth_sales;
	}

	private static String sMonth_new;

	public static String Month_new() {

		if (sMonth_new == null) {
			sMonth_new = AppRunCache.toValue("Monthnew", "本月新客");
		}
		return sMonth_new;
	}

	private static String sMonth_volume;

	public static String Month_volume() {

		if (sMonth_volume == null) {
			sMonth_volume = AppRunCache.toValue("Monthvolume", "本月单量");
		}
		return sMonth_volume;
	}

	private static String sMonth_birthday;

	public static String Month_birthday() {

		if (sMonth_birthday == null) {
			sMonth_birthday = AppRunCache.toValue("Monthbirthday", "本月生日");
		}
		return sMonth_birthday;
	}

	public static String ID, Password, LoginShop, Signup, Noaccount, languageSettings, AgreedToS,
			PrivacyPolicy;

	private static String sPassword;

	public static String Password() {

		if (sPassword == null) {
			sPassword = AppRunCache.toValue("Password", "请输入登录密码");
		}
		return sPassword;
	}

	private static String sID;

	/**
	 * This accessor reads the key "pleaseEnterYourLoginAccount", not "ID". The default is a prompt
	 * for the login account.
	 */
	public static String ID() {

		if (sID == null) {
			sID = AppRunCache.toValue("pleaseEnterYourLoginAccount", "请输入登录账号");
		}
		return sID;
	}

	private static String sLoginShop;

	public static String LoginShop() {

		if (sLoginShop == null) {
			sLoginShop = AppRunCache.toValue("LoginShop", "登录旺铺");
		}
		return sLoginShop;
	}

	private static String sSignup;

	public static String Signup() {

		if (sSignup == null) {
			sSignup = AppRunCache.toValue("Signup", "去注册");
		}
		return sSignup;
	}

	private static String sNoaccount;

	public static String Noaccount() {

		if (sNoaccount == null) {
			sNoaccount = AppRunCache.toValue("Noaccount", "没有账号");
		}
		return sNoaccount;
	}

	/**
	 * This accessor and the ones that follow it up to languageSettings have no cache. Each call
	 * goes to AppRunCache.toValue.
	 */
	public static String Storeupgrades() {
		return AppRunCache.toValue("Storeupgrades", "购买与续费");
	}

	public static String Suggestions() {
		return AppRunCache.toValue("Suggestions", "意见建议");
	}

	public static String VersionUpdates() {
		return AppRunCache.toValue("VersionUpdates", "版本更新");
	}

	public static String FullFunctionality() {
		return AppRunCache.toValue("FullFunctionality", "全部功能");
	}

	public static String MessageCenter() {
		return AppRunCache.toValue("MessageCenter", "消息");
	}

	public static String TermsofService() {
		return AppRunCache.toValue("TermsofService", "《用户协议》");
	}

	/**
	 * These three caches are declared together ahead of their accessors. Each one is filled only
	 * by the accessor of the matching name.
	 */
	private static String sLanguageSettings;
	private static String sAgreedToS;
	private static String sPrivacyPolicy;

	public static String languageSettings() {

		if (sLanguageSettings == null) {
			sLanguageSettings = AppRunCache.toValue("languageSettings", "语言设置");
		}
		return sLanguageSettings;
	}

	/**
	 * This default and TermsofService() both contain the same bracketed title. They are separate
	 * keys, so changing one text does not change the other.
	 */
	public static String AgreedToS() {

		if (sAgreedToS == null) {
			sAgreedToS = AppRunCache.toValue("AgreedToS", "已同意并阅读《用户协议》");
		}
		return sAgreedToS;
	}

	public static String PrivacyPolicy() {

		if (sPrivacyPolicy == null) {
			sPrivacyPolicy = AppRunCache.toValue("PrivacyPolicy", "《隐私政策》");
		}
		return sPrivacyPolicy;
	}

	public static String getVerificationCode, enterShopname, enterInvitecode, RegisterShop, LogIn, alreadyHaveAnAccount,
			Agreed, agree, refuse, pleaseBeSure;

	private static String sGetVerificationCode;

	public static String getVerificationCode() {

		if (sGetVerificationCode == null) {
			sGetVerificationCode = AppRunCache.toValue("getVerificationCode", "获取验证码");
		}
		return sGetVerificationCode;
	}

	private static String sEnterShopname;

	public static String enterShopname() {

		if (sEnterShopname == null) {
			sEnterShopname = AppRunCache.toValue("enterShopname", "请输入店铺名称");
		}
		return sEnterShopname;
	}

	/**
	 * This accessor has no cache, and neither do storeName() and Storenick(). Each call performs a
	 * fresh lookup.
	 */
	public static String Storesettings() {
		return AppRunCache.toValue("Storesettings", "店铺设置");
	}

	public static String storeName() {
		return AppRunCache.toValue("storeName", "店铺名称");
	}

	public static String Storenick() {
		return AppRunCache.toValue("Storenick", "店铺简称");
	}

	private static String sEnterInvitecode;

	public static String enterInvitecode() {

		if (sEnterInvitecode == null) {
			sEnterInvitecode = AppRunCache.toValue("enterInvitecode", "请输入邀请码(选填)");
		}
		return sEnterInvitecode;
	}

	private static String sRegisterShop;

	public static String RegisterShop() {

		if (sRegisterShop == null) {
			sRegisterShop = AppRunCache.toValue("RegisterShop", "注册旺铺");
		}
		return sRegisterShop;
	}

	private static String sLogIn;

	public static String LogIn() {

		if (sLogIn == null) {
			sLogIn = AppRunCache.toValue("LogIn", "去登录");
		}
		return sLogIn;
	}

	private static String sAlreadyHaveAnAccount;

	public static String alreadyHaveAnAccount() {

		if (sAlreadyHaveAnAccount == null) {
			// The trailing full-width comma is part of the default value itself.
			sAlreadyHaveAnAccount = AppRunCache.toValue("alreadyHaveAnAccount", "已有账号，");
		}
		return sAlreadyHaveAnAccount;
	}

	private static String sAgreed;

	public static String Agreed() {

		if (sAgreed == null) {
			sAgreed = AppRunCache.toValue("Agreed", "已经同意并阅读");
		}
		return sAgreed;
	}

	private static String sAgree;

	public static String agree() {

		if (sAgree == null) {
			sAgree = AppRunCache.toValue("agree", "同意");
		}
		return sAgree;
	}

	private static String sRefuse;

	public static String refuse() {

		if (sRefuse == null) {
			sRefuse = AppRunCache.toValue("refuse", "拒绝");
		}
		return sRefuse;
	}

	private static String sPleaseBeSure;

	public static String pleaseBeSure() {

		if (sPleaseBeSure == null) {
			sPleaseBeSure = AppRunCache.toValue("pleaseBeSure", "请你务必审慎阅读");
		}
		return sPleaseBeSure;
	}

	public static String Phonesignup, Retrievepassword, RetrievepasswordTitle;

	private static String sPhonesignup;

	public static String Phonesignup() {

		if (sPhonesignup == null) {
			sPhonesignup = AppRunCache.toValue("Phonesignup", "使用手机号快速注册");
		}
		return sPhonesignup;
	}

	private static String sRetrievepassword;

	public static String Retrievepassword() {

		if (sRetrievepassword == null) {
			sRetrievepassword = AppRunCache.toValue("Retrievepassword", "找回密码");
		}
		return sRetrievepassword;
	}

	private static String sRetrievepasswordTitle;

	public static String RetrievepasswordTitle() {

		if (sRetrievepasswordTitle == null) {
			// All three numbered steps are a single translatable string with ">" separators, not
			// separate keys.
			sRetrievepasswordTitle = AppRunCache.toValue("RetrievepasswordTitle",
					"1.输入邮箱或手机号 > 2.输入验证码 > 3.重置密码");
		}
		return sRetrievepasswordTitle;
	}

	/**
	 * This accessor and the others through ShopID() look up on every call. Their results can
	 * therefore differ from the same-named static fields near the top, which were captured once at
	 * class initialisation.
	 */
	public static String EmailOrPhone() {
		return AppRunCache.toValue("EmailOrPhone", "邮箱/手机号");
	}

	public static String submit() {
		return AppRunCache.toValue("submit", "提交");
	}

	public static String EnterNewPassword() {
		return AppRunCache.toValue("EnterNewPassword", "请输入新密码");
	}

	public static String ReEnterPassword() {
		return AppRunCache.toValue("ReEnterPassword", "重新输入密码");
	}

	public static String VerificationCode() {
		return AppRunCache.toValue("VerificationCode", "请输入收到的验证码");
	}

	public static String ShopID() {
		return AppRunCache.toValue("ShopID", "门店ID：");
	}

}
