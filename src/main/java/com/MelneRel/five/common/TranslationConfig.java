package com.MelneRel.five.common;

/**
 * Localized UI strings. Each value is looked up by key through AppRunCache,
 * falling back to the given Chinese text.
 */
public class TranslationConfig
{
	/**
	 * The public fields from here down to year have no initializer, so they stay null until some
	 * code assigns them. Reading one before then gives null, not a fallback text.
	 */
	public static String Addmajorcategory;
	public static String Agreed;
	public static String AgreedToS;
	public static String Birthday_today;
	public static String Choosereason;
	public static String DailySales;
	public static String Done;
	public static String Edit;
	public static String Employee;
	public static String Expenditure;
	public static String Failed;
	public static String Goodsinventory;
	public static String Home;
	public static String ID;
	public static String Inoutlog;
	public static String LogIn;
	public static String LoginShop;
	public static String MemberAnalytics;
	public static String Month_birthday;
	public static String Month_new;
	public static String Month_sales;
	public static String Month_volume;
	public static String Noaccount;
	public static String Noremarks;
	public static String OrderReport;
	public static String OtherReasons;
	public static String OtherTime;
	public static String Other_;
	public static String Password;
	public static String Phonesignup;
	public static String PrivacyPolicy;
	public static String Productissues;
	public static String Refreshing;
	public static String RegisterShop;
	public static String Release_to_refresh;
	public static String Retrievepassword;
	public static String RetrievepasswordTitle;
	public static String Salesanalytics;
	public static String Salesordernumber;
	public static String Salestime;
	public static String Salestype;
	public static String Selectrefundmethod;
	public static String Shopanalytics;
	public static String Signup;
	public static String Smart_analytics;
	public static String Stock_alert;
	public static String Stock_check;
	public static String Supplier;
	public static String Thismonth;
	public static String Today_volume;
	public static String Yesterday;
	public static String Yesterday_birthday;
	public static String Yesterday_new;
	public static String Yesterday_sales;
	public static String Yesterday_volume;
	public static String addNewMember;
	public static String addNewProduct;
	public static String agree;
	public static String allProducts;
	public static String alreadyHaveAnAccount;
	public static String back;
	public static String basicInformation;
	public static String cancel;
	public static String combinedPayment;
	public static String confirm;
	public static String dailyReconciliation;
	public static String day;
	public static String delete;
	public static String discrepancygoods;
	public static String edit;
	public static String enterInvitecode;
	public static String enterShopname;
	public static String enterVerificationCode;
	public static String entertheloginpassword;
	public static String enteryourmobilephonenumber;
	public static String female;
	public static String forgotPassword;
	public static String getVerificationCode;
	public static String hour;
	public static String inventoryInquiry;
	public static String languageSettings;
	public static String loading;
	public static String male;
	public static String memberRecharge;
	public static String minute;
	public static String month;
	public static String noItemsAvailable;
	public static String orderTotal;
	public static String owner;
	public static String paymentSuccessful;
	public static String pleaseBeSure;
	public static String pleaseSelectMember;
	public static String printReceipt;
	public static String printlabel;
	public static String product;
	public static String quickSale;
	public static String receivePayment;
	public static String rechargeHistory;
	public static String refuse;
	public static String remark;
	public static String retail;
	/**
	 * Only code inside this class can assign the private s-prefixed fields, and until that happens
	 * they are null.
	 */
	private static String sActiveMembers;
	private static String sAddNewMember;
	private static String sAddNewProduct;
	private static String sAddmajorcategory;
	private static String sAgree;
	private static String sAgreed;
	private static String sAgreedToS;
	private static String sAllProducts;
	private static String sAlreadyHaveAnAccount;
	private static String sBack;
	private static String sBasicInformation;
	private static String sBirthday_today;
	private static String sBusinessAnalysis;
	private static String sCancel;
	private static String sChoosereason;
	private static String sCombinedPayment;
	private static String sCommonFeatures;
	private static String sComprehensiveStatement;
	private static String sConfirm;
	private static String sContactSupport;
	private static String sDailyReconciliation;
	private static String sDailySales;
	private static String sDateOfBirth;
	private static String sDay;
	private static String sDelete;
	private static String sDetailss;
	private static String sDiscrepancygoods;
	private static String sDone;
	private static String sEcommerceOrder;
	private static String sEdit;
	private static String sEditLower;
	private static String sEmployee;
	private static String sEnterInvitecode;
	private static String sEnterShopname;
	private static String sEnterVerificationCode;
	private static String sEntertheloginpassword;
	private static String sEnteryourmobilephonenumber;
	private static String sExpenditure;
	private static String sFailed;
	private static String sFemale;
	private static String sForgotPassword;
	private static String sGetVerificationCode;
	private static String sGoodsinventory;
	private static String sHome;
	private static String sHour;
	private static String sID;
	private static String sInoutlog;
	private static String sInventoryInquiry;
	private static String sLanguageSettings;
	private static String sLoading;
	private static String sLogIn;
	private static String sLoginShop;
	private static String sMale;
	private static String sMaximumQuantity;
	private static String sMember;
	private static String sMemberAnalytics;
	private static String sMemberCard;
	private static String sMemberNotifications;
	private static String sMemberRecharge;
	private static String sMembersCustomers;
	private static String sMembershipCode;
	private static String sMinute;
	private static String sMonth;
	private static String sMonth_birthday;
	private static String sMonth_new;
	private static String sMonth_sales;
	private static String sMonth_volume;
	private static String sMore;
	private static String sNewCustomers;
	private static String sNoItemsAvailable;
	private static String sNoaccount;
	private static String sNoremarks;
	private static String sOrder;
	private static String sOrderReport;
	private static String sOrderTotal;
	private static String sOtherReasons;
	private static String sOtherTime;
	private static String sOther_;
	private static String sOwner;
	private static String sPassword;
	private static String sPaymentSuccessful;
	private static String sPendingShipment;
	private static String sPendingVerification;
	private static String sPhonesignup;
	private static String sPleaseBeSure;
	private static String sPleaseSelectMember;
	private static String sPointOfSale;
	private static String sPrintReceipt;
	private static String sPrintlabel;
	private static String sPrivacyPolicy;
	private static String sProduct;
	private static String sProductissues;
	private static String sProductsInventory;
	private static String sQuickActions;
	private static String sQuickSale;
	private static String sReceivePayment;
	private static String sRechargeHistory;
	private static String sRefreshing;
	private static String sRefuse;
	private static String sRegisterShop;
	private static String sRelease_to_refresh;
	private static String sRemark;
	private static String sRetail;
	private static String sRetrievepassword;
	private static String sRetrievepasswordTitle;
	private static String sSalesCashier;
	private static String sSalesVelocity;
	private static String sSalesanalytics;
	private static String sSalesordernumber;
	private static String sSalesperson;
	private static String sSalesremarks;
	private static String sSalestime;
	private static String sSalestype;
	private static String sSecond;
	private static String sSecrecy;
	private static String sSelectMember;
	private static String sSelectrefundmethod;
	private static String sSettings;
	private static String sShopanalytics;
	private static String sSignup;
	private static String sSmartAnalytics;
	private static String sSmart_analytics;
	private static String sSmsSettings;
	private static String sStock;
	private static String sStock_alert;
	private static String sStock_check;
	private static String sStoredValueBalance;
	private static String sSupplier;
	private static String sSuspendSale;
	private static String sSystemSettings;
	private static String sTabmore_shop;
	private static String sThismonth;
	private static String sToday;
	private static String sToday_Two;
	private static String sToday_volume;
	private static String sTotalSpending;
	private static String sUnclassified;
	private static String sUnitPrice;
	private static String sViewCostPrice;
	private static String sVisitCard;
	private static String sWeeklySales;
	private static String sYear;
	private static String sYesterday;
	private static String sYesterday_birthday;
	private static String sYesterday_new;
	private static String sYesterday_sales;
	private static String sYesterday_volume;
	public static String salesperson;
	public static String salesremarks;
	public static String second;
	public static String secrecy;
	public static String selectMember;
	public static String smsSettings;
	public static String stock;
	public static String storedValueBalance;
	public static String suspendSale;
	public static String systemSettings;
	public static String today_Two;
	public static String totalSpending;
	public static String unclassified;
	public static String unitPrice;
	public static String viewCostPrice;
	public static String visitCard;
	public static String year;

	/**
	 * Every initializer from here down runs once, in textual order, when the class is first
	 * initialized. The text AppRunCache returns at that moment is kept, so a later language switch
	 * shows up only if these fields are reassigned. If any toValue call throws, class
	 * initialization fails and later uses of the class throw NoClassDefFoundError.
	 */
	public static String EmailOrPhone = AppRunCache.toValue("EmailOrPhone", "邮箱/手机号");
	public static String submit = AppRunCache.toValue("submit", "提交");
	public static String EnterNewPassword = AppRunCache.toValue("EnterNewPassword", "请输入新密码");
	public static String ReEnterPassword = AppRunCache.toValue("ReEnterPassword", "重新输入密码");
	public static String VerificationCode = AppRunCache.toValue("VerificationCode", "请输入收到的验证码");
	/**
	 * The fallback includes its own trailing full-width colon, so the label carries the separator
	 * and translations need one too. The same applies to deliveryAddress.
	 */
	public static String ShopID = AppRunCache.toValue("ShopID", "门店ID：");
	public static String FullFunctionality = AppRunCache.toValue("FullFunctionality", "全部功能");
	public static String MessageCenter = AppRunCache.toValue("MessageCenter", "消息");
	public static String Storeupgrades = AppRunCache.toValue("Storeupgrades", "升级版本");
	public static String Suggestions= AppRunCache.toValue("Suggestions", "意见建议");
	public static String VersionUpdates= AppRunCache.toValue("VersionUpdates", "版本更新");
	/**
	 * The fallback carries its own 《》 title brackets, so callers do not add them.
	 */
	public static String TermsofService= AppRunCache.toValue("TermsofService", "《用户协议》");
	public static String Storesettings= AppRunCache.toValue("Storesettings", "店铺设置");
	public static String storeName= AppRunCache.toValue("storeName", "店铺名称");
	public static String Storenick = AppRunCache.toValue("Storenick", "店铺简称");
	public static String RegDate = AppRunCache.toValue("RegDate", "注册时间");
	public static String Phone= AppRunCache.toValue("Phone", "手机号码");
	public static String Email= AppRunCache.toValue("Email", "电子邮件");
	public static String StorePhone = AppRunCache.toValue("StorePhone", "店铺电话");
	public static String businessType =  AppRunCache.toValue("businessType", "行业类型");
	public static String save = AppRunCache.toValue("save", "保存");
	public static String Skip  = AppRunCache.toValue("Skip", "跳过");
	public static String SelectIndustry  = AppRunCache.toValue("SelectIndustry", "选择您的行业，获得更精准的服务");
	public static String Retail  = AppRunCache.toValue("Retail", "零售类");
	public static String Beauty  = AppRunCache.toValue("Beauty", "丽人");
	public static String Leisure  = AppRunCache.toValue("Leisure", "休闲娱乐");
	public static String LifeServices  = AppRunCache.toValue("LifeServices", "生活服务");
	public static String Catering  = AppRunCache.toValue("Catering", "餐饮");
	public static String Onlineordersdisabled  = AppRunCache.toValue("Onlineordersdisabled", "您未开通线上订单功能");
	public static String Enablenow  = AppRunCache.toValue("Enablenow", "立即开通");
	public static String Trynow  = AppRunCache.toValue("Trynow", "去体验");
	public static String Upgradeformore  = AppRunCache.toValue("Upgradeformore", "升级更多功能");
	public static String ContactUs= AppRunCache.toValue("ContactUs", "联系我们");
	public static String Scantoadd = AppRunCache.toValue("Scantoadd",	"扫描添加客服微信");
	public static String EnterNameOrbarcode=AppRunCache.toValue("EnterNameOrbarcode", "请输入商品名称、条码"); //搜索商品名
	public static String filter=AppRunCache.toValue("filter", "筛选");
	public static String TotalSales=AppRunCache.toValue("TotalSales", "销售总额");
	/**
	 * The fallbacks for CommonAll and Orders are single-character fragments rather than whole
	 * phrases. For example, 共5单 is built from CommonAll, a count and Orders. A translation has to
	 * read correctly in that fixed order.
	 */
	public static String CommonAll= AppRunCache.toValue("CommonAll", "共");
	public static String Orders=AppRunCache.toValue("Orders", "单");
	public static String refundAmount= AppRunCache.toValue("refundAmount", "退货金额");
	public static String Grossprofit = AppRunCache.toValue("Grossprofit", "毛利润");
	public static String Customize = AppRunCache.toValue("Customize", "自定义");
	public static String nosalesrecordatall = AppRunCache.toValue("nosalesrecordatall", "没有任何销售记录");
	public static String Gotobillandcollect = AppRunCache.toValue("Gotobillandcollect", "去开单");
	/**
	 * The field is named return_ because return is a Java keyword, but the lookup key is still
	 * "return".
	 */
	public static String return_ = AppRunCache.toValue("return", "退货");
	public static String piece=AppRunCache.toValue("piece", "件");
	public static String Subtotal=AppRunCache.toValue("Subtotal", "小计");
	public  static  String deliveryAddress  = AppRunCache.toValue("deliveryAddress", "收货地址：");
	public static String Salesdetails = AppRunCache.toValue("Salesdetails", "销售详情");
	public static String Paymentchannel= AppRunCache.toValue("Paymentchannel", "支付方式");
	public static String SaleNote = AppRunCache.toValue("SaleNote", "销售备注");
	public static String ReturnNotes=AppRunCache.toValue("ReturnNotes", "退货备注");
	public static String ReturnType=AppRunCache.toValue("ReturnType", "退货类型");
	public static String ReturnOrderNumber = AppRunCache.toValue("ReturnOrderNumber", "退货单号");
	public static String ReturnTime=AppRunCache.toValue("ReturnTime", "退货时间");
	public static String ReturnsPersonnel=AppRunCache.toValue("ReturnsPersonnel", "退货人员");
	public static String Receivableamount = AppRunCache.toValue("Receivableamount", "应收金额");
	public static String actualAmount = AppRunCache.toValue("actualAmount", "实收金额");
	/**
	 * This passes "Quantity" and the next line passes "quantity", a different string with the same
	 * fallback. Each key is looked up on its own.
	 */
	public static String Quantity = AppRunCache.toValue("Quantity", "数量");
	public static String quantity= AppRunCache.toValue("quantity", "数量");
	public  static  String discount  = AppRunCache.toValue("discount", "商品折扣");
	/**
	 * The fallback 折 is the discount unit counted in tenths of the price, so 8折 means paying 80%.
	 */
	public  static  String rate  = AppRunCache.toValue("rate", "折");
	public static String Returned=AppRunCache.toValue("Returned", "已退");
	public static String measure = AppRunCache.toValue("measure", "计量");
	public static String ServiceStaff = AppRunCache.toValue("ServiceStaff", "服务人员");
	public static String aReceived=AppRunCache.toValue("aReceived", "收款金额");
	public static String walkInSale = AppRunCache.toValue("walkInSale","散客");
	public static String NotSupported=AppRunCache.toValue("NotSupported", "当前版本不支持该功能");
	public static String individualordersStorage = AppRunCache.toValue("individualordersStorage", "散客订单不支持寄存");
	public static String EnterNameBarcodePinyin = AppRunCache.toValue("EnterNameBarcodePinyin", "输入商品名称、条码、拼音");
	/**
	 * This passes the key EnterNameBarcodePinyin, the same key as the line above. Both fields
	 * therefore receive the entry for that one key, and no entry named after this field is read.
	 */
	public static String SelectEnterNameBarcodePinyin = AppRunCache.toValue("EnterNameBarcodePinyin", "输入商品名称、条码、拼音");
	public static String SalesVol = AppRunCache.toValue("SalesVol", "销售量");
	public static String Classify = AppRunCache.toValue("Classify", "分类");
	public static String LowStock = AppRunCache.toValue("LowStock", "即将售罄");
	public static String Hot = AppRunCache.toValue("Hot", "热销");
	public static String Unsalable = AppRunCache.toValue("Unsalable", "滞销");
	public static String ProdTypes=AppRunCache.toValue("ProdTypes", "商品种类");
	public static String TotalCost=AppRunCache.toValue("TotalCost", "总正成本");
	public static String Estrevenue=AppRunCache.toValue("Estrevenue", "预计营收");
	/**
	 * The fallback is 全选, which means "select all" rather than a plain "all".
	 */
	public static String All=AppRunCache.toValue("All", "全选");
	public static String Share=AppRunCache.toValue("Share", "分享");
	/**
	 * The fallbacks for TypeOne, A and piece are bare counter words (种, 个, 件) that follow a
	 * number, as in 3件.
	 */
	public static String TypeOne=AppRunCache.toValue("TypeOne", "种");
	public static String Spec=AppRunCache.toValue("Spec", "规格");
	public static String A=AppRunCache.toValue("A", "个");
	public static String SerialNumber=AppRunCache.toValue("SerialNumber", "串号");
	public static String Barcode=AppRunCache.toValue("Barcode", "条码");
	public static String Sold = AppRunCache.toValue("Sold", "已售出");
	public static String OnlySold = AppRunCache.toValue("OnlySold", "仅售出");
	public static String OnlineGoods = AppRunCache.toValue("OnlineGoods", "网店商品");
	public static String Delisted = AppRunCache.toValue("Delisted", "已下架");
	public static String Selected=AppRunCache.toValue("Selected", "已选择");
	public static String EditDetails=AppRunCache.toValue("EditDetails", "编辑详情");
	public static String AvgCost=AppRunCache.toValue("AvgCost", "平均进价");
	public static String AvgPrice=AppRunCache.toValue("AvgPrice", "平均售价");
	public static String OnlinePrice=AppRunCache.toValue("OnlinePrice", "网店售价");
	public static String NotEntered=AppRunCache.toValue("NotEntered", "未录入");
	public static String Pleaseenterinventoryname=AppRunCache.toValue("Pleaseenterinventoryname", "请输入商品名称");
	public static String Selectcategory=AppRunCache.toValue("Selectcategory", "请选择商品分类");
	public static String Nopermission=AppRunCache.toValue("Nopermission", "您暂无此项操作的权限");
	public static String NameRequired=AppRunCache.toValue("NameRequired", "商品名称不能为空");
	public static String CategoryRequired=AppRunCache.toValue("CategoryRequired", "商品分类不能为空");
	public static String Allowcamera=AppRunCache.toValue("Allowcamera", "请允许相机权限");
	public static String Enablecamerafirst=AppRunCache.toValue("Enablecamerafirst", "请先打开摄像头权限");
	public static String Allowstorage=AppRunCache.toValue("Allowstorage", "请允许存储权限");
	public static String ToomanyproductsTry=AppRunCache.toValue("ToomanyproductsTry", "商品多？试试电脑版生意专家");
	public static String login=AppRunCache.toValue("login", "登录");
	public static String Bulkupload=AppRunCache.toValue("Bulkupload", "批量上传所有商品信息");
	public static String Mall=AppRunCache.toValue("Mall", "商城");
	/**
	 * ShopMax's fallback ends mid-sentence and GoPro's fallback continues it, so the translations
	 * of both keys must join into one sentence. The 199 is literal text and is not linked to any
	 * numeric limit in this class.
	 */
	public static String ShopMax=AppRunCache.toValue("ShopMax", "商品数已达上限(199个)，升级至");
	public static String GoPro=AppRunCache.toValue("GoPro", "高级版,享受无限商品记录特权");
	public static String Upgradenow=AppRunCache.toValue("Upgradenow", "立即升级");
	public static String Upgraderequired=AppRunCache.toValue("Upgraderequired", "当前版本不支持该功能，请先升级");
	public static String selectAproduct=AppRunCache.toValue("selectAproduct", "请选择商品");
	public static String CategoryUpdated=AppRunCache.toValue("CategoryUpdated", "商品分类调整成功");
	public static String AlertQty=AppRunCache.toValue("AlertQty", "输入预警数量");
	public static String Noquickupload=AppRunCache.toValue("Noquickupload", "拓展属性商品暂不支持快捷传图");
}
