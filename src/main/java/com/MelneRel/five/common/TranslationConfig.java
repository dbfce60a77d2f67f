/*
 * Holds the app's display texts as static members, each produced by calling AppRunCache.toValue
 * with a lookup key and a default text. Public fields with initializers run their lookup once, top
 * to bottom, when the class is first initialized, and keep that result. Lazy accessors store their
 * first non-null result in a private static field and return it from then on. Plain accessors call
 * toValue again on every call. Many texts exist in two or three of these forms under one key, so a
 * caller chooses between a class-load snapshot, a first-use snapshot and a fresh lookup.
 */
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
	 * Java lets a field share a name with a method, so these public fields are distinct from the
	 * same-named accessors below. The accessors neither read nor write them and keep their own
	 * private caches.
	 */
	public static String Addmajorcategory;
	public static String Agreed;
	/**
	 * AgreedToS() caches key "AgreedToS" and Agreed() caches key "Agreed". Of the two defaults,
	 * only the AgreedToS one names the user agreement in title marks, so a caller that picks
	 * Agreed() gets the shorter wording without that title.
	 */
	public static String AgreedToS;
	public static String Birthday_today;
	public static String Choosereason;
	public static String DailySales;
	public static String Done;
	/**
	 * Edit and the lowercase edit further down are two distinct fields, because Java names are
	 * case-sensitive. Their accessors are separate as well: Edit() caches key "Edit" in sEdit, and
	 * edit() caches key "edit" in sEditLower. The two can therefore yield different texts, and
	 * their defaults already differ.
	 */
	public static String Edit;
	public static String Employee;
	public static String Expenditure;
	public static String Failed;
	public static String Goodsinventory;
	public static String Home;
	public static String ID;
	public static String Inoutlog;
	public static String LogIn;
	/**
	 * LoginShop() and RegisterShop() cache two keys whose defaults share their last two
	 * characters. Each has its own private cache, so reading one never fills the other.
	 */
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
	public static String Other_;
	public static String Password;
	public static String Phonesignup;
	public static String PrivacyPolicy;
	public static String Productissues;
	public static String Refreshing;
	public static String RegisterShop;
	public static String Release_to_refresh;
	public static String Retrievepassword;
	/**
	 * RetrievepasswordTitle() is the accessor whose default spans two source lines. Its three
	 * numbered steps are written into the text and are not generated from any counter.
	 */
	public static String RetrievepasswordTitle;
	public static String Salesanalytics;
	public static String Salesordernumber;
	public static String Salestime;
	public static String Salestype;
	public static String Selectrefundmethod;
	public static String Shopanalytics;
	public static String Signup;
	/**
	 * The accessor Smart_analytics() passes key "SmartAnalytics", without the underscore. A
	 * translation entry spelled like this field's name is therefore not the key it reads.
	 */
	public static String Smart_analytics;
	public static String Stock_alert;
	public static String Stock_check;
	public static String Supplier;
	public static String Today_volume;
	/**
	 * The Yesterday_ accessors build their keys by dropping the underscore, so this name maps to
	 * key "Yesterdaybirthday". The same rule gives "Yesterdaysales", "Yesterdaynew" and
	 * "Yesterdayvolume".
	 */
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
	/**
	 * Lowercase day is not the capitalised Day field, which is initialised lower down with key
	 * "Day". The day() accessor reads a third entry, key "day", so the three members can hold
	 * three different texts.
	 */
	public static String day;
	public static String discrepancygoods;
	public static String edit;
	public static String enterInvitecode;
	public static String enterShopname;
	public static String enterVerificationCode;
	public static String enteryourmobilephonenumber;
	public static String female;
	public static String forgotPassword;
	public static String getVerificationCode;
	public static String hour;
	public static String inventoryInquiry;
	/**
	 * languageSettings() keeps its cache in sLanguageSettings. That field is declared right beside
	 * the method, not in the block of private caches below, but it follows the same null-check
	 * pattern.
	 */
	public static String languageSettings;
	public static String loading;
	public static String male;
	public static String memberRecharge;
	public static String minute;
	/**
	 * month() reads key "month". The Months field and Months() method further down read key
	 * "months", a different key, even though both pass the same one-character default.
	 */
	public static String month;
	public static String noItemsAvailable;
	public static String orderTotal;
	public static String owner;
	public static String paymentSuccessful;
	public static String pleaseBeSure;
	public static String pleaseSelectMember;
	public static String printReceipt;
	public static String printlabel;
	public static String quickSale;
	public static String receivePayment;
	public static String rechargeHistory;
	public static String refuse;
	public static String remark;
	public static String retail;
	/**
	 * Each private s-field starts null and is filled by its accessor the first time that accessor
	 * runs, so its lookup happens at first use rather than at class load. For example, three calls
	 * to MemberCard() make one toValue call and then return the stored result twice. If toValue
	 * returns null, the field stays null and the next call looks up again, so only a non-null
	 * result is kept.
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
	/**
	 * sDetailss backs Detailss(), which passes key "Details". That is the same key the Details
	 * field and Details() use, so this cache holds a first-use copy of that same lookup.
	 */
	private static String sDetailss;
	private static String sDiscrepancygoods;
	private static String sDone;
	private static String sEcommerceOrder;
	private static String sEdit;
	/**
	 * sEditLower holds the result for key "edit" from edit(), while the separate sEdit holds key
	 * "Edit" from Edit(). The suffix keeps the two caches apart, because a class cannot declare
	 * two fields with the same name.
	 */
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
	private static String sLoading;
	private static String sLogIn;
	private static String sLoginShop;
	private static String sMale;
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
	/**
	 * sSmart_analytics and the later sSmartAnalytics both cache key "SmartAnalytics" with the same
	 * default, one behind Smart_analytics() and one behind SmartAnalytics(). Calling each accessor
	 * once performs two identical lookups and stores two copies of the result.
	 */
	private static String sSmart_analytics;
	private static String sSmsSettings;
	private static String sStock;
	private static String sStock_alert;
	private static String sStock_check;
	private static String sStoredValueBalance;
	private static String sSupplier;
	private static String sSuspendSale;
	private static String sSystemSettings;
	/**
	 * sTabmore_shop caches a key written with a dot, "tabmore.shop", while the accessor's name
	 * uses an underscore. The key string must stay exactly as written for tabmore_shop() to keep
	 * passing the same key.
	 */
	private static String sTabmore_shop;
	private static String sThismonth;
	private static String sToday;
	/**
	 * sToday_Two backs today_Two(), which passes key "today", the same key as today(). The two
	 * calls differ in their second argument and each keeps its own cache, so the two results are
	 * stored independently.
	 */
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
	/**
	 * salesperson() caches key "salesperson". Pleasechoosesalesperson and
	 * Thefreeversiondoesnotsupportchanging read their own keys for prompts about the same role, so
	 * changing one entry does not change the others.
	 */
	public static String salesperson;
	public static String salesremarks;
	public static String selectMember;
	public static String smsSettings;
	public static String stock;
	public static String storedValueBalance;
	public static String suspendSale;
	/**
	 * systemSettings(), settings() and smsSettings() cache three different keys in three different
	 * private fields. A caller gets the general, system or SMS wording only by calling the
	 * matching accessor.
	 */
	public static String systemSettings;
	public static String totalSpending;
	public static String unclassified;
	public static String unitPrice;
	public static String viewCostPrice;
	public static String visitCard;
	/**
	 * year() is the last of the time-unit accessors second(), minute(), hour(), day(), month() and
	 * year(). Each caches a lowercase key equal to its own name, in its own private field.
	 */
	public static String year;

	/**
	 * From here the public fields carry initializers. Java runs them once, in the order they are
	 * written, the first time any static member of the class is used, so that first touch performs
	 * all of these lookups together. Each field keeps the value returned then. If toValue gives A
	 * at class load and B later, the field still reads A, and the same-named method such as
	 * EmailOrPhone() returns B. These fields are not final, so other code can overwrite them.
	 */
	public static String EmailOrPhone = AppRunCache.toValue("EmailOrPhone", "邮箱/手机号");
	public static String submit = AppRunCache.toValue("submit", "提交");
	public static String EnterNewPassword = AppRunCache.toValue("EnterNewPassword", "请输入新密码");
	public static String ReEnterPassword = AppRunCache.toValue("ReEnterPassword", "重新输入密码");
	public static String VerificationCode = AppRunCache.toValue("VerificationCode", "请输入收到的验证码");
	/**
	 * The default ends with a full-width colon, making it a label prefix rather than a full
	 * phrase. ShopID() passes the identical key and text but repeats the lookup on every call
	 * instead of keeping this snapshot.
	 */
	public static String ShopID = AppRunCache.toValue("ShopID", "门店ID：");
	public static String FullFunctionality = AppRunCache.toValue("FullFunctionality", "全部功能");
	public static String MessageCenter = AppRunCache.toValue("MessageCenter", "消息");
	public static String Storeupgrades = AppRunCache.toValue("Storeupgrades", "升级版本");
	public static String Suggestions= AppRunCache.toValue("Suggestions", "意见建议");
	public static String VersionUpdates= AppRunCache.toValue("VersionUpdates", "版本更新");
	/**
	 * The title marks are part of the default string itself, so no caller needs to add them.
	 * TermsofService() repeats this key and text as a fresh lookup on each call.
	 */
	public static String TermsofService= AppRunCache.toValue("TermsofService", "《用户协议》");
	public static String Storesettings= AppRunCache.toValue("Storesettings", "店铺设置");
	/**
	 * storeName starts lowercase while its neighbours Storesettings and Storenick start uppercase.
	 * In each case the key passed matches the field name exactly, and storeName() reuses the same
	 * lowercase key.
	 */
	public static String storeName= AppRunCache.toValue("storeName", "店铺名称");
	public static String Storenick = AppRunCache.toValue("Storenick", "店铺简称");
	public static String RegDate = AppRunCache.toValue("RegDate", "注册时间");
	/**
	 * Phone, PhoneShort, phoneNumber and memberPhone use four distinct keys. Each is therefore
	 * translated and looked up on its own, even though all four defaults name a phone.
	 */
	public static String Phone= AppRunCache.toValue("Phone", "手机号码");
	public static String Email= AppRunCache.toValue("Email", "电子邮件");
	public static String StorePhone = AppRunCache.toValue("StorePhone", "店铺电话");
	public static String businessType =  AppRunCache.toValue("businessType", "行业类型");
	/**
	 * A Java field may share its name with a method, so this save field and the save() method
	 * below coexist. Writing save reads the class-load value, while save() performs a fresh
	 * lookup.
	 */
	public static String save = AppRunCache.toValue("save", "保存");
	public static String Skip  = AppRunCache.toValue("Skip", "跳过");
	public static String SelectIndustry  = AppRunCache.toValue("SelectIndustry", "选择您的行业，获得更精准的服务");
	/**
	 * Retail with a capital R passes key "Retail". The uninitialised lowercase retail field and
	 * the retail() accessor use key "retail" with a shorter default, so the two spellings lead to
	 * separate entries.
	 */
	public static String Retail  = AppRunCache.toValue("Retail", "零售类");
	public static String Beauty  = AppRunCache.toValue("Beauty", "丽人");
	public static String Leisure  = AppRunCache.toValue("Leisure", "休闲娱乐");
	public static String LifeServices  = AppRunCache.toValue("LifeServices", "生活服务");
	public static String Catering  = AppRunCache.toValue("Catering", "餐饮");
	/**
	 * Onlineordersdisabled, Enablenow and Trynow each have a same-named method further down. Each
	 * such method repeats the field's key and default as a per-call lookup.
	 */
	public static String Onlineordersdisabled  = AppRunCache.toValue("Onlineordersdisabled", "您未开通线上订单功能");
	public static String Enablenow  = AppRunCache.toValue("Enablenow", "立即开通");
	public static String Trynow  = AppRunCache.toValue("Trynow", "去体验");
	public static String Upgradeformore  = AppRunCache.toValue("Upgradeformore", "升级更多功能");
	public static String ContactUs= AppRunCache.toValue("ContactUs", "联系我们");
	/**
	 * A tab separates the two arguments here. It is only whitespace to the compiler and has no
	 * effect on the call.
	 */
	public static String Scantoadd = AppRunCache.toValue("Scantoadd",	"扫描添加客服微信");
	public static String EnterNameOrbarcode=AppRunCache.toValue("EnterNameOrbarcode", "请输入商品名称、条码"); //搜索商品名
	public static String filter=AppRunCache.toValue("filter", "筛选");
	public static String TotalSales=AppRunCache.toValue("TotalSales", "销售总额");
	/**
	 * This default is a single character, as is the default of Orders on the next line. On their
	 * own they are fragments rather than sentences.
	 */
	public static String CommonAll= AppRunCache.toValue("CommonAll", "共");
	/**
	 * Orders, with capital O and key "Orders", is unrelated to order() further down, which caches
	 * key "order" with a different default.
	 */
	public static String Orders=AppRunCache.toValue("Orders", "单");
	public static String refundAmount= AppRunCache.toValue("refundAmount", "退货金额");
	public static String Grossprofit = AppRunCache.toValue("Grossprofit", "毛利润");
	public static String Customize = AppRunCache.toValue("Customize", "自定义");
	public static String nosalesrecordatall = AppRunCache.toValue("nosalesrecordatall", "没有任何销售记录");
	public static String Gotobillandcollect = AppRunCache.toValue("Gotobillandcollect", "去开单");
	/**
	 * return is a reserved word in Java, so the field is named return_ while the key it passes
	 * stays "return"; return_() follows the same pattern. If the field is renamed, the key string
	 * has to stay as it is, or the lookup would ask for a different entry.
	 */
	public static String return_ = AppRunCache.toValue("return", "退货");
	public static String piece=AppRunCache.toValue("piece", "件");
	public static String Subtotal=AppRunCache.toValue("Subtotal", "小计");
	/**
	 * deliveryAddress ends its default with a full-width colon. The later receivingAddress field
	 * uses its own key and a default without the colon, so the two labels are not interchangeable.
	 */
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
	 * Quantity and quantity on the next line are different fields with different keys, "Quantity"
	 * and "quantity", though both pass the same default. Only Quantity has a same-named method in
	 * this class.
	 */
	public static String Quantity = AppRunCache.toValue("Quantity", "数量");
	public static String quantity= AppRunCache.toValue("quantity", "数量");
	public  static  String discount  = AppRunCache.toValue("discount", "商品折扣");
	/**
	 * rate's default is a one-character fragment, not a phrase. rate() repeats the same key as a
	 * fresh lookup on each call.
	 */
	public  static  String rate  = AppRunCache.toValue("rate", "折");
	public static String Returned=AppRunCache.toValue("Returned", "已退");
	public static String measure = AppRunCache.toValue("measure", "计量");
	public static String ServiceStaff = AppRunCache.toValue("ServiceStaff", "服务人员");
	public static String aReceived=AppRunCache.toValue("aReceived", "收款金额");
	/**
	 * walkInSale and individualordersStorage, two lines down, both mention the walk-in case in
	 * their defaults. Their keys are distinct, and each has its own per-call method.
	 */
	public static String walkInSale = AppRunCache.toValue("walkInSale","散客");
	public static String NotSupported=AppRunCache.toValue("NotSupported", "当前版本不支持该功能");
	public static String individualordersStorage = AppRunCache.toValue("individualordersStorage", "散客订单不支持寄存");
	public static String EnterNameBarcodePinyin = AppRunCache.toValue("EnterNameBarcodePinyin", "输入商品名称、条码、拼音");
	/**
	 * SelectEnterNameBarcodePinyin passes the same key and default as EnterNameBarcodePinyin on
	 * the line above, so both fields are set from identical calls. Editing the key in one place
	 * does not change the other.
	 */
	public static String SelectEnterNameBarcodePinyin = AppRunCache.toValue("EnterNameBarcodePinyin", "输入商品名称、条码、拼音");
	public static String SalesVol = AppRunCache.toValue("SalesVol", "销售量");
	public static String Classify = AppRunCache.toValue("Classify", "分类");
	public static String LowStock = AppRunCache.toValue("LowStock", "即将售罄");
	public static String Hot = AppRunCache.toValue("Hot", "热销");
	public static String Unsalable = AppRunCache.toValue("Unsalable", "滞销");
	public static String ProdTypes=AppRunCache.toValue("ProdTypes", "商品种类");
	/**
	 * TotalCost, key "TotalCost", and the later totalCost() method, key "totalCost", differ only
	 * in letter case. They are still separate keys, and their defaults differ as well.
	 */
	public static String TotalCost=AppRunCache.toValue("TotalCost", "总正成本");
	public static String Estrevenue=AppRunCache.toValue("Estrevenue", "预计营收");
	/**
	 * All, key "All", and the lowercase all further down, key "all", are separate keys with
	 * different defaults. The case of the name decides which text is shown.
	 */
	public static String All=AppRunCache.toValue("All", "全选");
	public static String Share=AppRunCache.toValue("Share", "分享");
	public static String TypeOne=AppRunCache.toValue("TypeOne", "种");
	public static String Spec=AppRunCache.toValue("Spec", "规格");
	public static String A=AppRunCache.toValue("A", "个");
	public static String SerialNumber=AppRunCache.toValue("SerialNumber", "串号");
	public static String Barcode=AppRunCache.toValue("Barcode", "条码");
	/**
	 * Sold and OnlySold are separate keys whose defaults share their last two characters. Each has
	 * a method of the same name that repeats its lookup.
	 */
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
	/**
	 * Nopermission and the later NoPermissionToOperatePleaseContactAdministrator are two keys for
	 * close permission messages. The second one's default also tells the user whom to contact.
	 */
	public static String Nopermission=AppRunCache.toValue("Nopermission", "您暂无此项操作的权限");
	public static String NameRequired=AppRunCache.toValue("NameRequired", "商品名称不能为空");
	public static String CategoryRequired=AppRunCache.toValue("CategoryRequired", "商品分类不能为空");
	public static String Allowcamera=AppRunCache.toValue("Allowcamera", "请允许相机权限");
	public static String Enablecamerafirst=AppRunCache.toValue("Enablecamerafirst", "请先打开摄像头权限");
	public static String Allowstorage=AppRunCache.toValue("Allowstorage", "请允许存储权限");
	public static String ToomanyproductsTry=AppRunCache.toValue("ToomanyproductsTry", "商品多？试试电脑版生意专家");
	/**
	 * login, key "login", is a different entry from LogIn(), which caches key "LogIn", and from
	 * the uninitialised LogIn field. Java's case sensitivity keeps all three apart.
	 */
	public static String login=AppRunCache.toValue("login", "登录");
	public static String Bulkupload=AppRunCache.toValue("Bulkupload", "批量上传所有商品信息");
	public static String Mall=AppRunCache.toValue("Mall", "商城");
	/**
	 * ShopMax's default carries the number 199 and ends mid-sentence, and GoPro on the next line
	 * continues it. The 199 limit exists only as text here; no constant in this class holds or
	 * checks it.
	 */
	public static String ShopMax=AppRunCache.toValue("ShopMax", "商品数已达上限(199个)，升级至");
	public static String GoPro=AppRunCache.toValue("GoPro", "高级版,享受无限商品记录特权");
	public static String Upgradenow=AppRunCache.toValue("Upgradenow", "立即升级");
	public static String Upgraderequired=AppRunCache.toValue("Upgraderequired", "当前版本不支持该功能，请先升级");
	public static String selectAproduct=AppRunCache.toValue("selectAproduct", "请选择商品");
	public static String CategoryUpdated=AppRunCache.toValue("CategoryUpdated", "商品分类调整成功");
	/**
	 * AlertQty's default prompts for a warning quantity. The later Alertvalue and
	 * StockWarningSettingSuccessful texts use their own keys for the same feature.
	 */
	public static String AlertQty=AppRunCache.toValue("AlertQty", "输入预警数量");
	public static String Noquickupload=AppRunCache.toValue("Noquickupload", "拓展属性商品暂不支持快捷传图");

	/**
	 * Translated UI texts. Each public static String field is loaded from AppRunCache by its key,
	 * falling back to the given default text.
	 */

    /************************商品模块*********************************/


    /**
     * 暂不支持快捷修改商品图片
     */
    public static String Noquickedit = AppRunCache.toValue("Noquickedit","暂不支持快捷修改商品图片");
    /**
     * 已展示
     */
    public static String Shown = AppRunCache.toValue("Shown","已展示");
    /**
     * 未展示
     */
    public static String Hidden = AppRunCache.toValue("Hidden","未展示");
    /**
     * 天
     */
    public static String Day = AppRunCache.toValue("Day","天");
    /**
     * 上传商品照片
     */
    public static String Uploadphotos = AppRunCache.toValue("Uploadphotos","上传商品照片");
    /**
     * 拍照
     */
    public static String TakePhoto = AppRunCache.toValue("TakePhoto","拍照");
    /**
     * 相册选择
     */
    public static String Selectfromalbum = AppRunCache.toValue("Selectfromalbum","相册选择");
    /**
     * AI识别异常，请重新拍照
     */
    public static String AIError = AppRunCache.toValue("AIError","AI识别异常，请重新拍照");
    /**
     * AI识别超时，请重新拍照
     */
    public static String AITimeError = AppRunCache.toValue("AITimeError","AI识别超时，请重新拍照");
    /**
     * 图片上传失败，请重试
     */
    public static String Uploadfailed = AppRunCache.toValue("Uploadfailed","图片上传失败，请重试");
    /**
     * AI识别中
     */
    public static String AIscanning = AppRunCache.toValue("AIscanning","AI识别中");
    /**
     * 解码失败
     */
    public static String Decodefailed = AppRunCache.toValue("Decodefailed","解码失败");
    /**
     * 商品展示到网店
     */
    public static String Posttowebstore = AppRunCache.toValue("Posttowebstore","商品展示到网店");
    /**
     * 商品取消网店展示
     */
    public static String Delistfromwebstore = AppRunCache.toValue("Delistfromwebstore","商品取消网店展示");
    /**
     * 商品上架成功
     */
    public static String ShelvesSuccess = AppRunCache.toValue("ShelvesSuccess","商品上架成功");
    /**
     * 商品上架失败
     */
    public static String Shelvesfailed = AppRunCache.toValue("Shelvesfailed", "商品上架失败");
    /**
     * 确定下架
     */
    public static String Confirmdelist = AppRunCache.toValue("Confirmdelist","确定下架");
    /**
     * 等
     */
    public static String including = AppRunCache.toValue("including","等");
    /**
     * 这里有好物分享给你
     */
    public static String Goodfinds = AppRunCache.toValue("Goodfinds","这里有好物分享给你");
    /**
     * 这里的商品特别实惠，赶快扫码查看
     */
    public static String ScanLook = AppRunCache.toValue("ScanLook","这里的商品特别实惠，赶快扫码查看");
    /**
     * 图片保存成功
     */
    public static String Imagesaved = AppRunCache.toValue("Imagesaved","图片保存成功");
    /**
     * 新增成功
     */
    public static String Added = AppRunCache.toValue("Added","新增成功");
    /**
     * 商品价格不能为空
     */
    public static String Pricerequired = AppRunCache.toValue("Pricerequired","商品价格不能为空");
    /**
     * 暂不处理
     */
    public static String Notforthetimebeing = AppRunCache.toValue("Notforthetimebeing","暂不处理");
    /**
     * 请输入商品售价
     */
    public static String Pleaseenterproductselling = AppRunCache.toValue("Pleaseenterproductselling","请输入商品售价");
    /**
     * 存在相同的条码，请重新输入
     */
    public static String Duplicatebarcode = AppRunCache.toValue("Duplicatebarcode","存在相同的条码，请重新输入");
    /**
     * 商品名称重复
     */
    public static String Duplicatename = AppRunCache.toValue("Duplicatename","商品名称重复");
    /**
     * 图片加载异常
     */
    public static String ImageError = AppRunCache.toValue("ImageError","图片加载异常");
    /**
     * 请稍后再试
     */
    public static String Trylater = AppRunCache.toValue("Trylater","请稍后再试");
    /**
     * 请到电脑端开启自定义属性功能
     */
    public static String EnableonPC=AppRunCache.toValue("EnableonPC","请到电脑端开启自定义属性功能");
    /**
     * 无小分类
     */
    public static String Nosubcategory=AppRunCache.toValue("Nosubcategory","无小分类");
    /**
     * 请选择多规格
     */
    public static String Multispecrequired =AppRunCache.toValue("Multispecrequired","请选择多规格");


    /**
     * productType and productkind pass different keys with different defaults, although both names
     * concern a product's kind. Each has a same-named method that repeats its lookup.
     */
    public static String productType=AppRunCache.toValue("productType","商品类别");
    public static String productkind=AppRunCache.toValue("productkind","商品类型");
    public static String productstatus=AppRunCache.toValue("productstatus","商品状态");
    public static String Onsale=AppRunCache.toValue("Onsale","在售");
    public static String SaleOFF=AppRunCache.toValue("SaleOFF","下架");
    /**
     * Negativestock and Outofstock are two stock states. A third, Instock, is declared much
     * further down beside Instock(), and a separate inventory() method reads key "inventory" with
     * no matching field.
     */
    public static String Negativestock=AppRunCache.toValue("Negativestock","负库存");
    public static String Outofstock=AppRunCache.toValue("Outofstock","零库存");
    public static String Servicesproducts=AppRunCache.toValue("Servicesproducts","服务商品");
    public static String Commonproducts=AppRunCache.toValue("Commonproducts","普通商品");
    /**
     * This all is lowercase, with key "all". The all() method reads the same key, while All()
     * reads key "All" with a different default.
     */
    public static String all=AppRunCache.toValue("all","全部");
    public static String store=AppRunCache.toValue("store","门店");
    public static String Online=AppRunCache.toValue("Online","网店");
    public static String PhysicalProduct=AppRunCache.toValue("PhysicalProduct","实物商品");
    /**
     * POinbound's default names inbound stock from a purchase order. PurchaseOrders and
     * Shootthepurchaseorder read separate keys for nearby purchase-order texts.
     */
    public static String POinbound =AppRunCache.toValue("POinbound","采购单入库");

    /**
     * Noitems and Addnow each have their own key and a same-named per-call method further down, so
     * they can also be read as fresh lookups.
     */
    public static String Noitems =AppRunCache.toValue("Noitems","该条件下暂无商品");
    public static String Addnow =AppRunCache.toValue("Addnow","立即添加");
    /**
     * SortHighstock and SortLowstock carry opposite sort labels under separate keys. Nothing in
     * this class ties either label to an actual sort order.
     */
    public static String SortHighstock =AppRunCache.toValue("SortHighstock","按库存降序");
    public static String SortLowstock =AppRunCache.toValue("SortLowstock","按库存升序");



    /***********************************************会员模块****************************************************/

    public static String MemberSearch=AppRunCache.toValue("MemberSearch","会员名称、手机号、卡号");
    /**
     * totalMembers and MemberSearch above each have a per-call method of the same name among the
     * single-line accessors further down.
     */
    public static String totalMembers=AppRunCache.toValue("totalMembers","会员总数");
    public static String Choose=AppRunCache.toValue("Choose","选择");
    public static String ShowMembercode=AppRunCache.toValue("ShowMembercode","出示会员码");
    public static String Reselect=AppRunCache.toValue("Reselect","重选");
    public static String MemberDetails=AppRunCache.toValue("MemberDetails","会员详情");
    /**
     * coupon, deposit, debt, recharge and points pass lowercase keys equal to their names. debt is
     * not the same entry as Debt further down, because the key strings differ in case.
     */
    public static String coupon=AppRunCache.toValue("coupon","优惠券");
    public static String deposit=AppRunCache.toValue("deposit","寄存");
    public static String debt=AppRunCache.toValue("debt","欠款");
    public static String recharge=AppRunCache.toValue("recharge","储值");
    public static String points=AppRunCache.toValue("points","积分");
    public static String Purchasehistory=AppRunCache.toValue("Purchasehistory","历史消费");
    public static String Servicelog=AppRunCache.toValue("Servicelog","服务记录");
    public static String Search=AppRunCache.toValue("Search","搜索");
    public static String Nopurchases=AppRunCache.toValue("Nopurchases","该顾客没有消费信息");
    public static String Neworder=AppRunCache.toValue("Neworder","开单");
    public static String Noservicerecords=AppRunCache.toValue("Noservicerecords","没有任何服务记录");
    public static String Addservicelog=AppRunCache.toValue("Addservicelog","新增服务记录");
    /**
     * view, key "view", and View, key "View", pass the same default under two keys, so each can be
     * given its own translation.
     */
    public static String view=AppRunCache.toValue("view","查看");
    public static String PayPIN=AppRunCache.toValue("PayPIN","消费密码");
    public static String cardNumber=AppRunCache.toValue("cardNumber","卡号");
    /**
     * name here and fullName further down use keys "name" and "fullName" with the same default, so
     * they are independent entries.
     */
    public static String name=AppRunCache.toValue("name","姓名");
    public static String PhoneShort=AppRunCache.toValue("PhoneShort","手机");
    public static String gender=AppRunCache.toValue("gender","性别");
    public static String address=AppRunCache.toValue("address","地址");
    public static String phoneNumber=AppRunCache.toValue("phoneNumber","电话");
    public static String QQ=AppRunCache.toValue("QQ","QQ");
    public static String WeChat=AppRunCache.toValue("WeChat","微信");
    public static String OriginalPIN=AppRunCache.toValue("OriginalPIN","原始密码");
    public static String NewPassword=AppRunCache.toValue("NewPassword","新密码");
    /**
     * The default says a password must be at least 6 digits long. The number appears only in this
     * text, and no length check is made in this class.
     */
    public static String PINMoreThanSix=AppRunCache.toValue("PINMoreThanSix","密码长度不能小于6位数");
    public static String PasswordSame=AppRunCache.toValue("PasswordSame","密码输入一致，请重新输入");
    public static String PayPINSuccess=AppRunCache.toValue("PayPINSuccess","消费密码设置成功");
    public static String PayPINFailed=AppRunCache.toValue("PayPINFailed","消费密码设置失败请重新输入");
    public static String ConfirmPIN=AppRunCache.toValue("ConfirmPIN","确认密码");
    public static String EnterPIN=AppRunCache.toValue("EnterPIN","请输入消费密码");
    /**
     * PINForAll's default says stored value and visit counts share one spending password. That is
     * wording only; the class holds no password logic.
     */
    public static String PINForAll=AppRunCache.toValue("PINForAll","储值和计次公用一个消费密码");
    public static String Title=AppRunCache.toValue("Title","标题");
    public static String Entertitle=AppRunCache.toValue("Entertitle","请输入标题");
    public static String Content=AppRunCache.toValue("Content","内容");
    public static String EnterContent=AppRunCache.toValue("EnterContent","请输入内容");
    public static String Pictures=AppRunCache.toValue("Pictures","照片");
    public static String Label=AppRunCache.toValue("Label","标签");
    public static String DeleteLog=AppRunCache.toValue("DeleteLog","删除记录");
    public static String Entertag=AppRunCache.toValue("Entertag","输入标签内容");
    public static String Enterdiscount=AppRunCache.toValue("Enterdiscount","输入折扣");
    public static String DeletethisServiceLog=AppRunCache.toValue("DeletethisServiceLog","确定删除本条服务记录");
    public static String Sendcoupon=AppRunCache.toValue("Sendcoupon","发优惠券");
    /**
     * AddMember, AddMembers, Newmember and the addNewMember() accessor are four separate keys with
     * different defaults. Choosing a member by name decides which of the four texts appears.
     */
    public static String AddMember=AppRunCache.toValue("AddMember","手动添加会员");
    public static String ScanJoinMember=AppRunCache.toValue("ScanJoinMember","成为会员享受积分与优惠");
    public static String Newmember=AppRunCache.toValue("Newmember","新建会员");
    public static String AddMembers=AppRunCache.toValue("AddMembers","添加会员");
    public static String Memberavatars=AppRunCache.toValue("Memberavatars","会员头像");
    public static String Importmembers=AppRunCache.toValue("Importmembers","导入会员");
    public static String Required=AppRunCache.toValue("Required","必填");
    public static String EnterAddress=AppRunCache.toValue("EnterAddress","输入地址");
    public static String Othercontact=AppRunCache.toValue("Othercontact","输入其它联系方式");
    public static String EnterQQ=AppRunCache.toValue("EnterQQ","输入QQ");
    public static String EnterEmail=AppRunCache.toValue("EnterEmail","输入邮箱");
    public static String EnterRemake=AppRunCache.toValue("EnterRemake","输入备注");
    public static String Addmore=AppRunCache.toValue("Addmore","继续添加");
    public static String Nodebt=AppRunCache.toValue("Nodebt","该顾客没有欠款信息");
    public static String NoHaveDebt=AppRunCache.toValue("NoHaveDebt","暂无欠款");
    /**
     * Debt, key "Debt", and debt, key "debt", are separate entries with different defaults. They
     * differ only by letter case, both in the field name and in the key.
     */
    public static String Debt=AppRunCache.toValue("Debt","共欠");
    public static String ShowMore=AppRunCache.toValue("ShowMore","展开更多");
    public static String Hide=AppRunCache.toValue("Hide","收起");
    public static String Paythis=AppRunCache.toValue("Paythis","还本单");
    /**
     * OrderNumber, key "OrderNumber", and Ordernumber further down, key "Ordernumber", differ only
     * in case, yet their defaults differ: one is shorter than the other.
     */
    public static String OrderNumber=AppRunCache.toValue("OrderNumber","单号");
    public static String Repayment=AppRunCache.toValue("Repayment","还款");
    public static String Debtamount=AppRunCache.toValue("Debtamount","欠款金额");
    public static String Debtcleared=AppRunCache.toValue("Debtcleared","订单欠款已还清");
    public static String EnterPayamount=AppRunCache.toValue("EnterPayamount","请您输入还款金额");
    /**
     * Maxdebt's default states that a repayment may not exceed the debt. The rule exists only as
     * text; no amounts are compared here.
     */
    public static String Maxdebt=AppRunCache.toValue("Maxdebt","还款金额不能大于欠款");
    public static String Paid=AppRunCache.toValue("Paid","还款成功");
    public static String PayfailedRetryPlease=AppRunCache.toValue("PayfailedRetryPlease","支付失败，请重试");
    public static String Payamount=AppRunCache.toValue("Payamount","还款金额");
    public static String Staff=AppRunCache.toValue("Staff","操作人员");
    public static String RemakeMessage=AppRunCache.toValue("RemakeMessage","备注信息");
    public static String NoDebtpayments=AppRunCache.toValue("NoDebtpayments","未找到还款记录");
    public static String Repaymenthistory=AppRunCache.toValue("Repaymenthistory","还款记录");
    public static String Splitpay=AppRunCache.toValue("Splitpay","切换组合支付方式");
    public static String Cardswipe=AppRunCache.toValue("Cardswipe","划卡消费");
    public static String Cardlogs=AppRunCache.toValue("Cardlogs","扣卡记录");
    public static String Switchmember=AppRunCache.toValue("Switchmember","切换会员");
    /**
     * CardNum and Visitsleft label the visit-card summary. Both have same-named methods further
     * down, declared in the same order.
     */
    public static String CardNum=AppRunCache.toValue("CardNum","计次卡数量");
    public static String Visitsleft=AppRunCache.toValue("Visitsleft","剩余总次数");
    public static String Novisitrecords=AppRunCache.toValue("Novisitrecords","没有任何计次卡记录哦");
    public static String Scanverify=AppRunCache.toValue("Scanverify","扫码核销");
    public static String Selectacard=AppRunCache.toValue("Selectacard","请选择一张卡");
    public static String Servicecount=AppRunCache.toValue("Servicecount","服务次数");
    public static String ScanbarcodeQR=AppRunCache.toValue("ScanbarcodeQR","将条码/二维码放入框中进行扫描");
    public static String Scanbarcode=AppRunCache.toValue("Scanbarcode","扫条形码");
    public static String Shootthepurchaseorder=AppRunCache.toValue("Shootthepurchaseorder","拍采购单");
    public static String Photographpurchaseorder=AppRunCache.toValue("Photographpurchaseorder","请对准采购单进行拍照");
    public static String Nodeductionrecordfound=AppRunCache.toValue("Nodeductionrecordfound","没有扣卡信息哦");
    public static String Last=AppRunCache.toValue("Last","上次消费");
    public static String Neverconsumed=AppRunCache.toValue("Neverconsumed","暂无消费");
    public static String Deadline=AppRunCache.toValue("Deadline","限期");
    public static String Unknowncardname=AppRunCache.toValue("Unknowncardname","未知卡名称");
    public static String Renewcard=AppRunCache.toValue("Renewcard","续卡");
    public static String Nonamecard=AppRunCache.toValue("Nonamecard","无名称次卡");
    public static String CardToswipe=AppRunCache.toValue("CardToswipe","划卡");
    public static String Remaininguses=AppRunCache.toValue("Remaininguses","剩余次数");
    public static String Timesdeducted=AppRunCache.toValue("Timesdeducted","已扣次数");
    public static String Entertopuptimes=AppRunCache.toValue("Entertopuptimes","请输入充值次数");
    public static String Validuntil=AppRunCache.toValue("Validuntil","有效期至");
    public static String Performancedistribution=AppRunCache.toValue("Performancedistribution","业绩分配");
    public static String Activatecard=AppRunCache.toValue("Activatecard","开卡");
    public static String ValidforOneToSixmonths=AppRunCache.toValue("ValidforOneToSixmonths","可为1-60个月");
    public static String Rechargetimes=AppRunCache.toValue("Rechargetimes","充值次数");
    public static String reductionCount=AppRunCache.toValue("reductionCount","扣减次数");
    public static String selectService=AppRunCache.toValue("selectService","服务项目");
    public static String selectserviceproject=AppRunCache.toValue("selectserviceproject","请选择服务项目");
    public static String smsReminder=AppRunCache.toValue("smsReminder","短信提醒");
    /**
     * Waitingpickup, Finish, Depositcount and Taken belong to the deposit group. Each has a
     * same-named method later, declared in the same order.
     */
    public static String Waitingpickup=AppRunCache.toValue("Waitingpickup","待取货");

    public static String Finish=AppRunCache.toValue("Finish","完成");
    public static String Depositcount=AppRunCache.toValue("Depositcount","寄存数");
    public static String Taken=AppRunCache.toValue("Taken","已取数");

	/**
	 * 国际化  多语言处理
	 */
    public static String Toberetrieved = AppRunCache.toValue("Toberetrieved","待取数");
    /**
     * View's key is capitalised, unlike view's earlier. Both fields exist at the same time and are
     * filled by separate lookups.
     */
    public static String View= AppRunCache.toValue("View","查看");
    public static String Customerpickup= AppRunCache.toValue("Customerpickup","顾客领取");
    public static String Viewdepositrecords= AppRunCache.toValue("Viewdepositrecords","查看寄存记录");
    /**
     * Storage and Claimed on the next lines include a unit in full-width brackets inside their
     * defaults, so the unit is part of the translated text.
     */
    public static String Storage= AppRunCache.toValue("Storage","寄存中（件）");
    public static String Claimed= AppRunCache.toValue("Claimed","已领取（件）");
    public static String Nopickuprecordsfound= AppRunCache.toValue("Nopickuprecordsfound","暂时没有领取记录");
    public static String Enterpickupquantity= AppRunCache.toValue("Enterpickupquantity","请输入需要领取的数量");
    public static String Pickupsuccessful= AppRunCache.toValue("Pickupsuccessful","取货成功");

    //积分兑换
    public static String PointsRedemption= AppRunCache.toValue("PointsRedemption","积分兑换");
    /**
     * availablePoints, Usepoints and the redemption texts after it each have a per-call method of
     * the same name further down, repeating their keys.
     */
    public static String availablePoints= AppRunCache.toValue("availablePoints","可用积分");
    public static String Usepoints= AppRunCache.toValue("Usepoints","使用积分");
    public static String Enterpointstoredeem= AppRunCache.toValue("Enterpointstoredeem","请填写本次要兑换的积分额度");
    public static String Redeemcontent= AppRunCache.toValue("Redeemcontent","兑换内容");
    public static String EntryRedeemcontent= AppRunCache.toValue("EntryRedeemcontent","请填写兑换内容");
    public static String exchange= AppRunCache.toValue("exchange","兑换");

    public static String Viewdetails= AppRunCache.toValue("Viewdetails","查看记录详情");



    //充值页面
    public static String Pleaselogintoyourcomputer = AppRunCache.toValue("Pleaselogintoyourcomputer", "请登录生意专家电脑端");
    /**
     * Presetamounts and Customamounts are the two amount choices on the top-up screen named by the
     * comment above. Their keys are independent of memberRecharge().
     */
    public static String Presetamounts = AppRunCache.toValue("Presetamounts", "预设金额");
    public static String Customamounts = AppRunCache.toValue("Customamounts", "自定义金额");
    public static String Currentbalance = AppRunCache.toValue("Currentbalance", "当前余额");
    public static String changehistory = AppRunCache.toValue("changehistory", "储值变动记录");
    public static String Topup = AppRunCache.toValue("Topup", "充值");

    //商品列表
    public static String Specname = AppRunCache.toValue("Specname", "规格名称");
    /**
     * Storeprice, key "Storeprice", and StorePrice(), key "StorePrice", differ only in case but
     * have different defaults.
     */
    public static String Storeprice = AppRunCache.toValue("Storeprice", "门店价格");
    public static String costPrice = AppRunCache.toValue("costPrice", "商品进价");


    //商品详情
    public static String ProductDetails = AppRunCache.toValue("ProductDetails", "商品详情");
    public static String Noimage = AppRunCache.toValue("Noimage", "暂无照片");
    public static String Shareproduct = AppRunCache.toValue("Shareproduct", "分享商品");
    public static String Named = AppRunCache.toValue("Named", "名称");
    public static String Showcostprice = AppRunCache.toValue("Showcostprice", "显示进价");
    public static String Addattributes = AppRunCache.toValue("Addattributes", "增添属性");
    public static String Stockinout = AppRunCache.toValue("Stockinout", "出/入库");
    /**
     * attributestype's default begins with a measure word, so it is a short fragment rather than a
     * full label.
     */
    public static String attributestype = AppRunCache.toValue("attributestype", "种属性");
    /**
     * Serialcode, SerialNumber and serialnumber are three keys. serialnumber's default adds a
     * measure word, so it is not a plain label like the other two.
     */
    public static String Serialcode = AppRunCache.toValue("Serialcode", "串码");

    public static String productBarcode= AppRunCache.toValue("productBarcode", "商品条码");
    /**
     * HotdealsScannow's default is close to ScanLook's, but the keys are distinct. Changing one
     * translation leaves the other as it was.
     */
    public static String HotdealsScannow= AppRunCache.toValue("HotdealsScannow", "这里的商品特别便宜，赶快扫码查看");
    public static String Shareto= AppRunCache.toValue("Shareto", "分享到");
    public static String Circleoffriends= AppRunCache.toValue("Circleoffriends", "朋友圈");
    public static String Saveimage= AppRunCache.toValue("Saveimage", "保存图片");

    //采购单
    public static String PurchaseOrders = AppRunCache.toValue("PurchaseOrders","采购单");
    public static String productName = AppRunCache.toValue("productName","商品名称");
    public static String productCategory = AppRunCache.toValue("productCategory","商品分类");
    /**
     * Defaultclassification, unclassified() and Nosubcategory are three keys for the no-category
     * cases, each with its own default.
     */
    public static String Defaultclassification = AppRunCache.toValue("Defaultclassification","默认分类");
    public static String Productspecs= AppRunCache.toValue("Productspecs","商品规格");
    public static String enterProductspecs= AppRunCache.toValue("enterProductspecs","请输入商品规格");
    public static String Addspec= AppRunCache.toValue("Addspec","添加规格");
    public static String fastscanningcodeentry= AppRunCache.toValue("fastscanningcodeentry","体验极速扫码录入");
    public static String generate= AppRunCache.toValue("generate","生成");
    public static String ProductNotes= AppRunCache.toValue("ProductNotes","商品备注");
    public static String Optional= AppRunCache.toValue("Optional","选填");
    public static String Selectsupplier= AppRunCache.toValue("Selectsupplier","请选择供应商");
    public static String Onlineshowcase= AppRunCache.toValue("Onlineshowcase","网店展示");
    public static String Selectbrand= AppRunCache.toValue("Selectbrand","请选择商品品牌");
    public static String Enableserial= AppRunCache.toValue("Enableserial","开启串号");
    public static String DigitalAppliancesuse= AppRunCache.toValue("DigitalAppliancesuse","适用于数码家电等行业");
    public static String Productbrand= AppRunCache.toValue("Productbrand","商品品牌");
    public static String Editcategory= AppRunCache.toValue("Editcategory","编辑分类");
    /**
     * Maincategory and Subcategory label the two category levels. The delete texts
     * DeleteMainCategory and DeleteSubcategory further down use their own keys.
     */
    public static String Maincategory= AppRunCache.toValue("Maincategory","大分类");
    public static String Subcategory= AppRunCache.toValue("Subcategory","小分类");
    public static String Addcategory= AppRunCache.toValue("Addcategory","新增分类");
    public static String Addsubcategory= AppRunCache.toValue("Addsubcategory","新增小分类");
    public static String Productcategoryname= AppRunCache.toValue("Productcategoryname","商品大分类名称");
    public static String minorcommoditycategory= AppRunCache.toValue("minorcommoditycategory","商品小分类名称");
    public static String Pleaseselecttheproductunit= AppRunCache.toValue("Pleaseselecttheproductunit","请选择商品单位");
    public static String Entersuppliernameandphone= AppRunCache.toValue("Entersuppliernameandphone","请输入供应商名称、手机号");
    public static String Servicename= AppRunCache.toValue("Servicename","服务名称");
    public static String Servicecategory= AppRunCache.toValue("Servicecategory","服务分类");
    public static String Serviceprice= AppRunCache.toValue("Serviceprice","服务售价");
    public static String Enterproductprice= AppRunCache.toValue("Enterproductprice","输入商品售价");
    public static String Servicespecification= AppRunCache.toValue("Servicespecification","服务规格");
    /**
     * The default contains a space between its two words, and that space is part of the string
     * passed to toValue.
     */
    public static String Specificationmodel= AppRunCache.toValue("Specificationmodel","规格 型号");
    public static String Servicenote= AppRunCache.toValue("Servicenote","服务备注");
    public static String Enterservicenote= AppRunCache.toValue("Enterservicenote","输入服务备注");
    public static String Manage= AppRunCache.toValue("Manage","管理");
    public static String Multispecmanagement= AppRunCache.toValue("Multispecmanagement","多规格管理");
    public static String Selectcommonspecificationtype= AppRunCache.toValue("Selectcommonspecificationtype","选择常用规格类型");
    /**
     * AddNewspec and Addnewattribute keep a leading plus sign inside their defaults, so a caller
     * need not add one.
     */
    public static String AddNewspec= AppRunCache.toValue("AddNewspec","+添加新规格");
    public static String Enterspecname= AppRunCache.toValue("Enterspecname","请输入规格名称");
    public static String Addnewattribute= AppRunCache.toValue("Addnewattribute","+添加新属性");
    public static String Managecommonspecs= AppRunCache.toValue("Managecommonspecs","管理常用规格");
    public static String Addcommonspec= AppRunCache.toValue("Addcommonspec","添加常用规格");
    public static String Editcommonspec= AppRunCache.toValue("Editcommonspec","修改常用规格");
    public static String Quickentry= AppRunCache.toValue("Quickentry","快捷记账");
    /**
     * payment's key is "payment", though its default names product sales. toValue receives the
     * key, not the meaning of the field name.
     */
    public static String payment= AppRunCache.toValue("payment","商品销售");
    public static String Addproduct= AppRunCache.toValue("Addproduct","添加商品");
    public static String Choosespec= AppRunCache.toValue("Choosespec","选择规格");

    public static String Productsalesdetails= AppRunCache.toValue("Productsalesdetails","商品销售详情");
    public static String Thisprice= AppRunCache.toValue("Thisprice","本次售价");

    public static String Nodiscountyet= AppRunCache.toValue("Nodiscountyet","暂无折扣");
    public static String Salesquantity= AppRunCache.toValue("Salesquantity","销售数量");
    public static String Enteractualpaymentamount= AppRunCache.toValue("Enteractualpaymentamount","请输入实际收款金额");

    public static String Thispurchaseearnsrewardpoints= AppRunCache.toValue("Thispurchaseearnsrewardpoints","该商品此次消费可获得消费积分");
    public static String Enternote= AppRunCache.toValue("Enternote","填写备注");
    public static String Add= AppRunCache.toValue("Add","添加");
    public static String Selectproductattribute= AppRunCache.toValue("Selectproductattribute","请选择商品属性");
    public static String totalStock= AppRunCache.toValue("totalStock","总库存");
    public static String enterpendingorder= AppRunCache.toValue("enterpendingorder","请输入挂单名称");
    /**
     * optional, key "optional", and Optional earlier, key "Optional", have different defaults, so
     * letter case alone chooses between them.
     */
    public static String optional= AppRunCache.toValue("optional","非必填");
    public static String enable= AppRunCache.toValue("enable","启用");

    public static String Pointsdeduction= AppRunCache.toValue("Pointsdeduction","积分抵扣");
    /**
     * OrderDiscount, Discount and discount are three keys with three defaults. The key string
     * passed is the only thing that decides which entry is read.
     */
    public static String OrderDiscount= AppRunCache.toValue("OrderDiscount","整单折扣");
    public static String Salesdate= AppRunCache.toValue("Salesdate","销售日期");
    public static String amountReceived= AppRunCache.toValue("amountReceived","本单实收");

    public static String Spend= AppRunCache.toValue("Spend","满");
    /**
     * Spend, Instantoff and Reduce are short fragments of discount wording. Each is declared as
     * its own key, so each piece is looked up separately.
     */
    public static String Instantoff= AppRunCache.toValue("Instantoff","立减");
    public static String expirytime= AppRunCache.toValue("expirytime","到期时间");

    public static String Reduce= AppRunCache.toValue("Reduce","减");
    public static String Pointsdeductionamount= AppRunCache.toValue("Pointsdeductionamount","积分抵扣金额");
    public static String canbeused= AppRunCache.toValue("canbeused","当前可用");
    /**
     * items' default is a measure word plus a noun, so it is a fragment rather than a standalone
     * label.
     */
    public static String items= AppRunCache.toValue("items","种商品");

    public static String Rescan= AppRunCache.toValue("Rescan","重新扫码");
    /**
     * Continue is legal as a name because Java keywords are lowercase; the reserved word continue
     * could not be used here.
     */
    public static String Continue= AppRunCache.toValue("Continue","继续收银");
    public static String Moreactions= AppRunCache.toValue("Moreactions","更多操作");

    public static String Unpaidamount= AppRunCache.toValue("Unpaidamount","未付款金额");
    public static String ActivateWeChatAlipayforfastcheckout= AppRunCache.toValue("ActivateWeChatAlipayforfastcheckout","开通微信、支付宝收款，快速收银");
    public static String Paymentstatus= AppRunCache.toValue("Paymentstatus","支付结果");
    public static String Nomembersunderthiscondition= AppRunCache.toValue("Nomembersunderthiscondition","该条件下暂无会员");


    //通用文字
	 
    public static String Pulltorefresh= AppRunCache.toValue("Pulltorefresh","下拉刷新");
    /**
     * ReleaseToRefresh's key is also used by Release_to_refresh(), which caches the same lookup
     * with the same default in sRelease_to_refresh.
     */
    public static String ReleaseToRefresh= AppRunCache.toValue("ReleaseToRefresh","释放立即刷新");
    public static String Refreshcomplete= AppRunCache.toValue("Refreshcomplete","刷新完成");
    public static String Refreshfailed= AppRunCache.toValue("Refreshfailed","刷新失败");
    public static String Lastupdate= AppRunCache.toValue("Lastupdate","上次更新");
    public static String Permissionprompt= AppRunCache.toValue("Permissionprompt","权限提示");
    public static String Talklater= AppRunCache.toValue("Talklater","下次再说");
    public static String Pleaseallowaccessto= AppRunCache.toValue("Pleaseallowaccessto","请允许我们收银时使用您的相机，以正常使用扫码开单等功能");

    /**
     * Startdate and Endtime pair a start label with an end label, but their key names do not
     * mirror each other: one says date and the other says time.
     */
    public static String Startdate= AppRunCache.toValue("Startdate","开始时间");
    public static String Endtime= AppRunCache.toValue("Endtime","结束时间");

    //会员 储值趋势
    public static String TopupData= AppRunCache.toValue("TopupData","充值数据");
    public static String TransactionCount= AppRunCache.toValue("TransactionCount","消费笔数");
    public static String TopupUsers= AppRunCache.toValue("TopupUsers","储值人数");
    public static String UnusedBalance= AppRunCache.toValue("UnusedBalance","未消费余额");


    //会员计次卡
    public static String CreatePunchCard= AppRunCache.toValue("CreatePunchCard","创建计次卡");
    /**
     * Preconsumptionbalance and Postconsumptionbalance, like beforrecharge and
     * balanceafterrecharge below, label before-and-after balances under four separate keys.
     */
    public static String Preconsumptionbalance= AppRunCache.toValue("Preconsumptionbalance","消费前余额");
    public static String Postconsumptionbalance= AppRunCache.toValue("Postconsumptionbalance","消费后余额");

    public static String beforrecharge= AppRunCache.toValue("beforrecharge","充值前余额");
    public static String balanceafterrecharge= AppRunCache.toValue("balanceafterrecharge","充值后余额");

    public static String PunchCardList= AppRunCache.toValue("PunchCardList","计次卡列表");
    public static String Checkin= AppRunCache.toValue("Checkin","到店");
    public static String PurchaseCount= AppRunCache.toValue("PurchaseCount","消费次数");
    public static String Cardholders= AppRunCache.toValue("Cardholders","办卡人数");
    public static String PunchCardDetails= AppRunCache.toValue("PunchCardDetails","计次卡详情");
    public static String UsageCount= AppRunCache.toValue("UsageCount","使用次数");
    public static String NoCardRecords= AppRunCache.toValue("NoCardRecords","没有任何办卡记录哦");

    //挂单
    public static String retrieveOrder= AppRunCache.toValue("retrieveOrder","取单");
    /**
     * Total, key "Total", and Totals, key "Totals", are distinct entries. Total's default and
     * PendingOrder's default on the next line are both partial phrases.
     */
    public static String Total= AppRunCache.toValue("Total","共有");
    public static String PendingOrder= AppRunCache.toValue("PendingOrder","笔挂单");
    public static String Nosuspendedorder= AppRunCache.toValue("Nosuspendedorder","没有挂单信息哦");
    public static String DeletePendingOrder= AppRunCache.toValue("DeletePendingOrder","删除挂单");
    public static String Recordmember= AppRunCache.toValue("Recordmember","录为会员");
    public static String ConfirmDeletionofThisOrder= AppRunCache.toValue("ConfirmDeletionofThisOrder","确认删除本单？");

    /**
     * print, key "print", is separate from printReceipt(), printlabel() and Printthebarcode(),
     * each of which reads its own key.
     */
    public static String print= AppRunCache.toValue("print","打印");

    //账户管理 支出分类
    public static String CategoryManagement= AppRunCache.toValue("CategoryManagement","分类管理");
    public static String ExpenseType= AppRunCache.toValue("ExpenseType","支出分类");
    /**
     * TotalExpenses and ExpenseCount each have a per-call method of the same name, declared among
     * the escaped-default methods further down.
     */
    public static String TotalExpenses= AppRunCache.toValue("TotalExpenses","支出总额");
    public static String ExpenseCount= AppRunCache.toValue("ExpenseCount","支出笔数");

    public static String NoExpenseRecordsforThisPeriod= AppRunCache.toValue("NoExpenseRecordsforThisPeriod","当前时段内您还没有支出记录");
    public static String ClicktoAdd= AppRunCache.toValue("ClicktoAdd","点击添加");
    public static String AddNote= AppRunCache.toValue("AddNote","记一笔");

    /**
     * Details uses key "Details", which Detailss() also reads and caches. The field, Details() and
     * Detailss() therefore resolve one key at three different times.
     */
    public static String Details= AppRunCache.toValue("Details","详情");
    public static String ExpenseAmount= AppRunCache.toValue("ExpenseAmount","支出金额");
    public static String ExpensePerson= AppRunCache.toValue("ExpensePerson","支出人员");
    public static String ExpenseTime= AppRunCache.toValue("ExpenseTime","支出时间");

	/**
	 * Display texts, each loaded through AppRunCache.toValue from its key and a default text.
	 */
    // 类别
    public static String EditCategory = AppRunCache.toValue("EditCategory", "编辑类别");
    /**
     * The space after the opening parenthesis is only formatting; the key passed is
     * "EnterCategoryName".
     */
    public static String EnterCategoryName =AppRunCache.toValue( "EnterCategoryName","请输入类别名称");
    public static String EditExpense = AppRunCache.toValue("EditExpense", "修改支出");

    //员工
    public static String Employeenamephonenumber = AppRunCache.toValue( "Employeenamephonenumber", "员工名称、手机号");
    public static String Totalnumberofemployees = AppRunCache.toValue("Totalnumberofemployees", "员工总数");
    public static String Checkemployeeperformance = AppRunCache.toValue("Checkemployeeperformance", "查看员工业绩");
    public static String Employeecommission = AppRunCache.toValue("Employeecommission", "员工提成");
    public static String Youdidmakeanysales = AppRunCache.toValue("Youdidmakeanysales", "该期间您没有开单哦");
    public static String Salesamount = AppRunCache.toValue("Salesamount", "销售额");
    /**
     * yuan's default is a one-character currency unit kept under its own key. DailySales() writes
     * the same unit inside its own default instead.
     */
    public static String yuan = AppRunCache.toValue("yuan", "元");
    public static String Returnsexchanges = AppRunCache.toValue("Returnsexchanges", "退换货");
    public static String Ordernumber = AppRunCache.toValue("Ordernumber", "订单号");
    public static String Totalcommissionamount = AppRunCache.toValue("Totalcommissionamount", "提成总额");
    public static String Salescommission = AppRunCache.toValue("Salescommission", "销售提成");
    public static String Storedvaluecommission = AppRunCache.toValue("Storedvaluecommission", "储值提成");
    public static String Servicecommission = AppRunCache.toValue("Servicecommission", "服务提成");
    public static String Staffdetails = AppRunCache.toValue("Staffdetails", "店员详情");
    /**
     * Administrator and the StoreOwner and owner texts use three keys. Each label can be
     * translated independently.
     */
    public static String Administrator = AppRunCache.toValue("Administrator", "管理员");
    public static String Employeename = AppRunCache.toValue("Employeename", "员工名称");
    public static String Loginaccount = AppRunCache.toValue("Loginaccount", "登录账号");
    public static String Employeeposition = AppRunCache.toValue("Employeeposition", "员工职位");
    public static String Creationtime = AppRunCache.toValue("Creationtime", "创建时间");
    public static String Lastlogintime = AppRunCache.toValue("Lastlogintime", "最后登录时间");
    public static String Employeepermissions = AppRunCache.toValue("Employeepermissions", "员工权限");
    public static String Updatepassword = AppRunCache.toValue("Updatepassword", "更新密码");
    public static String Deletestaff = AppRunCache.toValue("Deletestaff", "删除店员");
    public static String Positionsettings = AppRunCache.toValue("Positionsettings", "职位设置");
    public static String Selectposition = AppRunCache.toValue("Selectposition", "选择职位");
    public static String Permissions = AppRunCache.toValue("Permissions", "权限");
    public static String Modifypermissions = AppRunCache.toValue("Modifypermissions", "修改权限");
    public static String Deleteposition = AppRunCache.toValue("Deleteposition", "删除职位");
    public static String Areyousureyouwanttodelete = AppRunCache.toValue("Areyousureyouwanttodelete", "确认删除该职位吗？");

//    出入库明细返回文字
    public static String Quantityshipped = AppRunCache.toValue( "Quantityshipped", "出库数量");
    /**
     * Quantityshipped and Quantityreceived pair outbound and inbound counts. Both have same-named
     * methods later that repeat their lookups.
     */
    public static String Quantityreceived = AppRunCache.toValue("Quantityreceived", "入库数量");
    public static String Amountincurred = AppRunCache.toValue("Amountincurred", "发生金额");
    public static String Productshipment = AppRunCache.toValue("Productshipment", "商品出库");
    public static String Productreceipt = AppRunCache.toValue("Productreceipt", "商品入库");
    public static String Noinboundoroutboundrecordsforthisperiod = AppRunCache.toValue("Noinboundoroutboundrecordsforthisperiod", "当前时段没有出入库记录");
    public static String Inbounddetails = AppRunCache.toValue("Inbounddetails", "入库详情");
//    盘货
	/*
		商品盘点
	 */
    public static String Stockcheck = AppRunCache.toValue("Stockcheck", "商品盘点");
    /**
     * peopleareconductingtheinventory's default starts mid-sentence. No method of this name
     * appears in the class, so the field's class-load value is the only form of this text here.
     */
    public static String peopleareconductingtheinventory = AppRunCache.toValue("peopleareconductingtheinventory", "人正在盘点");
    public static String Lastinventorycheck = AppRunCache.toValue("Lastinventorycheck", "上次盘点");
    public static String Inventorycost = AppRunCache.toValue("Inventorycost", "库存成本");
    public static String Startcheck = AppRunCache.toValue("Startcheck", "开始盘点");
    public static String Joincheck = AppRunCache.toValue("Joincheck", "加入盘点");
    public static String Endcheck = AppRunCache.toValue("Endcheck", "结束盘点");
    public static String Continuecheck = AppRunCache.toValue("Continuecheck", "继续盘点");
    public static String Inventorychecker = AppRunCache.toValue("Inventorychecker", "盘点人");
    /**
     * Thelastinventorycheckwas and daysago form the two halves of a days-since phrase. daysago
     * passes key "daysago", so it is separate from the Day field even though their defaults match.
     */
    public static String Thelastinventorycheckwas = AppRunCache.toValue("Thelastinventorycheckwas", "距上次盘点已过");
    public static String daysago = AppRunCache.toValue("daysago", "天");
    public static String Involvingchangesinvariousproducts = AppRunCache.toValue("Involvingchangesinvariousproducts", "涉及各类商品变动");
    /**
     * Reminder, key "Reminder", and FriendlyReminder, key "FriendlyReminder", carry different
     * defaults.
     */
    public static String Reminder = AppRunCache.toValue("Reminder", "提示");
    public static String Notincluded = AppRunCache.toValue("Notincluded", "不加入");
    public static String Thecurrentinventorycheckisnotyetcomplete = AppRunCache.toValue("Thecurrentinventorycheckisnotyetcomplete", "当前盘点还未完成");
    public static String Exitingwillpreventsaving = AppRunCache.toValue("Exitingwillpreventsaving", "退出后将无法保存");
    public static String Scantheproductbarcode = AppRunCache.toValue("Scantheproductbarcode", "将商品条码进行扫描");
    public static String Physicalinventory = AppRunCache.toValue("Physicalinventory", "实盘");
    public static String Nonventoryitemsavailable = AppRunCache.toValue("Nonventoryitemsavailable", "暂无盘点商品");
    public static String status = AppRunCache.toValue("status", "状态");
    public static String Mark = AppRunCache.toValue("Mark", "标记");
    /**
     * Checked and Unchecked are the two count states. Uncheckeditems and NoUncountedProducts
     * further down use separate keys for related texts.
     */
    public static String Checked = AppRunCache.toValue("Checked", "已盘");
    public static String Unchecked = AppRunCache.toValue("Unchecked", "未盘");
    public static String Thissummary = AppRunCache.toValue("Thissummary", "本次汇总");
    public static String Thisinventoryrecordwillbecleared = AppRunCache.toValue("Thisinventoryrecordwillbecleared", "本次已盘记录将清空");
    public static String Areyousureyouwanttorestarttheinventorycheck = AppRunCache.toValue("Areyousureyouwanttorestarttheinventorycheck", "确定重新盘点？");
    public static String Areyousureyouwanttocompletethecurrentinventorycheck = AppRunCache.toValue("Areyousureyouwanttocompletethecurrentinventorycheck", "确定完成当前盘点吗？");
    public static String Timespent = AppRunCache.toValue("Timespent", "耗时");
    public static String Uncheckeditems = AppRunCache.toValue("Uncheckeditems", "未盘货品");
    public static String inventoryDetails = AppRunCache.toValue("inventoryDetails", "盘点详情");
    public static String inventoryReport = AppRunCache.toValue("inventoryReport", "盘点报表");
    public static String projectedInventorySales = AppRunCache.toValue("projectedInventorySales", "预计库存销售额");
    public static String Inventorydiscrepancy = AppRunCache.toValue("Inventorydiscrepancy", "库存异常");
    public static String Markitems = AppRunCache.toValue("Markitems", "标记货品");
    public static String Comingsoon = AppRunCache.toValue("Comingsoon", "即将上线");
    public static String Slowmovingitems = AppRunCache.toValue("Slowmovingitems", "滞销货品");
    public static String Reinventory = AppRunCache.toValue("Reinventory", "重新盘点");
    /**
     * noRecored, key "noRecored", and NoRecord, key "noRecord", differ by one letter in the key
     * and carry different defaults, so they are separate entries.
     */
    public static String noRecored = AppRunCache.toValue("noRecored", "暂无盘点记录");
    public static String Completecheck = AppRunCache.toValue("Completecheck", "完成盘点");




	/**
	 * 取消支付
	 */
    public static String Cancelpayment= AppRunCache.toValue("Cancelpayment", "取消支付");;
	/**
	 * 恭喜获得15天高级版
	 */
    public static String Congratulationsongettingofpremium= AppRunCache.toValue("Congratulationsongettingofpremium", "恭喜获得15天高级版");;
    /**
     * The doubled semicolon adds an empty member declaration, which Java accepts and ignores. The
     * same holds for the rest of this run.
     */
    public static String Outstandingdebtaddedsuccessfully= AppRunCache.toValue("Outstandingdebtaddedsuccessfully", "欠款添加成功");;
    public static String debtamountcannotbeempty= AppRunCache.toValue("debtamountcannotbeempty", "欠款金额不能为空");;
    public static String Supplierdeletedsuccessfully= AppRunCache.toValue("Supplierdeletedsuccessfully", "供应商删除成功");;
    public static String Confirmdeletionofthissupplier= AppRunCache.toValue("Confirmdeletionofthissupplier", "确认删该供应商？");;
    public static String correspondingproductswillhavenosource= AppRunCache.toValue("correspondingproductswillhavenosource", "供应商删除后,对应商品将无”来源“");;
    public static String Cardcreationinformationsubmittedsuccessfully= AppRunCache.toValue("Cardcreationinformationsubmittedsuccessfully", "制卡信息提交成功");;
    public static String Repaymentamountcannotbeempty= AppRunCache.toValue("Repaymentamountcannotbeempty", "还款金额不能为空");;
    public static String Amountpayablecannotbeempty= AppRunCache.toValue("Amountpayablecannotbeempty", "应付金额不能为空");;
    public static String Imageuploadedsuccessfully= AppRunCache.toValue("Imageuploadedsuccessfully", "图片上传成功");;
    public static String Imageuploadfailed= AppRunCache.toValue("Imageuploadfailed", "图片上传失败");;
    public static String Newadditionnotsupported= AppRunCache.toValue("Newadditionnotsupported", "暂不支持新增");;
    public static String Recipientphonenumbernotfilledin= AppRunCache.toValue("Recipientphonenumbernotfilledin", "收件人联系电话还没填写哦");;
    public static String Detailedaddressnotfilledin= AppRunCache.toValue("Detailedaddressnotfilledin", "详细地址还没有填写哦");;
    public static String Youhaveselectedashippingaddress= AppRunCache.toValue("Youhaveselectedashippingaddress", "您还没有选择收货地址哦");;
    public static String Youhavegrantedpermissiontomakecalls= AppRunCache.toValue("Youhavegrantedpermissiontomakecalls", "您没有开启拨打电话的权限");;
    public static String Updatesuccessful= AppRunCache.toValue("Updatesuccessful", "更新成功");;
    /**
     * This default names a minimum of 6, the same figure as PINMoreThanSix. In both cases the
     * number is text only.
     */
    public static String Loginpasswordcannotbeless= AppRunCache.toValue("Loginpasswordcannotbeless", "登录密码不能小于6位");;
    public static String Thetwopasswordentriesdonotmatch= AppRunCache.toValue("Thetwopasswordentriesdonotmatch", "两次密码输入不一致");;
    public static String Deletedsuccessfully= AppRunCache.toValue("Deletedsuccessfully", "删除成功");;
    public static String Dear= AppRunCache.toValue("Dear", "亲爱的");;
    public static String TheproductquantityisnotzeroDoyouwanttomodifyit= AppRunCache.toValue("TheproductquantityisnotzeroDoyouwanttomodifyit", "商品数量不为0，是否修改");;
    /**
     * These three date texts cover a start after the end, an end after today and a start after
     * today. The date comparisons themselves are not in this class.
     */
    public static String Startdatecannotbelaterthanenddate= AppRunCache.toValue("Startdatecannotbelaterthanenddate", "开始日期不能晚于结束日期");;
    public static String Enddatecannotbelaterthanthecurrentdate= AppRunCache.toValue("Enddatecannotbelaterthanthecurrentdate", "结束日期不能晚于当前日期");;
    public static String Startdatecannotbelaterthanthecurrentdate= AppRunCache.toValue("Startdatecannotbelaterthanthecurrentdate", "开始日期不能晚于当前日期");;
    public static String Exceedsthemaximumamount= AppRunCache.toValue("Exceedsthemaximumamount", "超过最大金额");;
    public static String PleaseturnonyourBluetooth= AppRunCache.toValue("PleaseturnonyourBluetooth", "请打开您的蓝牙");;
    public static String Pleaseselecttherechargeamount= AppRunCache.toValue("Pleaseselecttherechargeamount", "请选择充值金额");;
    /**
     * The default ends with the digit 0, so the zero case is spelled out in full, while the key
     * name stops at cannotbe.
     */
    public static String Theamountreceivedcannotbe= AppRunCache.toValue("Theamountreceivedcannotbe", "实收金额不能为0");;
    public static String Storedvalueamountcannotbeempty= AppRunCache.toValue("Storedvalueamountcannotbeempty", "储值金额不能为空哦");;
    public static String Storedvaluesuccessful= AppRunCache.toValue("Storedvaluesuccessful", "储值成功");;
    public static String Recipientnamenotfilledin= AppRunCache.toValue("Recipientnamenotfilledin", "收件人名称还没填写哦");;
    public static String Logisticsinformationsubmittedsuccessfully= AppRunCache.toValue("Logisticsinformationsubmittedsuccessfully", "物流信息提交成功");;
    public static String Pleaseenterthecardholdername= AppRunCache.toValue("Pleaseenterthecardholdername", "请输入持卡人姓名");;

	/**
	 * Public static UI texts, each loaded through AppRunCache.toValue with a key and a default text,
	 * covering prompts and messages for payments, coupons, permissions, orders and memberships.
	 */
    public static String Pleaseenterthebankcardnumber = AppRunCache.toValue("Pleaseenterthebankcardnumber", "请输入银行卡号");
    public static String Pleaseenterthebankname = AppRunCache.toValue("Pleaseenterthebankname", "请输入银行名称");
    /**
     * The three-month limit appears only in this default text.
     */
    public static String Onlycommissionrecordswithinthepastthreemonthscanbeviewed = AppRunCache.toValue("Onlycommissionrecordswithinthepastthreemonthscanbeviewed", "只能查看三个月内的提成记录");
    public static String Entersuppliername = AppRunCache.toValue("Entersuppliername", "请输入供应商名称");
    public static String Pleaseenteravalidphonenumber = AppRunCache.toValue("Pleaseenteravalidphonenumber", "请输入正确的手机号码");
    public static String Youneedstoragepermissiontouploadfiles = AppRunCache.toValue("Youneedstoragepermissiontouploadfiles", "需要存储权限才能上传文件");
    public static String Failedtoaddsupplier = AppRunCache.toValue("Failedtoaddsupplier", "供应商添加失败");
    public static String Addmoresupplierinformation = AppRunCache.toValue("Addmoresupplierinformation", "添加更多供应商信息");
    public static String Pleasescanthecodeagain = AppRunCache.toValue("Pleasescanthecodeagain", "请重新扫码");
    public static String Connectingtotheprinterpleasewait = AppRunCache.toValue("Connectingtotheprinterpleasewait", "正在连接打印机，请稍后");
    public static String Permissionsaregrantedpleasetryagain = AppRunCache.toValue("Permissionsaregrantedpleasetryagain", "权限已打开，请重新操作");
    public static String Couponsentsuccessfully = AppRunCache.toValue("Couponsentsuccessfully", "优惠券发送成功");
    public static String Pleaseenterthenameofthetimebasedcard = AppRunCache.toValue("Pleaseenterthenameofthetimebasedcard", "请输入计次卡名称");
    public static String enterthevalidityperiodofthetimebasedcard = AppRunCache.toValue("enterthevalidityperiodofthetimebasedcard", "请输入计次卡有效期");
    public static String Thisfeatureisnotyetavailablestaytuned = AppRunCache.toValue("Thisfeatureisnotyetavailablestaytuned", "该功能暂未开通,敬请期待");
    /**
     * This field and the later Exceedableimagequantity have defaults that differ by one character,
     * under two separate keys.
     */
    public static String Exceedsthemaximumnumberofselectableimages = AppRunCache.toValue("Exceedsthemaximumnumberofselectableimages", "超出可选图片张数");
    public static String Notavailableyet = AppRunCache.toValue("Notavailableyet", "暂未开放");
    public static String Pleaseselectacoupon = AppRunCache.toValue("Pleaseselectacoupon", "请选择优惠券");
    public static String Thefreeversiondoesnotsupportchanging = AppRunCache.toValue("Thefreeversiondoesnotsupportchanging", "免费版不支持更改销售人员");
    public static String Pleaseenteravaliddiscountvalue = AppRunCache.toValue("Pleaseenteravaliddiscountvalue", "请输入正确的折扣值");
    public static String WeChatpaymentreceived = AppRunCache.toValue("WeChatpaymentreceived", "微信收款");
    public static String Yipaypaymentreceived = AppRunCache.toValue("Yipaypaymentreceived", "翼支付收款");
    public static String Mobilepaymentreceived = AppRunCache.toValue("Mobilepaymentreceived", "移动收款");
    public static String Accountentryonly = AppRunCache.toValue("Accountentryonly", "仅记账");
    public static String Coupongiftedsuccessfully = AppRunCache.toValue("Coupongiftedsuccessfully", "优惠券赠送成功");
    public static String Theexpirationdatecannotbelaterthantoday = AppRunCache.toValue("Theexpirationdatecannotbelaterthantoday", "到期时间不能晚于当天");
    public static String Pleaseenteramount = AppRunCache.toValue("Pleaseenteramount", "请输入收款金额");
    public static String Cardactivatedsuccessfully = AppRunCache.toValue("Cardactivatedsuccessfully", "开卡成功");
    public static String Youhavenotselectedanyproductsyet = AppRunCache.toValue("Youhavenotselectedanyproductsyet", "您尚未选择任何商品");
    public static String Cancelthistransaction = AppRunCache.toValue("Cancelthistransaction", "放弃本单收银操作");
    public static String Pleaseallowcameraaccessforeasyscanningduringcheckout = AppRunCache.toValue("Pleaseallowcameraaccessforeasyscanningduringcheckout", "请允许收银时使用相机方便扫码开单");
    /**
     * TheAuthorizationLetterwillbesent and TheAuthorizationLetterhasbeensenttoyouremail form a
     * before-and-after pair under separate keys.
     */
    public static String TheAuthorizationLetterwillbesent = AppRunCache.toValue("TheAuthorizationLetterwillbesent", "《授权函》将发往您的邮箱");
    public static String Pleaseenteravalidemailaddress = AppRunCache.toValue("Pleaseenteravalidemailaddress", "请输入正确的邮箱地址");
    public static String Modificationfailed = AppRunCache.toValue("Modificationfailed", "修改失败");
    public static String enterthemember = AppRunCache.toValue("enterthemember", "请输入会员姓名");
    public static String Storeownernamecannotbeempty = AppRunCache.toValue("Storeownernamecannotbeempty", "店主姓名不能为空");
    public static String alreadyusingthelatestversion = AppRunCache.toValue("alreadyusingthelatestversion", "当前已经是最新版本");
    public static String Pleaseselectarecordtoassociatefirst = AppRunCache.toValue("Pleaseselectarecordtoassociatefirst", "请先选择一条记录进行关联");
    public static String TheAuthorizationLetterhasbeensenttoyouremail = AppRunCache.toValue("TheAuthorizationLetterhasbeensenttoyouremail", "《授权函》已经发送到您邮箱");
    public static String Storenamecannotbeempty = AppRunCache.toValue("Storenamecannotbeempty", "店铺名称不能为空");
    public static String Cardnamecannotbeempty = AppRunCache.toValue("Cardnamecannotbeempty", "卡片名称不能为空");
    public static String Pleaseenableaccessfirst = AppRunCache.toValue("Pleaseenableaccessfirst", "请先打开权限");
    public static String ImagefailedRetry = AppRunCache.toValue("ImagefailedRetry", "处理图片失败，请重试");
    public static String Thumbnailloadingfailed = AppRunCache.toValue("Thumbnailloadingfailed", "加载缩略图失败");
    public static String FailedtoprocessimageURI = AppRunCache.toValue("FailedtoprocessimageURI", "处理图片URI失败");
    public static String CannotopenalbumPleasecheckpermissions = AppRunCache.toValue("CannotopenalbumPleasecheckpermissions", "无法打开相册，请检查权限");
    public static String Orderdoesnotexist = AppRunCache.toValue("Orderdoesnotexist", "订单不存在");
    public static String Orderredeemedtransactioncompleted = AppRunCache.toValue("Orderredeemedtransactioncompleted", "订单已核销，交易完成");
    public static String Inputexceedslengthlimit = AppRunCache.toValue("Inputexceedslengthlimit", "输入超过长度限制");
    public static String Moreinformation = AppRunCache.toValue("Moreinformation", "更多信息");
    public static String Versioninformation = AppRunCache.toValue("Versioninformation", "版本信息");
    public static String Receiptprintedsuccessfully = AppRunCache.toValue("Receiptprintedsuccessfully", "小票打印成功");
    public static String Orderrefundedsuccessfully = AppRunCache.toValue("Orderrefundedsuccessfully", "订单退款成功");
    public static String Orderdeletedsuccessfully = AppRunCache.toValue("Orderdeletedsuccessfully", "订单删除成功");
    public static String Noteaddedsuccessfully = AppRunCache.toValue("Noteaddedsuccessfully", "备注添加成功");
    public static String Confirmtoproceedwiththerefund = AppRunCache.toValue("Confirmtoproceedwiththerefund", "确认继续退款？");
    public static String Searchbymember = AppRunCache.toValue("Searchbymember", "按会员找");
    public static String Searchbyproduct = AppRunCache.toValue("Searchbyproduct", "按商品找");
    public static String Findbyorder = AppRunCache.toValue("Findbyorder", "按订单找");
    public static String Pleaseentertheordernumber = AppRunCache.toValue("Pleaseentertheordernumber", "请输入订单号");
    public static String Pleaseenterthecorrectpickupcode = AppRunCache.toValue("Pleaseenterthecorrectpickupcode", "请输入正确的提货码");
    public static String ModificationSuccessful = AppRunCache.toValue("ModificationSuccessful", "修改成功");
    public static String Pleaseentertheproductserialnumber = AppRunCache.toValue("Pleaseentertheproductserialnumber", "请输入商品串码");
    public static String Theserialnumberhasbeenadded = AppRunCache.toValue("Theserialnumberhasbeenadded", "该串码已经添加");
    public static String serialnumber = AppRunCache.toValue("serialnumber", "个串码");
    public static String Theserialnumberalreadyexists = AppRunCache.toValue("Theserialnumberalreadyexists", "该串码已经存在");
    public static String Verificationcodeerror = AppRunCache.toValue("Verificationcodeerror", "验证码错误");
    public static String Pleasebindphonenumber = AppRunCache.toValue("Pleasebindphonenumber", "请绑定手机号");
    public static String Confirmtodeletethisstaff = AppRunCache.toValue("Confirmtodeletethisstaff", "确认删除该店员吗");
    public static String Orderhasbeenclosed = AppRunCache.toValue("Orderhasbeenclosed", "订单已关闭");
    public static String Orderhasbeendeleted = AppRunCache.toValue("Orderhasbeendeleted", "订单已删除");
    public static String Transactioncompleted = AppRunCache.toValue("Transactioncompleted", "交易完成");
    public static String Copysuccessful = AppRunCache.toValue("Copysuccessful", "复制成功");
    public static String OpenWeChatandaddfriendimmediately = AppRunCache.toValue("OpenWeChatandaddfriendimmediately", "打开微信立即添加好友吧");
    /**
     * The defaults of Your, Willbe and daysbeforeexpirationpleaserenewasap are consecutive pieces
     * of one expiry sentence, split across three keys.
     */
    public static String Your = AppRunCache.toValue("Your", "您的");
    public static String Willbe = AppRunCache.toValue("Willbe", "将在");
    public static String daysbeforeexpirationpleaserenewasap = AppRunCache.toValue("daysbeforeexpirationpleaserenewasap", "天后到期，请尽快续费");
    public static String Expiredtodaypartoffunctionsareunavailable = AppRunCache.toValue("Expiredtodaypartoffunctionsareunavailable", "今天已到期,部分功能已经无法使用");
    public static String Yourcurrentversionhasexpiredpartoffunctionsareunavailable = AppRunCache.toValue("Yourcurrentversionhasexpiredpartoffunctionsareunavailable", "您当前版本已经到期，部分功能已经无法使用");
    public static String Pleaseenableyourcontactpermission = AppRunCache.toValue("Pleaseenableyourcontactpermission", "请打开您的联系人权限");
    public static String Pleaseallowcontactspermission = AppRunCache.toValue("Pleaseallowcontactspermission", "请允许通信录权限");
    public static String Productofflinesuccessful = AppRunCache.toValue("Productofflinesuccessful", "商品下架成功");
    public static String Pleasechooseproducttodeoffline = AppRunCache.toValue("Pleasechooseproducttodeoffline", "请选择需要下架的商品");
    public static String Inventorydetails = AppRunCache.toValue("Inventorydetails", "盘点明细");
    public static String BindingSuccessful = AppRunCache.toValue("BindingSuccessful", "绑定成功");
    public static String ClaimSuccessful = AppRunCache.toValue("ClaimSuccessful", "领取成功");
    /**
     * SignedInconsecutively and CongratulationsYouHaveWon have no same-named methods in this
     * class. Here they exist only as these fields, fixed at class load unless reassigned.
     */
    public static String SignedInconsecutively = AppRunCache.toValue("SignedInconsecutively", "已连续签到");
    public static String CongratulationsYouHaveWon = AppRunCache.toValue("CongratulationsYouHaveWon", "恭喜您获得");
    /**
     * The 199-member limit is part of the default text only. ShopMax uses the same figure for
     * products.
     */
    public static String Membershiplimitreached = AppRunCache.toValue("Membershiplimitreached", "会员数已达上限(199名)，升级至高级版,享受无限会员记录特权");
    public static String Maximumbrowseableforoneyear = AppRunCache.toValue("Maximumbrowseableforoneyear", "最多只能查询一年");
    public static String Selectdate = AppRunCache.toValue("Selectdate", "选择日期");
    public static String Pleaseleavesyourvaluablefeedback = AppRunCache.toValue("Pleaseleavesyourvaluablefeedback", "请留下您的宝贵意见");
    public static String ServiceCenter = AppRunCache.toValue("ServiceCenter", "服务中心");
    public static String ContactInformation = AppRunCache.toValue("ContactInformation", "联系方式");
    public static String Currentlydoesnotsupportmakingcalls = AppRunCache.toValue("Currentlydoesnotsupportmakingcalls", "暂不支持拨打电话");
    public static String PleaseinstallQQfirst = AppRunCache.toValue("PleaseinstallQQfirst", "请先安装QQ");
    public static String FriendlyReminder = AppRunCache.toValue("FriendlyReminder", "温馨提示");
    /**
     * Exceedableimagequantity's default differs by one character from that of
     * Exceedsthemaximumnumberofselectableimages. Both keys exist side by side.
     */
    public static String Exceedableimagequantity = AppRunCache.toValue("Exceedableimagequantity", "超过可选图片张数");
    public static String ChangePassword = AppRunCache.toValue("ChangePassword", "修改密码");
    public static String Pleasechoosesalesperson = AppRunCache.toValue("Pleasechoosesalesperson", "请选择销售人员");
    /**
     * Maximumselectable and Maximumselectableservicepersonnel end where a number would follow, so
     * both are fragments rather than sentences.
     */
    public static String Maximumselectable = AppRunCache.toValue("Maximumselectable", "最多选");
    public static String Maximumselectableservicepersonnel = AppRunCache.toValue("Maximumselectableservicepersonnel", "服务人员最多可以选择");
    public static String Passwordcannotbeblankpleaseenteragain = AppRunCache.toValue("Passwordcannotbeblankpleaseenteragain", "密码不能为空，请重新输入");
    public static String Passwordmismatchpleaseenteragain = AppRunCache.toValue("Passwordmismatchpleaseenteragain", "两次密码输入不一致，请重新输入");
    public static String Majorcategorydeletedsuccessfully = AppRunCache.toValue("Majorcategorydeletedsuccessfully", "大分类删除成功");
    public static String Deletecategory = AppRunCache.toValue("Deletecategory", "删除类别");
    public static String willyouthinkofme = AppRunCache.toValue("willyouthinkofme", "我走了，你会想念我的");
    public static String Orderdetailinformationisincorrect = AppRunCache.toValue("Orderdetailinformationisincorrect", "订单详情信息有误");
    public static String PickupPerson = AppRunCache.toValue("PickupPerson", "提货人");
    public static String Close = AppRunCache.toValue("Close", "关闭");
    public static String Ship = AppRunCache.toValue("Ship", "发货");
    public static String Pickup = AppRunCache.toValue("Pickup", "提货");
    public static String Recipient = AppRunCache.toValue("Recipient", "收货人");
    public static String RecipientAddress = AppRunCache.toValue("RecipientAddress", "收货人地址");
    public static String welcomeNextTime = AppRunCache.toValue("welcomeNextTime", "谢谢惠顾，欢迎下次光临");

	/**
	 * Declares a run of public static String fields,
	 * each initialised from AppRunCache.toValue with a key and a fallback text.
	 */
    public static String serviceProvidedByAlritec = AppRunCache.toValue("serviceProvidedByAlritec", "本店由示例软件提供技术支持");
    public static String BuyerMessage = AppRunCache.toValue("BuyerMessage", "买家留言");
    public static String Discount = AppRunCache.toValue("Discount", "折扣");
    public static String Amount = AppRunCache.toValue("Amount", "金额");
    public static String TotalProductCount = AppRunCache.toValue("TotalProductCount", "商品总数");
    public static String TotalAmount = AppRunCache.toValue("TotalAmount", "合计金额");
    public static String Pleaseenterthecaptcha = AppRunCache.toValue("Pleaseenterthecaptcha", "请输入图形验证码");
    public static String Resend = AppRunCache.toValue("Resend", "重新发送");
    public static String AttributeAddedSuccessfully = AppRunCache.toValue("AttributeAddedSuccessfully", "增添属性成功");
    /**
     * typespecifications and barcodes begin with measure words, so they are tail fragments rather
     * than labels.
     */
    public static String typespecifications = AppRunCache.toValue("typespecifications", "种规格");
    public static String barcodes = AppRunCache.toValue("barcodes", "个条码");
    /**
     * Amaximumof and imagescanbeselected are the head and tail of one limit phrase.
     * uploadUpToFivePhotos further down gives its own figure in a complete sentence.
     */
    public static String Amaximumof = AppRunCache.toValue("Amaximumof", "最多只能选取");
    public static String imagescanbeselected = AppRunCache.toValue("imagescanbeselected", "张图");
    public static String ExchangePointsCannotExceedAvailablePoints = AppRunCache.toValue("ExchangePointsCannotExceedAvailablePoints", "兑换积分不能大于可用积分");
    public static String PleaseEnterCorrectPoints = AppRunCache.toValue("PleaseEnterCorrectPoints", "请输入正确的积分");
    /**
     * The 0 is written into the default, so the zero-points case has its own complete message
     * rather than a template.
     */
    public static String Currentpointsare0cannotredeem = AppRunCache.toValue("Currentpointsare0cannotredeem", "当前积分为0，不可兑换");
    public static String SendFailed = AppRunCache.toValue("SendFailed", "发送失败");
    public static String VerificationSMSFailedToSend = AppRunCache.toValue("VerificationSMSFailedToSend", "验证短信发送失败");
    /**
     * VerificationSMSSentTo and ResendAfter are fragments: one ends before, and the other starts
     * after, a value that is not part of either default.
     */
    public static String VerificationSMSSentTo = AppRunCache.toValue("VerificationSMSSentTo", "验证短信已发送至");
    public static String ResendAfter = AppRunCache.toValue("ResendAfter", "后重新发送");
    public static String NoSuchProductPleaseAddInProductManagement = AppRunCache.toValue("NoSuchProductPleaseAddInProductManagement", "暂无此商品，请到商品管理中添加");
    public static String BrandSettingSuccessful = AppRunCache.toValue("BrandSettingSuccessful", "品牌设置成功");
    public static String PleaseChoosePaymentCombination = AppRunCache.toValue("PleaseChoosePaymentCombination", "请选择组合支付方式");
    public static String InsufficientBalanceInStoredValueCard = AppRunCache.toValue("InsufficientBalanceInStoredValueCard", "储值卡可用余额不足");
    public static String OnlyOneQRCodePaymentMethodCanBeSelected = AppRunCache.toValue("OnlyOneQRCodePaymentMethodCanBeSelected", "只能选择一种扫码收款方式");
    public static String TotalAmountOfPaymentCombinationDoesNotMatch = AppRunCache.toValue("TotalAmountOfPaymentCombinationDoesNotMatch", "组合支付方式总金额不符");
    public static String PaymentCombinationParametersError = AppRunCache.toValue("PaymentCombinationParametersError", "组合支付参数有误");
    public static String PleaseEnter = AppRunCache.toValue("PleaseEnter", "请输入");
    public static String EnterPassword = AppRunCache.toValue("EnterPassword", "输入密码");
    public static String MemberAddedSuccessfully = AppRunCache.toValue("MemberAddedSuccessfully", "会员添加成功");
    public static String IndustryAddedSuccessfully = AppRunCache.toValue("IndustryAddedSuccessfully", "行业添加成功");
    public static String TimesCardCreatedSuccessfully = AppRunCache.toValue("TimesCardCreatedSuccessfully", "计次卡创建成功");
    public static String NoPermissionToOperatePleaseContactAdministrator = AppRunCache.toValue("NoPermissionToOperatePleaseContactAdministrator", "暂无操作的权限，请联系管理员");
    public static String ViewAll = AppRunCache.toValue("ViewAll", "查看全部");
    public static String StoreOwner = AppRunCache.toValue("StoreOwner", "店主");
    public static String SalesTimeCannotBeLaterThanToday = AppRunCache.toValue("SalesTimeCannotBeLaterThanToday", "销售时间不能晚于当天");
    public static String Remaining = AppRunCache.toValue("Remaining", "剩余");
    public static String EnteredAmountExceedsMaximumPointsDeduction = AppRunCache.toValue("EnteredAmountExceedsMaximumPointsDeduction", "输入金额已超过最大积分抵扣");
    public static String CurrentlyUsed = AppRunCache.toValue("CurrentlyUsed", "当前已用");
    public static String AvailableTimesForThisTimesCardAreInsufficient = AppRunCache.toValue("AvailableTimesForThisTimesCardAreInsufficient", "该计次卡可用次数已不足");
    public static String PleaseDoNotRepeatTheOperation = AppRunCache.toValue("PleaseDoNotRepeatTheOperation", "请不要重复操作");
    public static String Consumption = AppRunCache.toValue("Consumption", "消费");
    /**
     * This text has no accessor in the class. Its only form here is this field, captured at class
     * load.
     */
    public static String IfyouneedtousePOSmachinetoswipethecardpayment = AppRunCache.toValue("IfyouneedtousePOSmachinetoswipethecardpayment", "如需使用POS机刷卡支付，请联系杉德服务人员绑定开通支付功能");
    public static String YouHavenoMajorCategoriesYet = AppRunCache.toValue("YouHavenoMajorCategoriesYet", "您还没有任何大分类");
    public static String PerformanceDistributionSuccessful = AppRunCache.toValue("PerformanceDistributionSuccessful", "业绩分配成功");
    public static String PleaseSelectAnIndustry = AppRunCache.toValue("PleaseSelectAnIndustry", "请选择一个行业");
    public static String IndustryTypeSaving = AppRunCache.toValue("IndustryTypeSaving", "行业类型保存中");
    public static String PleaseSelectTheCouponToGive = AppRunCache.toValue("PleaseSelectTheCouponToGive", "请选择需要赠送的优惠券");
    public static String PressAgainToLogout = AppRunCache.toValue("PressAgainToLogout", "再按一次退出登录");
    public static String PleaseSelectTheSerialNumberToBeOutbound = AppRunCache.toValue("PleaseSelectTheSerialNumberToBeOutbound", "请选择需要出库的串号");
    public static String PleaseEnterCustomerPhoneNumber = AppRunCache.toValue("PleaseEnterCustomerPhoneNumber", "请输入顾客手机号");
    public static String YourVersionHasExpiredEmployeeAccountTemporarilyCannotLoginPleaseContactTheStoreManagerToRenew = AppRunCache.toValue("YourVersionHasExpiredEmployeeAccountTemporarilyCannotLoginPleaseContactTheStoreManagerToRenew", "您的版本已过期，店员账号暂时无法登录 请联系店长续费");
    public static String StockWarningSettingSuccessful = AppRunCache.toValue("StockWarningSettingSuccessful", "库存预警设置成功");
    public static String TimesCardLockFailedPleaseRetry = AppRunCache.toValue("TimesCardLockFailedPleaseRetry", "计次卡扣卡失败，请重试");
    public static String CardDeductionSuccessful = AppRunCache.toValue("CardDeductionSuccessful", "扣卡成功");
    public static String NoMoreDataToLoad = AppRunCache.toValue("NoMoreDataToLoad", "已经没有更多数据可以加载了哦");
    public static String DataLoading = AppRunCache.toValue("DataLoading", "数据加载中");
    /**
     * Totals, key "Totals", is separate from Total, key "Total", and from TotalAmount, and each
     * has its own default.
     */
    public static String Totals = AppRunCache.toValue("Totals", "合计");
    public static String Default = AppRunCache.toValue("Default", "默认");
    public static String DataLoadingCompleted = AppRunCache.toValue("DataLoadingCompleted", "数据加载完成");
    public static String PleaseSelectProductImage = AppRunCache.toValue("PleaseSelectProductImage", "请选择商品图片");
    public static String CaptchaSendingFailed = AppRunCache.toValue("CaptchaSendingFailed", "验证码发送失败");
    public static String RefundAmount = AppRunCache.toValue("RefundAmount", "退款金额");
    public static String PleaseSelectReturnProductFirst = AppRunCache.toValue("PleaseSelectReturnProductFirst", "请先选择退货商品");
    public static String ReturnSuccessful = AppRunCache.toValue("ReturnSuccessful", "退货成功");
    public static String Refundoriginalmethod = AppRunCache.toValue("Refundoriginalmethod", "原路退回");
    public static String operationSuccessful = AppRunCache.toValue("operationSuccessful", "操作成功");
    public static String PleaseCheckYourNetwork = AppRunCache.toValue("PleaseCheckYourNetwork", "请检查您的网络");
    public static String AutoReceiptPrintingDisabled = AppRunCache.toValue("AutoReceiptPrintingDisabled", "自动打印小票已关闭");
    public static String AutoReceiptPrintingEnabled = AppRunCache.toValue("AutoReceiptPrintingEnabled", "自动打印小票已开启");
    public static String LogoutAndUnbind = AppRunCache.toValue("LogoutAndUnbind", "退出解绑");
    public static String QRCodeSettingSuccessful = AppRunCache.toValue("QRCodeSettingSuccessful", "扫码设置成功");
    public static String AfterCancellationItCannotBeRecoveredAreYouSureYouWantToCancel = AppRunCache.toValue("AfterCancellationItCannotBeRecoveredAreYouSureYouWantToCancel", "注销后将不可恢复，是否确认注销？");
    public static String AccountCancellationSuccessful = AppRunCache.toValue("AccountCancellationSuccessful", "账户注销成功");
    public static String PleaseSelectContact = AppRunCache.toValue("PleaseSelectContact", "请选择联系人");
    /**
     * NoUncountedProducts through ExceedsMaximumStock have no same-named methods in this class.
     * Reading them gives the class-load value unless other code has reassigned the field.
     */
    public static String NoUncountedProducts = AppRunCache.toValue("NoUncountedProducts", "没有未盘货品");
    public static String NoStockAbnormalities = AppRunCache.toValue("NoStockAbnormalities", "没有库存异常");
    public static String NoMarkedProducts = AppRunCache.toValue("NoMarkedProducts", "没有标记货品");
    public static String InventoryAnyProductsYet = AppRunCache.toValue("InventoryAnyProductsYet", "您还没有盘点商品");
    public static String NoProductFoundForThisBarcode = AppRunCache.toValue("NoProductFoundForThisBarcode", "该条码未找到商品");
    public static String ProductNotFound = AppRunCache.toValue("ProductNotFound", "未找到商品");
    /**
     * SameAsStock, BelowStock and AboveStock name the three outcomes of a comparison with stock.
     * The comparison itself is not made here.
     */
    public static String SameAsStock = AppRunCache.toValue("SameAsStock", "与库存持平");
    public static String BelowStock = AppRunCache.toValue("BelowStock", "低于库存");
    public static String AboveStock = AppRunCache.toValue("AboveStock", "高于库存");
    public static String ExceedsMaximumStock = AppRunCache.toValue("ExceedsMaximumStock", "超过最大库存");
    public static String InputError = AppRunCache.toValue("InputError", "输入有误");
    public static String SaveSuccessful = AppRunCache.toValue("SaveSuccessful", "保存成功");
    public static String PleaseSelectTheMajorCategoryToMove = AppRunCache.toValue("PleaseSelectTheMajorCategoryToMove", "请选择需要移动的大分类");
    public static String AreYouSureYouWantToDeleteTheCategory = AppRunCache.toValue("AreYouSureYouWantToDeleteTheCategory", "您确定要删除分类吗？");
    public static String PleaseSelectTheCategoryToMove = AppRunCache.toValue("PleaseSelectTheCategoryToMove", "请选择需要移动的分类");
    /**
     * AndReclassified and WillBeMovedTo are fragments of move messages. Both also have methods of
     * the same name further down.
     */
    public static String AndReclassified = AppRunCache.toValue("AndReclassified", "并已重新分类");
    public static String WillBeMovedTo = AppRunCache.toValue("WillBeMovedTo", "即将移至");
    public static String DeleteSubcategory = AppRunCache.toValue("DeleteSubcategory", "删除小分类");
    public static String DeleteMainCategory = AppRunCache.toValue("DeleteMainCategory", "删除大分类");
    public static String ThisMainCategoryContains = AppRunCache.toValue("ThisMainCategoryContains", "该大分类下共有");
    public static String ThisSubcategoryContains = AppRunCache.toValue("ThisSubcategoryContains", "该小分类下共有");
    public static String PleaseSelectPrintingDevice = AppRunCache.toValue("PleaseSelectPrintingDevice", "请选择打印设备");
    public static String BluetoothPermissionDeniedFeatureLimited = AppRunCache.toValue("BluetoothPermissionDeniedFeatureLimited", "蓝牙权限被拒绝，功能将受限");
    public static String BluetoothHardwareOrDriverNotFoundOnThisDevice = AppRunCache.toValue("BluetoothHardwareOrDriverNotFoundOnThisDevice", "本机没有找到蓝牙硬件或驱动");
    public static String TurnOnBluetooth = AppRunCache.toValue("TurnOnBluetooth", "打开蓝牙");
    public static String SearchForBluetooth = AppRunCache.toValue("SearchForBluetooth", "搜索蓝牙");
    public static String BluetoothIsOn = AppRunCache.toValue("BluetoothIsOn", "蓝牙已经开启");
    public static String BluetoothNotAllowedToBeOn = AppRunCache.toValue("BluetoothNotAllowedToBeOn", "不允许蓝牙开启");
    public static String RewardPointsNotFilledYet = AppRunCache.toValue("RewardPointsNotFilledYet", "奖励积分还没有填写哦");
    public static String MembershipCardUsageInstructions = AppRunCache.toValue("MembershipCardUsageInstructions", "会员卡使用须知");
    public static String CameraStartFailed = AppRunCache.toValue("CameraStartFailed", "相机启动失败");
    public static String NoCameraPermission = AppRunCache.toValue("NoCameraPermission", "没有拍照权限");
    public static String ImageDownloadErrorPleaseTryAgainLater = AppRunCache.toValue("ImageDownloadErrorPleaseTryAgainLater", "图片下载异常，请稍后再试");
    public static String AmountExceedsMaximumLimit = AppRunCache.toValue("AmountExceedsMaximumLimit", "金额超出最大值");
    public static String PleaseEnterAmount = AppRunCache.toValue("PleaseEnterAmount", "请输入金额");
    public static String CategoryNameCannotBeEmpty = AppRunCache.toValue("CategoryNameCannotBeEmpty", "类别名称不能为空");
    public static String ExpenseRecordSuccessful = AppRunCache.toValue("ExpenseRecordSuccessful", "支出记录成功");
    public static String ExpenseModificationSuccessful = AppRunCache.toValue("ExpenseModificationSuccessful", "支出修改成功");
    public static String ExpenseModificationFailed = AppRunCache.toValue("ExpenseModificationFailed", "支出修改失败");
    public static String ExpenseInfoDeletedSuccessfully = AppRunCache.toValue("ExpenseInfoDeletedSuccessfully", "支出信息删除成功");

    public static String Confirmdeletemember= AppRunCache.toValue("Confirmdeletemember","您确认删除该会员？");
    public static String Addbarcode=AppRunCache.toValue("Addbarcode","新增条码");
    public static String nulld=AppRunCache.toValue("nulld","新增条码");
    public static String BluetoothPrinting= AppRunCache.toValue("BluetoothPrinting","蓝牙打印");
    public static String ReceiptPrinting=AppRunCache.toValue("ReceiptPrinting","小票打印");
    public static String PrinterSize=AppRunCache.toValue("PrinterSize","打印机尺寸");
    public static String PairedDevices=AppRunCache.toValue("PairedDevices","已配对设备");
    public static String SetReceiptTemplatePleaseLoginOnPC=AppRunCache.toValue("SetReceiptTemplatePleaseLoginOnPC","设置小票模板请登录生意专家电脑端");
    public static String DevicesFound=AppRunCache.toValue("DevicesFound","搜索到的设备");
    public static String Notconnected=AppRunCache.toValue("Notconnected","未连接");
    public static String connected=AppRunCache.toValue("connected","已连接");
    public static String productManagement=AppRunCache.toValue("productManagement","商品管理");
    public static String Adjustclassification=AppRunCache.toValue("Adjustclassification","调整分类");
    public static String Generatebarcode=AppRunCache.toValue("Generatebarcode","生成条码");
    public static String Printthebarcode=AppRunCache.toValue("Printthebarcode","打印条码");
    public static String Setbrand=AppRunCache.toValue("Setbrand","设置品牌");
    public static String Bulklisting=AppRunCache.toValue("Bulklisting","批量上架");
    public static String Fastshare=AppRunCache.toValue("Fastshare","极速分享");
    public static String Alertvalue=AppRunCache.toValue("Alertvalue","预警值");
    public static String Bulksetting=AppRunCache.toValue("Bulksetting","批量设置");
    //没有任何储值记录哦
    public static String NoRecord=AppRunCache.toValue("noRecord","没有任何储值记录哦");
    //确认删除该规格吗？
    public static String deletethis=AppRunCache.toValue("deleteThisSpecification","确认删除该规格吗？");
    //你可阅读
    public static String YouCanRead=AppRunCache.toValue("YouCanRead","你可阅读");
    //了解详细信息。如你同意，请点击“同意”开始接受我们的服务。
    public static String learnMore=AppRunCache.toValue("learnMore","了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
    /**
     * After this prompt, each For... text describes the product kind named in the text beside it.
     * Each text sits under its own key, so names and descriptions are translated separately.
     */
    public static String Pleaseselecttheproducttype =AppRunCache.toValue("Pleaseselecttheproducttype","请选择商品类型");
    public static String ForStandardProductsRequiringDelivery =AppRunCache.toValue("ForStandardProductsRequiringDelivery","适用于需要物流配送的标准商品");
    public static String ServicetypeProducts =AppRunCache.toValue("ServicetypeProducts","服务类型商品");
    public static String ForServiceProductsLikeBeauty =AppRunCache.toValue("ForServiceProductsLikeBeauty","适用于美容、维修等服务型商品");
    public static String ProductsWithExpiryDate =AppRunCache.toValue("ProductsWithExpiryDate","保质期商品");
    public static String ForExpiryProducts =AppRunCache.toValue("ForExpiryProducts","适用于食品、化妆等有效期商品");
    public static String ProductswithSN =AppRunCache.toValue("ProductswithSN","有序列号商品");
    public static String ForSNProductslikeElectronics =AppRunCache.toValue("ForSNProductslikeElectronics","适用于数码家电等服务型商品");
    public static String BulkProductImport =AppRunCache.toValue("BulkProductImport","批量导入");
    public static String EnterProductSN =AppRunCache.toValue("EnterProductSN","录入商品序列号");
    public static String EnterSN =AppRunCache.toValue("EnterSN","录入串号");
    /**
     * AlreadyEntered and AlreadyEnteredSN are the head and tail of one count phrase, each looked
     * up on its own.
     */
    public static String AlreadyEntered =AppRunCache.toValue("AlreadyEntered","已录");
    public static String AlreadyEnteredSN =AppRunCache.toValue("AlreadyEnteredSN","个串号");
    public static String ForProductsRequiringPurchaseOrder =AppRunCache.toValue("ForProductsRequiringPurchaseOrder","适用于需要采购单的商品");
    public static String importproductExcelspreadsheet =AppRunCache.toValue("importproductExcelspreadsheet","Excel表格导入");
    public static String suitableforExcelspreadsheetimport =AppRunCache.toValue("suitableforExcelspreadsheetimport","适用于excel表格导入");
    //点击'确定'即同意下方 《用户协议》《隐私政策》相关内容
    public static String Clicktoagreeto =AppRunCache.toValue("Clicktoagreeto","点击'确定'即同意下方 《用户协议》《隐私政策》相关内容");
    //扫码分享小程序
    public static String Scantoshare =AppRunCache.toValue("Scantoshare","扫码分享小程序");
    public static String ExpirestodayCustomers =AppRunCache.toValue("ExpirestodayCustomers","将在今天到期，到期后您的顾客将无法使用");
    public static String Batchsetcostprice =AppRunCache.toValue("Batchsetcostprice","批量设置进价");
    public static String Entercostprice =AppRunCache.toValue("Entercostprice","请输入进价");

    public static String registerSuccess =AppRunCache.toValue("registerSuccess","注册成功");

    //神奇账单
    public static String Magicbills =AppRunCache.toValue("magicbills","神奇账单");
    /**
     * DeleteOrder passes a key that starts lowercase, "deleteOrder", unlike the field name.
     * DeleteOrder() passes the same lowercase key.
     */
    public static String DeleteOrder =AppRunCache.toValue("deleteOrder","删除订单");
    /**
     * returngoods, key "returngoods", has the same default as return_, key "return". The two are
     * separate entries.
     */
    public static String returngoods =AppRunCache.toValue("returngoods","退货");
    public static String Fullorderreturn =AppRunCache.toValue("Fullorderreturn","整单");
    //*选择原路退回 费用将退回到原支付账号
    public static String SelectedToOriginACcount =AppRunCache.toValue("SelectedToOriginACcount","*选择原路退回 费用将退回到原支付账号");
    public static String Refundpaymentmethod =AppRunCache.toValue("Refundpaymentmethod","退款方式");
    public static String Reasonforreturn =AppRunCache.toValue("Reasonforreturn","退货原因");
    public static String SelectReturnTime =AppRunCache.toValue("SelectReturnTime","请选择退货时间");
    /**
     * The 50-character limit is part of the default only; no length check is made here.
     */
    public static String Withinwords =AppRunCache.toValue("Withinwords","50字以内");
    /**
     * Bulklistings, key "Bulklistings", and the earlier Bulklisting, key "Bulklisting", pass the
     * same default under keys one letter apart.
     */
    public static String Bulklistings =AppRunCache.toValue("Bulklistings","批量上架");
    public static String Bulkdelisting =AppRunCache.toValue("Bulkdelisting","批量下架");
    public static String Showcaseonline =AppRunCache.toValue("Showcaseonline","展示网店");
    public static String Cancelshow =AppRunCache.toValue("Cancelshow","取消展示");
    public static String clear =AppRunCache.toValue("clear","清空");
    public static String Shoppingcart =AppRunCache.toValue("Shoppingcart","购物车");
    public static String AllNumber =AppRunCache.toValue("AllNumber","总数量为");
    public static String selecttheproperties =AppRunCache.toValue("selecttheproperties","请选择要出/入库的属性");
    public static String Productunit =AppRunCache.toValue("Productunit","商品单位");
    public static String DetailedSpecifications =AppRunCache.toValue("DetailedSpecifications","详细规格");
    public static String Onlinestoreprice =AppRunCache.toValue("Onlinestoreprice","网店价");
    /**
     * The default has a space between its two characters, and that space reaches toValue as part
     * of the string.
     */
    public static String Purchaseprice =AppRunCache.toValue("Purchaseprice","进 价");
    public static String Pleaseenteraprice =AppRunCache.toValue("Pleaseenteraprice","请输入价格");
    //请输入网店价格
    public static String enterthepriceofonlinestore =AppRunCache.toValue("enterthepriceofonlinestore","请输入网店价格");
    //请输入进货价格
    public static String Pleaseenterthepurchaseprice =AppRunCache.toValue("Pleaseenterthepurchaseprice","请输入进货价格");
    public static String PleaseEnterInventory =AppRunCache.toValue("PleaseEnterInventory","请输入库存");
    public static String EntryBarCode =AppRunCache.toValue("EntryBarCode","请输入条码");
    public static String Current =AppRunCache.toValue("Current","当前");
    public static String Checkingstock =AppRunCache.toValue("Checkingstock","正在进行盘点");
    public static String Joinstocktake =AppRunCache.toValue("Joinstocktake","是否加入盘点");
    public static String Databy =AppRunCache.toValue("Databy","盘点数据由");
    public static String Submitsummary =AppRunCache.toValue("Submitsummary","汇总提交");
    public static String Deletethisdata =AppRunCache.toValue("Deletethisdata","确定删除该条盘点数据吗");
    public static String ClassificationSuccessfullyModified =AppRunCache.toValue("ClassificationSuccessfullyModified","分类修改成功");
    public static String PleaseChoosespec =AppRunCache.toValue("PleaseChoosespec","请选择规格");
    public static String Returntimecannotbelaterthantoday =AppRunCache.toValue("Returntimecannotbelaterthantoday","退货时间不能晚于当天");
    public static String ProductAddedSuccessfully =AppRunCache.toValue("ProductAddedSuccessfully","商品添加成功");

    //还款列表
    public static String Repaymentlist =AppRunCache.toValue("Repaymentlist","还款列表");
    public static String entertheorderamount =AppRunCache.toValue("entertheorderamount","请输入订单金额");
    public static String Thisordercannotbedeleted =AppRunCache.toValue("Thisordercannotbedeleted","当前订单不支持删除");
    //电子账单
    public static String Electronicbill =AppRunCache.toValue("Electronicbill","电子账单");
    public static String Yourbillingstatementpleasecheck =AppRunCache.toValue("Yourbillingstatementpleasecheck","您的消费账单请查收");

    //暂无可退货商品
    public static String Noitemsavailableforreturn =AppRunCache.toValue("Noitemsavailableforreturn",  "暂无可退货商品");
    public static String Entertheproductsubcategory =AppRunCache.toValue("Entertheproductsubcategory","请输入商品小分类");
    public static String DuplicatecategoryModifyandsubmit =AppRunCache.toValue("DuplicatecategoryModifyandsubmit","存在重复的商品分类，请修改后提交");
    public static String Duplicatecategoryname =AppRunCache.toValue("Duplicatecategoryname","存在重复的分类名称");
    public static String Stockisnotzero =AppRunCache.toValue("Stockisnotzero","属性库存不为0");
    public static String Pleaseissuefirst =AppRunCache.toValue("Pleaseissuefirst","请先出库");
    public static String Pleaseinboundfirst =AppRunCache.toValue("Pleaseinboundfirst","请先入库");
    public static String editProductInformation =AppRunCache.toValue("editProductInformation","修改商品信息");
    //支持两种支付方式组合，已选择
    public static String Combinationoftwopayment =AppRunCache.toValue("Combinationoftwopayment","支持两种支付方式组合，已选择:");
    //储值金额
    public static String storedValueAmount =AppRunCache.toValue("storedValueAmount","储值金额");
    /**
     * price, ProductPrice and Pleaseenteraprice are three keys. ProductPrice passes the
     * lowercase-first key "productPrice".
     */
    public static String price =AppRunCache.toValue("price","价格");
    //商品串码
    public static String ProductCode =AppRunCache.toValue("productCode","商品串码");
    public static String ProductPrice =AppRunCache.toValue("productPrice","商品价格");
    //查连锁库存
    public static String Checkchainstock =AppRunCache.toValue("checkchainstock","查连锁库存");
    //销量分析
    public static String Salesanalysis =AppRunCache.toValue("salesanalysis","销量分析");
    //小程序信息
    public static String MiniProgram =AppRunCache.toValue("miniProgram","小程序信息");
    //全部操作
    public static String AllActions =AppRunCache.toValue("allActions","全部操作");
    //删除商品
    public static String DelItem =AppRunCache.toValue("delItem","删除商品");
    //查看销售记录
    public static String CheckSales =AppRunCache.toValue("checkSales","查看销售记录");
    //上架
    public static String SaleON =AppRunCache.toValue("saleon","上架");
    //输入条形码
    public static String Enterbarcode =AppRunCache.toValue("enterbarcode","输入条形码");
    //登录生意专家电脑端，可以批量导入所有会员信息
    public static String Logintodesktop =AppRunCache.toValue("logintodesktop","登录生意专家电脑端，可以批量导入所有会员信息");
    //导入
    public static String Importd =AppRunCache.toValue("importd","导入");
    //次
    public static String times =AppRunCache.toValue("times","次");
    //更换卡面背景图
    public static String ChangeCardImage =AppRunCache.toValue("changeCardImage","更换卡面背景图");
    //计次卡名称
    public static String CardName =AppRunCache.toValue("cardName","计次卡名称");
    //计次卡类型
    public static String CardType =AppRunCache.toValue("cardType","计次卡类型");
    //一般计次卡
    public static String BasicCard =AppRunCache.toValue("basicCard","一般计次卡");
    //超级计次卡
    public static String SuperCard =AppRunCache.toValue("superCard","超级计次卡");
    //绑定服务
    public static String ServiceBinding =AppRunCache.toValue("serviceBinding","绑定服务");
    //赠送
    public static String Give =AppRunCache.toValue("give","赠送");
    //赠送优惠券
    public static String Complimentarycoupon =AppRunCache.toValue("complimentarycoupon","赠送优惠券");
    //选择预设金额
    public static String Selectpresetamount =AppRunCache.toValue("selectpresetamount","选择预设金额");
    //暂无
    public static String Notyet =AppRunCache.toValue("notyet","暂无");
    //近期盘点
    public static String Recentstocktaking =AppRunCache.toValue("recentstocktaking","近期盘点");
    //历史盘点
    public static String Historicalinventory =AppRunCache.toValue("historicalinventory","历史盘点");
    //上拉加载更多
    public static String PullUpToLoadMore =AppRunCache.toValue("pullUpToLoadMore","上拉加载更多");
    //输入本次充值金额
    public static String Enteramountthisdeposit =AppRunCache.toValue("enteramountthisdeposit","输入本次充值金额");
    //生意专家
    public static String BizPro =AppRunCache.toValue("bizPro","生意专家");
    //商品串号
    public static String ProductSerialNumber =AppRunCache.toValue("productSerialNumber","商品串号");
    //保质期
    public static String expiration =AppRunCache.toValue("expiration","保质期");
    //请选择保质期
    public static String SelectExpirationDate =AppRunCache.toValue("selectExpirationDate","请选择保质期");
    //按出厂日期
    public static String Byfactorydate =AppRunCache.toValue("byfactorydate","按出厂日期");
    //按到期日期
    public static String Byexpirationdate =AppRunCache.toValue("byexpirationdate","按到期日期");
    //生产日期
    public static String Dateofmanufacture =AppRunCache.toValue("dateofmanufacture","生产日期");
    //月
    public static String Months =AppRunCache.toValue("months","月");
    //请输入有效的保质期数字
    public static String EnterAValidShelfLifeNumber =AppRunCache.toValue("enterAValidShelfLifeNumber","请输入有效的保质期数字");
    //轻触拍照，长按摄像
    public static String Taptakephotoholdthecamera =AppRunCache.toValue("taptakephotoholdthecamera","轻触拍照，长按摄像");
    //订单筛选
    public static String orderFiltering =AppRunCache.toValue("orderFiltering","订单筛选");
    //网店订单
    public static String onlineOrders =AppRunCache.toValue("onlineOrders","网店订单");
    //门店订单
    public static String storeOrders =AppRunCache.toValue("storeOrders","门店订单");
    //订单状态
    public static String orderStatus =AppRunCache.toValue("orderStatus","订单状态");
    //非会员
    public static String nonMembers =AppRunCache.toValue("nonMembers","非会员");
    //当前已购买项目
    public static String aleardyBuy =AppRunCache.toValue("aleardyBuy","当前已购买项目");
    //会员已删除
    public static String membershipHasBeenDeleted =AppRunCache.toValue("membershipHasBeenDeleted","会员已删除");
    //储
    public static String spends =AppRunCache.toValue("spends","储");
    //送
    public static String get =AppRunCache.toValue("get","送");
    //该客户暂无任何优惠可用
    public static String thereNoOffersAvailableForThisCustomer =AppRunCache.toValue("thereNoOffersAvailableForThisCustomer","该客户暂无任何优惠可用");
    //品名/条码
    public static String nameOrBarcode =AppRunCache.toValue("nameOrBarcode","品名/条码");

	/**
	 * Translated UI string fields and their lazy-loading accessors, which read
	 * each value through AppRunCache with a fallback default.
	 */

    // region === 商品相关 ===

    public  static String justLookZeroInventory = AppRunCache.toValue("justLookZeroInventory","只看0库存");
    /**
     * justLookZeroInventory and doNotLookZeroInventory carry opposite filter labels. The 0 in each
     * default is literal text.
     */
    public  static String doNotLookZeroInventory = AppRunCache.toValue("doNotLookZeroInventory","不看0库存");
    public  static String batchInformation = AppRunCache.toValue("batchInformation","批次信息");
    /**
     * This selectExpirationDate and the earlier SelectExpirationDate both pass key
     * "selectExpirationDate" with the same default, so two fields hold the results of identical
     * calls.
     */
    public  static String selectExpirationDate = AppRunCache.toValue("selectExpirationDate","请选择保质期");
    public  static String enterBatchInformation = AppRunCache.toValue("enterBatchInformation","请输入批次信息");
    /**
     * The five-photo limit exists only in this default.
     */
    public  static String uploadUpToFivePhotos = AppRunCache.toValue("uploadUpToFivePhotos","最多上传五张照片");


    // endregion

    // region === 会员信息 ===
    public  static String memberPhone = AppRunCache.toValue("memberPhone","会员电话");
    public  static String fullName = AppRunCache.toValue("fullName","姓名");
    public  static String backupPhone = AppRunCache.toValue("backupPhone","备用电话");
    public  static String memberBirthday = AppRunCache.toValue("memberBirthday","会员生日");
    public  static String receivingAddress = AppRunCache.toValue("receivingAddress","收货地址");

    public  static String sendWelcomeMessage = AppRunCache.toValue("sendWelcomeMessage","发送欢迎短信");


    // endregion

    // region === 属性对象声明 ===
    private static String sMaximumQuantity;
    /**
     * The maximumQuantity field, getMaximumQuantity() and maximumQuantity() all pass key
     * "maximumQuantity" with the same default. The field is captured at class load, the getter at
     * its first non-null call, and the plain method on every call.
     */
    public  static String maximumQuantity = AppRunCache.toValue("maximumQuantity","数量上限");
    /**
     * Unlike maximumQuantity(), this getter stores the first non-null result in sMaximumQuantity,
     * which is declared just above it rather than in the block of caches at the top.
     */
    public static String getMaximumQuantity(){
        if (sMaximumQuantity == null) {
            sMaximumQuantity = AppRunCache.toValue("maximumQuantity","数量上限");
        }
        return sMaximumQuantity;
    }
    /**
     * MemberCard() keeps its text in sMemberCard from the first non-null lookup on. No public
     * field or plain method of this name exists, so this accessor is the only way this class reads
     * key "MemberCard".
     */
    public static String MemberCard() {
        if (sMemberCard == null) {
            sMemberCard = AppRunCache.toValue("MemberCard","超级会员卡");
        }
        return sMemberCard;
    }
    /**
     * The key keeps the method's capitalisation, "EcommerceOrder". onlineOrders() further down
     * reads a different key with a related default.
     */
    public static String EcommerceOrder() {
        if (sEcommerceOrder == null) {
            sEcommerceOrder = AppRunCache.toValue("EcommerceOrder","线上订单");
        }
        return sEcommerceOrder;
    }
    public static String businessAnalysis() {
        if (sBusinessAnalysis == null) {
            sBusinessAnalysis = AppRunCache.toValue("businessAnalysis","经营分析");
        }
        return sBusinessAnalysis;
    }
    public static String Detailss() {
        if (sDetailss == null) {
            // The key here is "Details", not "Detailss", so an entry under the doubled spelling
            // would not be read.
            sDetailss = AppRunCache.toValue("Details","详情");
        }
        return sDetailss;
    }
    public static String More() {
        if (sMore == null) {
            sMore = AppRunCache.toValue("More","更多");
        }
        return sMore;
    }
    public static String today() {
        if (sToday == null) {
            // today_Two() passes this same key, "today", with a different second argument. Its
            // result goes to sToday_Two, so filling sToday here does not fill that cache.
            sToday = AppRunCache.toValue("today","今日订单");
        }
        return sToday;
    }
    public static String weeklySales() {
        if (sWeeklySales == null) {
            sWeeklySales = AppRunCache.toValue("weeklySales","周销售");
        }
        return sWeeklySales;
    }
    public static String PendingShipment() {
        if (sPendingShipment == null) {
            sPendingShipment = AppRunCache.toValue("PendingShipment","待发货");
        }
        return sPendingShipment;
    }
    public static String activeMembers() {
        if (sActiveMembers == null) {
            sActiveMembers = AppRunCache.toValue("activeMembers","活跃会员");
        }
        return sActiveMembers;
    }
    public static String PendingVerification() {
        if (sPendingVerification == null) {
            sPendingVerification = AppRunCache.toValue("PendingVerification","待核销");
        }
        return sPendingVerification;
    }
    public static String salesVelocity() {
        if (sSalesVelocity == null) {
            sSalesVelocity = AppRunCache.toValue("salesVelocity","商品动销");
        }
        return sSalesVelocity;
    }
    /**
     * ContactSupport, key "ContactSupport", is separate from ContactUs and ServiceCenter, each of
     * which reads its own key.
     */
    public static String ContactSupport() {
        if (sContactSupport == null) {
            sContactSupport = AppRunCache.toValue("ContactSupport","联系客服");
        }
        return sContactSupport;
    }
    /**
     * settings(), key "settings", differs from systemSettings() and smsSettings(), which cache
     * their own keys in their own fields.
     */
    public static String settings() {
        if (sSettings == null) {
            sSettings = AppRunCache.toValue("settings","设置");
        }
        return sSettings;
    }

    /**
     * This public field shares its name with today_Two() but has no initializer, so it reads null
     * unless assigned. The method fills sToday_Two instead.
     */
    public static String today_Two;
    public static String today_Two() {
        if (sToday_Two == null) {
            sToday_Two = AppRunCache.toValue("today","今天");
        }
        return sToday_Two;
    }


    /**
     * Like today_Two, this is a null public field beside a caching method of the same name.
     * Yesterday() reads key "Yesterday" and stores the result in sYesterday.
     */
    public static String Yesterday;
    public static String Yesterday() {
        if (sYesterday == null) {
            sYesterday = AppRunCache.toValue("Yesterday","昨天");
        }
        return sYesterday;
    }


    /**
     * The Thismonth field stays null unless assigned; Thismonth() is where the text comes from.
     * The Month_ accessors below read keys such as "Monthsales", not "Thismonth".
     */
    public static String Thismonth;
    public static String Thismonth() {
        if (sThismonth == null) {
            sThismonth = AppRunCache.toValue("Thismonth","本月");
        }
        return sThismonth;
    }


    /**
     * OtherTime's key is "OtherTime", separate from other and OtherReasons, although all three
     * defaults begin with the same two characters.
     */
    public static String OtherTime;
    public static String OtherTime() {
        if (sOtherTime == null) {
            sOtherTime = AppRunCache.toValue("OtherTime","其他");
        }
        return sOtherTime;
    }
    /**
     * NewCustomers reads key "NewCustomers". Yesterday_new() and Month_new() below read their own
     * keys for the yesterday and month versions.
     */
    public static String NewCustomers() {
        if (sNewCustomers == null) {
            sNewCustomers = AppRunCache.toValue("NewCustomers","今日新客");
        }
        return sNewCustomers;
    }
    public static String order() {
        if (sOrder == null) {
            sOrder = AppRunCache.toValue("order","订单");
        }
        return sOrder;
    }
    /**
     * dateOfBirth, key "dateOfBirth", and memberBirthday, key "memberBirthday", are separate
     * entries with different defaults.
     */
    public static String dateOfBirth() {
        if (sDateOfBirth == null) {
            sDateOfBirth = AppRunCache.toValue("dateOfBirth","生日");
        }
        return sDateOfBirth;
    }
    public static String pointOfSale() {
        if (sPointOfSale == null) {
            sPointOfSale = AppRunCache.toValue("pointOfSale","收银记账");
        }
        return sPointOfSale;
    }
    public static String salesCashier() {
        if (sSalesCashier == null) {
            sSalesCashier = AppRunCache.toValue("salesCashier","销售与收银");
        }
        return sSalesCashier;
    }
    public static String membersCustomers() {
        if (sMembersCustomers == null) {
            sMembersCustomers = AppRunCache.toValue("membersCustomers","会员与顾客");
        }
        return sMembersCustomers;
    }
    public static String member() {
        if (sMember == null) {
            sMember = AppRunCache.toValue("member","会员");
        }
        return sMember;
    }
    public static String productsInventory() {
        if (sProductsInventory == null) {
            sProductsInventory = AppRunCache.toValue("productsInventory","商品与库存");
        }
        return sProductsInventory;
    }

    /**
     * secrecy, female and male give the gender choices. All three also exist as public fields
     * without initializers: secrecy here, female and male near the top.
     */
    public static String secrecy;
    public static String secrecy() {
        if (sSecrecy == null) {
            sSecrecy = AppRunCache.toValue("secrecy","保密");
        }
        return sSecrecy;
    }
    public static String female() {
        if (sFemale == null) {
            sFemale = AppRunCache.toValue("female","女");
        }
        return sFemale;
    }
    public static String male() {
        if (sMale == null) {
            sMale = AppRunCache.toValue("male","男");
        }
        return sMale;
    }
    public static String printlabel() {
        if (sPrintlabel == null) {
            sPrintlabel = AppRunCache.toValue("printlabel","打印标签");
        }
        return sPrintlabel;
    }
    /**
     * second joins minute(), hour(), day(), month() and year() as a time unit. The public field
     * second, like the other time-unit fields, starts null.
     */
    public static String second;
    public static String second(){
        if(sSecond == null){
            sSecond = AppRunCache.toValue("second","秒");
        }
        return sSecond;
    }
    public static String minute(){
        if(sMinute == null){
            sMinute = AppRunCache.toValue("minute","分钟");
        }
        return sMinute;
    }
    public static String hour(){
        if(sHour == null){
            sHour = AppRunCache.toValue("hour","小时");
        }
        return sHour;
    }
    public static String day(){
        if(sDay == null){
            sDay = AppRunCache.toValue("day","日");
        }
        return sDay;
    }
    public static String month(){
        if(sMonth == null){
            sMonth = AppRunCache.toValue("month","月");
        }
        return sMonth;
    }
    public static String year(){
        if(sYear == null){
            sYear = AppRunCache.toValue("year","年");
        }
        return sYear;
    }
    /**
     * Key "Addmajorcategory" is cached here, whereas Addcategory and Addsubcategory are separate
     * per-call lookups elsewhere.
     */
    public static String Addmajorcategory(){
        if(sAddmajorcategory == null){
            sAddmajorcategory = AppRunCache.toValue("Addmajorcategory","新增大分类");
        }
        return sAddmajorcategory;
    }
    /**
     * Selectrefundmethod() caches key "Selectrefundmethod". The Refundpaymentmethod field and
     * method read a separate key for a related label.
     */
    public static String Selectrefundmethod(){
        if(sSelectrefundmethod == null){
            sSelectrefundmethod = AppRunCache.toValue("Selectrefundmethod","请选择退款方式");
        }
        return sSelectrefundmethod;
    }
    /**
     * OtherReasons, discrepancygoods and Productissues are cached refund reasons. Choosereason()
     * below caches the reason prompt under its own key.
     */
    public static String OtherReasons(){
        if(sOtherReasons == null){
            sOtherReasons = AppRunCache.toValue("OtherReasons","其他原因");
        }
        return sOtherReasons;
    }
    public static String discrepancygoods(){
        if(sDiscrepancygoods == null){
            sDiscrepancygoods = AppRunCache.toValue("discrepancygoods","商品不一致");
        }
        return sDiscrepancygoods;
    }
    public static String Productissues(){
        if(sProductissues == null){
            sProductissues = AppRunCache.toValue("Productissues","商品质量问题");
        }
        return sProductissues;
    }
    public static String Choosereason(){
        if(sChoosereason == null){
            sChoosereason = AppRunCache.toValue("Choosereason","请选择退款原因");
        }
        return sChoosereason;
    }
    public static String Noremarks(){
        if(sNoremarks == null){
            sNoremarks = AppRunCache.toValue("Noremarks","暂无备注");
        }
        return sNoremarks;
    }



    /**
     * The product field has no initializer. product() caches key "product", which is distinct from
     * productName, productType and the other product-prefixed keys.
     */
    public  static String product;
    public static String product(){
        if(sProduct == null){
            sProduct = AppRunCache.toValue("product","商品");
        }
        return sProduct;
    }
    public static String retail(){
        if(sRetail == null){
            sRetail = AppRunCache.toValue("retail","零售");
        }
        return sRetail;
    }
    public static String Home(){
        if(sHome == null){
            sHome = AppRunCache.toValue("Home","首页");
        }
        return sHome;
    }
    public static String Salestype(){
        if(sSalestype == null){
            sSalestype = AppRunCache.toValue("Salestype","销售类型");
        }
        return sSalestype;
    }
    public static String Salesordernumber(){
        if(sSalesordernumber == null){
            sSalesordernumber = AppRunCache.toValue("Salesordernumber","销售单号");
        }
        return sSalesordernumber;
    }
    public static String Salestime(){
        if(sSalestime == null){
            sSalestime = AppRunCache.toValue("Salestime","销售时间");
        }
        return sSalestime;
    }
    /**
     * noItemsAvailable's default is about deposits, unlike Noitems, which reads key "Noitems". The
     * near-identical names lead to different texts.
     */
    public static String noItemsAvailable(){
        if(sNoItemsAvailable == null){
            sNoItemsAvailable = AppRunCache.toValue("noItemsAvailable","暂无可寄存商品");
        }
        return sNoItemsAvailable;
    }
    /**
     * The salesremarks() accessor below, key "salesremarks", and the SaleNote field, key
     * "SaleNote", pass the same default under two keys.
     */
    public static String salesperson(){
        if(sSalesperson == null){
            sSalesperson = AppRunCache.toValue("salesperson","销售人员");
        }
        return sSalesperson;
    }
    public static String salesremarks(){
        if(sSalesremarks == null){
            sSalesremarks = AppRunCache.toValue("salesremarks","销售备注");
        }
        return sSalesremarks;
    }
    public static String Goodsinventory(){
        if(sGoodsinventory == null){
            sGoodsinventory = AppRunCache.toValue("Goodsinventory","商品库存");
        }
        return sGoodsinventory;
    }
    public static String back(){
        if(sBack == null){
            sBack = AppRunCache.toValue("back","返回");
        }
        return sBack;
    }


    /**
     * The public field entertheloginpassword has no initializer. entertheloginpassword() reads key
     * "entertheloginpassword" into sEntertheloginpassword.
     */
    public  static String entertheloginpassword;
    public static String entertheloginpassword(){
        if(sEntertheloginpassword == null){
            sEntertheloginpassword = AppRunCache.toValue("entertheloginpassword","请设置您的登录密码");
        }
        return sEntertheloginpassword;
    }
    public static String enteryourmobilephonenumber(){
        if(sEnteryourmobilephonenumber == null){
            sEnteryourmobilephonenumber = AppRunCache.toValue("enteryourmobilephonenumber","请输入手机号");
        }
        return sEnteryourmobilephonenumber;
    }
    public static String orderTotal(){
        if(sOrderTotal == null){
            sOrderTotal = AppRunCache.toValue("orderTotal","本单合计");
        }
        return sOrderTotal;
    }


    /**
     * delete is not a Java keyword, so it can name both this uninitialised field and the delete()
     * method. The method caches key "delete".
     */
    public  static String delete;
    public static String delete(){
        if(sDelete == null){
            sDelete = AppRunCache.toValue("delete","删除");
        }
        return sDelete;
    }
    public static String allProducts(){
        if(sAllProducts == null){
            sAllProducts = AppRunCache.toValue("allProducts","全部商品");
        }
        return sAllProducts;
    }
    public static String cancel(){
        if(sCancel == null){
            sCancel = AppRunCache.toValue("cancel","取消");
        }
        return sCancel;
    }
    /**
     * unclassified() reads key "unclassified". Defaultclassification and Nosubcategory are other
     * keys with their own defaults.
     */
    public static String unclassified(){
        if(sUnclassified == null){
            sUnclassified = AppRunCache.toValue("unclassified","未分类商品");
        }
        return sUnclassified;
    }
    /**
     * forgotPassword(), key "forgotPassword", and Retrievepassword(), key "Retrievepassword", are
     * two cached texts with different defaults.
     */
    public static String forgotPassword(){
        if(sForgotPassword == null){
            sForgotPassword = AppRunCache.toValue("forgotPassword","忘记密码");
        }
        return sForgotPassword;
    }
    public static String visitCard(){
        if(sVisitCard == null){
            sVisitCard = AppRunCache.toValue("visitCard","计次卡");
        }
        return sVisitCard;
    }


    /**
     * sQuickActions is declared next to its accessor rather than with the private caches at the
     * top, but it behaves the same way.
     */
    private static String sQuickActions;
    public static String quickActions(){
        if(sQuickActions == null){
            sQuickActions = AppRunCache.toValue("quickActions","快捷功能");
        }
        return sQuickActions;
    }
    /**
     * addNewProduct() caches key "addNewProduct". Addproduct, which is both a field and a method
     * elsewhere, uses key "Addproduct" with a different default.
     */
    public static String addNewProduct(){
        if(sAddNewProduct == null){
            sAddNewProduct = AppRunCache.toValue("addNewProduct","新增商品");
        }
        return sAddNewProduct;
    }
    public static String commonFeatures(){
        if(sCommonFeatures == null){
            sCommonFeatures = AppRunCache.toValue("commonFeatures","常用功能");
        }
        return sCommonFeatures;
    }
    public static String membershipCode(){
        if(sMembershipCode == null){
            sMembershipCode = AppRunCache.toValue("membershipCode","会员码");
        }
        return sMembershipCode;
    }
    public static String memberNotifications(){
        if(sMemberNotifications == null){
            sMemberNotifications = AppRunCache.toValue("memberNotifications","会员通知");
        }
        return sMemberNotifications;
    }
    public static String addNewMember(){
        if(sAddNewMember == null){
            sAddNewMember = AppRunCache.toValue("addNewMember","新增会员");
        }
        return sAddNewMember;
    }
    public static String memberRecharge(){
        if(sMemberRecharge == null){
            sMemberRecharge = AppRunCache.toValue("memberRecharge","储值卡");
        }
        return sMemberRecharge;
    }
    public static String suspendSale(){
        if(sSuspendSale == null){
            sSuspendSale = AppRunCache.toValue("suspendSale","挂单");
        }
        return sSuspendSale;
    }
    /**
     * receivePayment()'s default equals that of Mobilepaymentreceived, but the keys differ, so the
     * two can be translated differently.
     */
    public static String receivePayment(){
        if(sReceivePayment == null){
            sReceivePayment = AppRunCache.toValue("receivePayment","移动收款");
        }
        return sReceivePayment;
    }
    public static String Expenditure(){
        if(sExpenditure == null){
            sExpenditure = AppRunCache.toValue("Expenditure","支出管理");
        }
        return sExpenditure;
    }
    public static String Employee(){
        if(sEmployee == null){
            sEmployee = AppRunCache.toValue("Employee","员工管理");
        }
        return sEmployee;
    }
    /**
     * Salesanalytics(), key "Salesanalytics", and Salesanalysis, key "salesanalysis", are spelled
     * differently and have different defaults.
     */
    public static String Salesanalytics(){
        if(sSalesanalytics == null){
            sSalesanalytics = AppRunCache.toValue("Salesanalytics","销售分析");
        }
        return sSalesanalytics;
    }
    public static String Shopanalytics(){
        if(sShopanalytics == null){
            sShopanalytics = AppRunCache.toValue("Shopanalytics","店铺分析");
        }
        return sShopanalytics;
    }
    public static String MemberAnalytics(){
        if(sMemberAnalytics == null){
            sMemberAnalytics = AppRunCache.toValue("MemberAnalytics","会员分析");
        }
        return sMemberAnalytics;
    }
    public static String comprehensiveStatement(){
        if(sComprehensiveStatement == null){
            sComprehensiveStatement = AppRunCache.toValue("comprehensiveStatement","综合报表");
        }
        return sComprehensiveStatement;
    }
    public static String OrderReport(){
        if(sOrderReport == null){
            sOrderReport = AppRunCache.toValue("OrderReport","收单报表");
        }
        return sOrderReport;
    }


    /**
     * printSettings and lastSellingPrice are plain initialised fields. Each has a per-call method
     * of the same name near the end of the class.
     */
    public  static String printSettings = AppRunCache.toValue("printSettings","打印设置");

    public  static String lastSellingPrice = AppRunCache.toValue("lastSellingPrice","上次售价");

	/**
	 * Translation strings. Declares the cached translation string fields and the
	 * accessors that look up their localized values through AppRunCache.
	 */

	public static String Smart_analytics() {
		if (sSmart_analytics == null) {
			// The key is "SmartAnalytics", without the underscore, which is the same key
			// SmartAnalytics() caches separately in sSmartAnalytics.
			sSmart_analytics = AppRunCache.toValue("SmartAnalytics", "智能分析");
		}
		return sSmart_analytics;
	}

	public static String Inoutlog() {
		if (sInoutlog == null) {
			sInoutlog = AppRunCache.toValue("Inoutlog", "出入库记录");
		}
		return sInoutlog;
	}

	public static String Stock_check() {
		if (sStock_check == null) {
			// Stock_check() reads key "Stockcheck", the key also used by the Stockcheck field and
			// Stockcheck(). This accessor keeps a first-use copy of that lookup.
			sStock_check = AppRunCache.toValue("Stockcheck", "商品盘点");
		}
		return sStock_check;
	}

	public static String Stock_alert() {
		if (sStock_alert == null) {
			// Stock_alert() passes key "Stockalert", which the Stockalert field and Stockalert()
			// also use. The underscore in the method name is not in the key.
			sStock_alert = AppRunCache.toValue("Stockalert", "库存预警");
		}
		return sStock_alert;
	}

	public static String Supplier() {
		if (sSupplier == null) {
			// Supplier() caches key "Supplier". Suppliers(), key "Suppliers", is a count fragment,
			// not the same label.
			sSupplier = AppRunCache.toValue("Supplier", "供应商");
		}
		return sSupplier;
	}

	public static String Edit() {
		if (sEdit == null) {
			sEdit = AppRunCache.toValue("Edit", "编辑");
		}
		return sEdit;
	}

	private static String sSmartAnalytics;
	/**
	 * SmartAnalytics() and Smart_analytics() make the same lookup. Which one a caller uses only
	 * decides which of the two caches gets filled.
	 */
	public static String SmartAnalytics() {

		if (sSmartAnalytics == null) {
			sSmartAnalytics = AppRunCache.toValue("SmartAnalytics", "智能分析");
		}
		return sSmartAnalytics;
	}
	public static String inventoryInquiry() {
		if (sInventoryInquiry == null) {
			sInventoryInquiry = AppRunCache.toValue("inventoryInquiry", "库存查询");
		}
		return sInventoryInquiry;
	}
	public static String edit() {
		if (sEditLower == null) {
			// The key is lowercase "edit". The cache is sEditLower because sEdit already belongs
			// to Edit().
			sEditLower = AppRunCache.toValue("edit", "修改");
		}
		return sEditLower;
	}
	public static String dailyReconciliation() {
		if (sDailyReconciliation == null) {
			sDailyReconciliation = AppRunCache.toValue("dailyReconciliation", "每日对账单");
		}
		return sDailyReconciliation;
	}
	public static String totalSpending() {
		if (sTotalSpending == null) {
			sTotalSpending = AppRunCache.toValue("totalSpending", "消费总额");
		}
		return sTotalSpending;
	}
	public static String unitPrice() {
		if (sUnitPrice == null) {
			sUnitPrice = AppRunCache.toValue("unitPrice", "单价");
		}
		return sUnitPrice;
	}
	public static String stock() {
		// stock() caches key "stock". inventory() reads key "inventory" on each call, though its
		// default is the same.
		if (sStock == null) {
			sStock = AppRunCache.toValue("stock", "库存");
		}
		return sStock;
	}
	public static String systemSettings() {
		if (sSystemSettings == null) {
			sSystemSettings = AppRunCache.toValue("systemSettings", "系统设置");
		}
		return sSystemSettings;
	}
	public static String quickSale() {
		if (sQuickSale == null) {
			sQuickSale = AppRunCache.toValue("quickSale", "快捷销售");
		}
		return sQuickSale;
	}
	public static String pleaseSelectMember() {
		// pleaseSelectMember() and selectMember() cache two keys with close defaults. The first
		// one's default adds a word asking to choose first.
		if (sPleaseSelectMember == null) {
			sPleaseSelectMember = AppRunCache.toValue("pleaseSelectMember", "请先选择会员");
		}
		return sPleaseSelectMember;
	}
	public static String confirm() {
		if (sConfirm == null) {
			sConfirm = AppRunCache.toValue("confirm", "确定");
		}
		return sConfirm;
	}
	public static String remark() {
		if (sRemark == null) {
			sRemark = AppRunCache.toValue("remark", "备注");
		}
		return sRemark;
	}
	public static String enterVerificationCode() {
		// enterVerificationCode() caches key "enterVerificationCode". VerificationCode, both the
		// field and the method, reads key "VerificationCode" with a longer default.
		if (sEnterVerificationCode == null) {
			sEnterVerificationCode = AppRunCache.toValue("enterVerificationCode", "请输入验证码");
		}
		return sEnterVerificationCode;
	}
	public static String rechargeHistory() {
		if (sRechargeHistory == null) {
			sRechargeHistory = AppRunCache.toValue("rechargeHistory", "储值记录");
		}
		return sRechargeHistory;
	}
	public static String basicInformation() {
		if (sBasicInformation == null) {
			sBasicInformation = AppRunCache.toValue("basicInformation", "基本信息");
		}
		return sBasicInformation;
	}
	public static String selectMember() {
		if (sSelectMember == null) {
			sSelectMember = AppRunCache.toValue("selectMember", "请选择会员");
		}
		return sSelectMember;
	}
	public static String viewCostPrice() {
		if (sViewCostPrice == null) {
			sViewCostPrice = AppRunCache.toValue("viewCostPrice", "查看进价");
		}
		return sViewCostPrice;
	}
	public static String storedValueBalance() {
		if (sStoredValueBalance == null) {
			sStoredValueBalance = AppRunCache.toValue("storedValueBalance", "储值余额");
		}
		return sStoredValueBalance;
	}
	public static String paymentSuccessful() {
		if (sPaymentSuccessful == null) {
			sPaymentSuccessful = AppRunCache.toValue("paymentSuccessful", "收款成功");
		}
		return sPaymentSuccessful;
	}
	public static String loading() {
		// loading() caches key "loading". DataLoading reads a different key for a similar message.
		if (sLoading == null) {
			sLoading = AppRunCache.toValue("loading", "正在加载");
		}
		return sLoading;
	}
	public static String smsSettings() {
		if (sSmsSettings == null) {
			sSmsSettings = AppRunCache.toValue("smsSettings", "短信设置");
		}
		return sSmsSettings;
	}
	public static String printReceipt() {
		if (sPrintReceipt == null) {
			sPrintReceipt = AppRunCache.toValue("printReceipt", "打印小票");
		}
		return sPrintReceipt;
	}
	public static String combinedPayment() {
		if (sCombinedPayment == null) {
			sCombinedPayment = AppRunCache.toValue("combinedPayment", "组合支付");
		}
		return sCombinedPayment;
	}
	public static String owner() {
		// owner() caches key "owner". StoreOwner() reads key "StoreOwner" with a shorter default.
		if (sOwner == null) {
			sOwner = AppRunCache.toValue("owner", "店主姓名");
		}
		return sOwner;
	}
	public static String Refreshing() {
		// Refreshing(), Release_to_refresh(), Done() and Failed() cache the refresh states. Of
		// their keys, only "ReleaseToRefresh" is also read by a per-call method,
		// ReleaseToRefresh().
		if (sRefreshing == null) {
			sRefreshing = AppRunCache.toValue("Refreshing", "正在刷新");
		}
		return sRefreshing;
	}
	public static String Release_to_refresh() {
		if (sRelease_to_refresh == null) {
			// The key drops the underscores: "ReleaseToRefresh".
			sRelease_to_refresh = AppRunCache.toValue("ReleaseToRefresh", "释放立即刷新");
		}
		return sRelease_to_refresh;
	}
	public static String Done() {
		if (sDone == null) {
			// Done() and Failed() pass keys "Done" and "Failed". Their defaults are the same as
			// those of Refreshcomplete and Refreshfailed, which use their own keys.
			sDone = AppRunCache.toValue("Done", "刷新完成");
		}
		return sDone;
	}

	public static String Failed() {
		if (sFailed == null) {
			sFailed = AppRunCache.toValue("Failed", "刷新失败");
		}
		return sFailed;
	}

	public static String DailySales() {

		if (sDailySales == null) {
			// The key is "salesToday", which is spelled unlike the method name. The default ends
			// with the currency unit in brackets.
			sDailySales = AppRunCache.toValue("salesToday", "今日销售(元)");
		}
		return sDailySales;
	}

	public static String Today_volume() {

		if (sToday_volume == null) {
			// Today_volume and the Yesterday_ and Month_ accessors below pass keys formed by
			// deleting the underscore, such as "Todayvolume" and "Yesterdaysales". DailySales()
			// above does not follow that rule.
			sToday_volume = AppRunCache.toValue("Todayvolume", "今日单量");
		}
		return sToday_volume;
	}

	public static String Birthday_today() {

		if (sBirthday_today == null) {
			sBirthday_today = AppRunCache.toValue("Birthdaytoday", "今日生日");
		}
		return sBirthday_today;
	}

	public static String Yesterday_sales() {

		if (sYesterday_sales == null) {
			sYesterday_sales = AppRunCache.toValue("Yesterdaysales", "昨日销售");
		}
		return sYesterday_sales;
	}

	public static String Yesterday_new() {

		if (sYesterday_new == null) {
			sYesterday_new = AppRunCache.toValue("Yesterdaynew", "昨日新客");
		}
		return sYesterday_new;
	}

	public static String Yesterday_volume() {

		if (sYesterday_volume == null) {
			sYesterday_volume = AppRunCache.toValue("Yesterdayvolume", "昨日单量");
		}
		return sYesterday_volume;
	}

	public static String Yesterday_birthday() {

		if (sYesterday_birthday == null) {
			sYesterday_birthday = AppRunCache.toValue("Yesterdaybirthday", "昨日生日");
		}
		return sYesterday_birthday;
	}

	public static String tabmore_shop() {

		if (sTabmore_shop == null) {
			// The key contains a dot, "tabmore.shop", where the method name has an underscore. The
			// key string has to match exactly, character for character.
			sTabmore_shop = AppRunCache.toValue("tabmore.shop", "店铺ID");
		}
		return sTabmore_shop;
	}

	public static String Month_sales() {

		if (sMonth_sales == null) {
			sMonth_sales = AppRunCache.toValue("Monthsales", "本月销售");
		}
		return sMonth_sales;
	}

	public static String Month_new() {

		if (sMonth_new == null) {
			sMonth_new = AppRunCache.toValue("Monthnew", "本月新客");
		}
		return sMonth_new;
	}

	public static String Month_volume() {

		if (sMonth_volume == null) {
			sMonth_volume = AppRunCache.toValue("Monthvolume", "本月单量");
		}
		return sMonth_volume;
	}

	public static String Month_birthday() {

		if (sMonth_birthday == null) {
			sMonth_birthday = AppRunCache.toValue("Monthbirthday", "本月生日");
		}
		return sMonth_birthday;
	}

	public static String Password() {

		if (sPassword == null) {
			// Password() caches key "Password". The lowercase password field and password() read
			// key "password" with a shorter default, and PleaseEnterAdminPassword() repeats this
			// default under yet another key.
			sPassword = AppRunCache.toValue("Password", "请输入登录密码");
		}
		return sPassword;
	}

	public static String ID() {

		if (sID == null) {
			// ID() reads key "pleaseEnterYourLoginAccount", which shares nothing with the method
			// name. Renaming the method would not change the key.
			sID = AppRunCache.toValue("pleaseEnterYourLoginAccount", "请输入登录账号");
		}
		return sID;
	}

	public static String LoginShop() {

		if (sLoginShop == null) {
			sLoginShop = AppRunCache.toValue("LoginShop", "登录旺铺");
		}
		return sLoginShop;
	}

	public static String Signup() {

		if (sSignup == null) {
			sSignup = AppRunCache.toValue("Signup", "去注册");
		}
		return sSignup;
	}

	public static String Noaccount() {

		if (sNoaccount == null) {
			sNoaccount = AppRunCache.toValue("Noaccount", "没有账号");
		}
		return sNoaccount;
	}

	public static String Storeupgrades() {
		// From here some accessors drop the cache and call toValue on each call. Storeupgrades()
		// and the ones after it, through TermsofService(), return a fresh lookup every time.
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

	private static String sLanguageSettings;

	public static String languageSettings() {

		if (sLanguageSettings == null) {
			// The cache sLanguageSettings is declared just above its accessor, apart from the
			// caches at the top.
			sLanguageSettings = AppRunCache.toValue("languageSettings", "语言设置");
		}
		return sLanguageSettings;
	}

	public static String AgreedToS() {

		if (sAgreedToS == null) {
			// AgreedToS()'s default embeds the agreement name in title marks, while Agreed() below
			// caches a default without it.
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

	public static String getVerificationCode() {

		if (sGetVerificationCode == null) {
			// Despite the get prefix this is a text accessor with key "getVerificationCode", not a
			// getter for a field of that name.
			sGetVerificationCode = AppRunCache.toValue("getVerificationCode", "获取验证码");
		}
		return sGetVerificationCode;
	}

	public static String enterShopname() {

		if (sEnterShopname == null) {
			sEnterShopname = AppRunCache.toValue("enterShopname", "请输入店铺名称");
		}
		return sEnterShopname;
	}

	public static String Storesettings() {
		// Storesettings(), storeName() and Storenick() call toValue on each use, with the same
		// keys as the fields declared near the top.
		return AppRunCache.toValue("Storesettings", "店铺设置");
	}

	public static String storeName() {
		return AppRunCache.toValue("storeName", "店铺名称");
	}

	public static String Storenick() {
		return AppRunCache.toValue("Storenick", "店铺简称");
	}

	public static String enterInvitecode() {

		if (sEnterInvitecode == null) {
			// The default marks the invite code as optional inside brackets, so the optional hint
			// is part of the translated text.
			sEnterInvitecode = AppRunCache.toValue("enterInvitecode", "请输入邀请码(选填)");
		}
		return sEnterInvitecode;
	}

	public static String RegisterShop() {

		if (sRegisterShop == null) {
			sRegisterShop = AppRunCache.toValue("RegisterShop", "注册旺铺");
		}
		return sRegisterShop;
	}

	public static String LogIn() {

		if (sLogIn == null) {
			sLogIn = AppRunCache.toValue("LogIn", "去登录");
		}
		return sLogIn;
	}

	public static String alreadyHaveAnAccount() {

		if (sAlreadyHaveAnAccount == null) {
			// The default ends with a full-width comma, so it is a lead-in rather than a full
			// sentence.
			sAlreadyHaveAnAccount = AppRunCache.toValue("alreadyHaveAnAccount", "已有账号，");
		}
		return sAlreadyHaveAnAccount;
	}

	public static String Agreed() {

		if (sAgreed == null) {
			sAgreed = AppRunCache.toValue("Agreed", "已经同意并阅读");
		}
		return sAgreed;
	}

	public static String agree() {

		if (sAgree == null) {
			sAgree = AppRunCache.toValue("agree", "同意");
		}
		return sAgree;
	}

	public static String refuse() {

		if (sRefuse == null) {
			sRefuse = AppRunCache.toValue("refuse", "拒绝");
		}
		return sRefuse;
	}

	public static String pleaseBeSure() {

		if (sPleaseBeSure == null) {
			sPleaseBeSure = AppRunCache.toValue("pleaseBeSure", "请你务必审慎阅读");
		}
		return sPleaseBeSure;
	}

	public static String Phonesignup() {

		if (sPhonesignup == null) {
			sPhonesignup = AppRunCache.toValue("Phonesignup", "使用手机号快速注册");
		}
		return sPhonesignup;
	}

	public static String Retrievepassword() {

		if (sRetrievepassword == null) {
			sRetrievepassword = AppRunCache.toValue("Retrievepassword", "找回密码");
		}
		return sRetrievepassword;
	}

	public static String RetrievepasswordTitle() {

		if (sRetrievepasswordTitle == null) {
			// The default lists three numbered steps separated by > signs. The numbering is
			// literal text and is not generated.
			sRetrievepasswordTitle = AppRunCache.toValue("RetrievepasswordTitle",
					"1.输入邮箱或手机号 > 2.输入验证码 > 3.重置密码");
		}
		return sRetrievepasswordTitle;
	}

	public static String EmailOrPhone() {
		// EmailOrPhone() repeats the key and default of the EmailOrPhone field but calls toValue
		// each time. It can therefore differ from the field if what toValue returns changes after
		// class load.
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

	/**
	 * Static text fields and matching accessor methods, each returning a localized string looked up
	 * by key, with the Chinese text as the default.
	 */

    public static String RegDate(){
        // RegDate() and the plain accessors after it mirror the initialised fields near the top,
        // key for key. The field keeps the class-load result, and the method looks up again.
        return AppRunCache.toValue("RegDate" , "注册时间");
    }
    public static String Phone(){
        return AppRunCache.toValue("Phone" , "手机号码");
    }
    public static String Email(){
        return AppRunCache.toValue("Email" , "电子邮件");
    }
    public static String StorePhone(){
        return AppRunCache.toValue("StorePhone" , "店铺电话");
    }
    public static String businessType(){
        return AppRunCache.toValue("businessType" , "行业类型");
    }
    public static String save(){
        return AppRunCache.toValue("save" , "保存");
    }
    public static String Skip(){
        return AppRunCache.toValue("Skip" , "跳过");
    }
    public static String SelectIndustry(){
        return AppRunCache.toValue("SelectIndustry" , "选择您的行业，获得更精准的服务");
    }
    public static String Retail(){
        return AppRunCache.toValue("Retail" , "零售类");
    }
    public static String Beauty(){
        return AppRunCache.toValue("Beauty" , "丽人");
    }
    public static String Leisure(){
        return AppRunCache.toValue("Leisure" , "休闲娱乐");
    }
    public static String LifeServices(){
        return AppRunCache.toValue("LifeServices" , "生活服务");
    }
    public static String Catering(){
        return AppRunCache.toValue("Catering" , "餐饮");
    }
    public static String Onlineordersdisabled(){
        return AppRunCache.toValue("Onlineordersdisabled" , "您未开通线上订单功能");
    }
    public static String Enablenow(){
        return AppRunCache.toValue("Enablenow" , "立即开通");
    }
    public static String Trynow(){
        return AppRunCache.toValue("Trynow" , "去体验");
    }
    public static String Upgradeformore(){
        return AppRunCache.toValue("Upgradeformore" , "升级更多功能");
    }
    public static String ContactUs(){
        return AppRunCache.toValue("ContactUs" , "联系我们");
    }
    public static String Scantoadd(){
        return AppRunCache.toValue("Scantoadd" , "扫描添加客服微信");
    }
    public static String EnterNameOrbarcode(){
        return AppRunCache.toValue("EnterNameOrbarcode" , "请输入商品名称、条码");
    }
    public static String filter(){
        return AppRunCache.toValue("filter" , "筛选");
    }
    public static String TotalSales(){
        return AppRunCache.toValue("TotalSales" , "销售总额");
    }
    public static String CommonAll(){
        return AppRunCache.toValue("CommonAll" , "共");
    }
    public static String Orders(){
        return AppRunCache.toValue("Orders" , "单");
    }
    public static String refundAmount(){
        return AppRunCache.toValue("refundAmount" , "退货金额");
    }
    public static String Grossprofit(){
        return AppRunCache.toValue("Grossprofit" , "毛利润");
    }
    public static String Customize(){
        return AppRunCache.toValue("Customize" , "自定义");
    }
    public static String nosalesrecordatall(){
        return AppRunCache.toValue("nosalesrecordatall" , "没有任何销售记录");
    }
    public static String Gotobillandcollect(){
        return AppRunCache.toValue("Gotobillandcollect" , "去开单");
    }
    public static String return_(){
        // The method name carries the underscore because return is reserved, and the key it passes
        // stays "return".
        return AppRunCache.toValue("return" , "退货");
    }
    public static String piece(){
        return AppRunCache.toValue("piece" , "件");
    }
    public static String Subtotal(){
        return AppRunCache.toValue("Subtotal" , "小计");
    }
    public static String deliveryAddress(){
        return AppRunCache.toValue("deliveryAddress" , "收货地址：");
    }
    public static String Salesdetails(){
        return AppRunCache.toValue("Salesdetails" , "销售详情");
    }
    public static String Paymentchannel(){
        return AppRunCache.toValue("Paymentchannel" , "支付方式");
    }
    public static String SaleNote(){
        return AppRunCache.toValue("SaleNote" , "销售备注");
    }
    public static String ReturnNotes(){
        return AppRunCache.toValue("ReturnNotes" , "退货备注");
    }
    public static String ReturnType(){
        return AppRunCache.toValue("ReturnType" , "退货类型");
    }
    public static String ReturnOrderNumber(){
        return AppRunCache.toValue("ReturnOrderNumber" , "退货单号");
    }
    public static String ReturnTime(){
        return AppRunCache.toValue("ReturnTime" , "退货时间");
    }
    public static String ReturnsPersonnel(){
        return AppRunCache.toValue("ReturnsPersonnel" , "退货人员");
    }
    public static String Receivableamount(){
        return AppRunCache.toValue("Receivableamount" , "应收金额");
    }
    public static String actualAmount(){
        return AppRunCache.toValue("actualAmount" , "实收金额");
    }
    public static String Quantity(){
        return AppRunCache.toValue("Quantity" , "数量");
    }
    public static String discount(){
        return AppRunCache.toValue("discount" , "商品折扣");
    }
    public static String rate(){
        return AppRunCache.toValue("rate" , "折");
    }
    public static String Returned(){
        return AppRunCache.toValue("Returned" , "已退");
    }
    public static String measure(){
        return AppRunCache.toValue("measure" , "计量");
    }
    public static String ServiceStaff(){
        return AppRunCache.toValue("ServiceStaff" , "服务人员");
    }
    public static String aReceived(){
        return AppRunCache.toValue("aReceived" , "收款金额");
    }
    public static String walkInSale(){
        return AppRunCache.toValue("walkInSale" , "散客");
    }

    public static String NotSupported(){
        return AppRunCache.toValue("NotSupported" , "当前版本不支持该功能");
    }

    public static String individualordersStorage(){
        return AppRunCache.toValue("individualordersStorage" , "散客订单不支持寄存");
    }

    public static String EnterNameBarcodePinyin(){
        return AppRunCache.toValue("EnterNameBarcodePinyin" , "输入商品名称、条码、拼音");
    }
    public static String SelectEnterNameBarcodePinyin(){
        // This passes key "EnterNameBarcodePinyin", the same key as EnterNameBarcodePinyin(), so
        // both methods make identical calls.
        return AppRunCache.toValue("EnterNameBarcodePinyin" , "输入商品名称、条码、拼音");
    }


    public static String SalesVol(){
        return AppRunCache.toValue("SalesVol" , "销售量");
    }
    public static String Classify(){
        return AppRunCache.toValue("Classify" , "分类");
    }
    public static String LowStock(){
        return AppRunCache.toValue("LowStock" , "即将售罄");
    }
    public static String Hot(){
        return AppRunCache.toValue("Hot" , "热销");
    }
    public static String Unsalable(){
        return AppRunCache.toValue("Unsalable" , "滞销");
    }
    public static String ProdTypes(){
        return AppRunCache.toValue("ProdTypes" , "商品种类");
    }

    public static String TotalCost(){
        return AppRunCache.toValue("TotalCost" , "总正成本");
    }
    public static String Estrevenue(){
        return AppRunCache.toValue("Estrevenue" , "预计营收");
    }
    public static String All(){
        return AppRunCache.toValue("All" , "全选");
    }
    public static String Share(){
        return AppRunCache.toValue("Share" , "分享");
    }
    public static String TypeOne(){
        return AppRunCache.toValue("TypeOne" , "种");
    }
    public static String Spec(){
        return AppRunCache.toValue("Spec" , "规格");
    }
    public static String A(){
        return AppRunCache.toValue("A" , "个");
    }
    public static String SerialNumber(){
        return AppRunCache.toValue("SerialNumber" , "串号");
    }
    public static String Barcode(){
        return AppRunCache.toValue("Barcode" , "条码");
    }
    public static String Sold(){
        return AppRunCache.toValue("Sold" , "已售出");
    }
    public static String OnlySold(){
        return AppRunCache.toValue("OnlySold" , "仅售出");
    }
    public static String OnlineGoods(){
        return AppRunCache.toValue("OnlineGoods" , "网店商品");
    }
    public static String Delisted(){
        return AppRunCache.toValue("Delisted" , "已下架");
    }
    public static String Selected(){
        return AppRunCache.toValue("Selected" , "已选择");
    }
    public static String EditDetails(){
        return AppRunCache.toValue("EditDetails" , "编辑详情");
    }
    public static String AvgCost(){
        return AppRunCache.toValue("AvgCost" , "平均进价");
    }
    public static String AvgPrice(){
        return AppRunCache.toValue("AvgPrice" , "平均售价");
    }
    public static String OnlinePrice(){
        return AppRunCache.toValue("OnlinePrice" , "网店售价");
    }
    public static String NotEntered(){
        return AppRunCache.toValue("NotEntered" , "未录入");
    }

    public static String Pleaseenterinventoryname(){
        return AppRunCache.toValue("Pleaseenterinventoryname" , "请输入商品名称");
    }
    public static String Selectcategory(){
        return AppRunCache.toValue("Selectcategory" , "请选择商品分类");
    }
    public static String Nopermission(){
        return AppRunCache.toValue("Nopermission" , "您暂无此项操作的权限");
    }
    public static String NameRequired(){
        return AppRunCache.toValue("NameRequired" , "商品名称不能为空");
    }
    public static String CategoryRequired(){
        return AppRunCache.toValue("CategoryRequired" , "商品分类不能为空");
    }
    public static String Allowcamera(){
        return AppRunCache.toValue("Allowcamera" , "请允许相机权限");
    }
    public static String Enablecamerafirst(){
        return AppRunCache.toValue("Enablecamerafirst" , "请先打开摄像头权限");
    }
    public static String Allowstorage(){
        return AppRunCache.toValue("Allowstorage" , "请允许存储权限");
    }
    public static String ToomanyproductsTry(){
        return AppRunCache.toValue("ToomanyproductsTry" , "商品多？试试电脑版生意专家");
    }
    public static String login(){
        return AppRunCache.toValue("login" , "登录");
    }
    public static String Bulkupload(){
        return AppRunCache.toValue("Bulkupload" , "批量上传所有商品信息");
    }
    public static String Mall(){
        return AppRunCache.toValue("Mall" , "商城");
    }
    public static String ShopMax(){
        // ShopMax() and GoPro() give the two halves of the 199-product message as fresh lookups.
        return AppRunCache.toValue("ShopMax" , "商品数已达上限(199个)，升级至");
    }
    public static String GoPro(){
        return AppRunCache.toValue("GoPro" , "高级版,享受无限商品记录特权");
    }
    public static String Upgradenow(){
        return AppRunCache.toValue("Upgradenow" , "立即升级");
    }
    public static String Upgraderequired(){
        return AppRunCache.toValue("Upgraderequired" , "当前版本不支持该功能，请先升级");
    }
    public static String selectAproduct(){
        return AppRunCache.toValue("selectAproduct" , "请选择商品");
    }
    public static String CategoryUpdated(){
        return AppRunCache.toValue("CategoryUpdated" , "商品分类调整成功");
    }
    public static String AlertQty(){
        return AppRunCache.toValue("AlertQty" , "输入预警数量");
    }
    public static String Noquickupload(){
        return AppRunCache.toValue("Noquickupload" , "拓展属性商品暂不支持快捷传图");
    }
    public static String Noquickedit(){
        return AppRunCache.toValue("Noquickedit" , "暂不支持快捷修改商品图片");
    }

    public static String Shown(){
        return AppRunCache.toValue("Shown" , "已展示");
    }
    public static String Hidden(){
        return AppRunCache.toValue("Hidden" , "未展示");
    }
    public static String Day(){
        return AppRunCache.toValue("Day" , "天");
    }
    public static String Uploadphotos(){
        return AppRunCache.toValue("Uploadphotos" , "上传商品照片");
    }
    public static String TakePhoto(){
        return AppRunCache.toValue("TakePhoto" , "拍照");
    }
    public static String Selectfromalbum(){
        return AppRunCache.toValue("Selectfromalbum" , "相册选择");
    }
    public static String AIError(){
        return AppRunCache.toValue("AIError" , "AI识别异常，请重新拍照");
    }
    public static String AITimeError(){
        return AppRunCache.toValue("AITimeError" , "AI识别超时，请重新拍照");
    }
    public static String Uploadfailed(){
        return AppRunCache.toValue("Uploadfailed" , "图片上传失败，请重试");
    }
    public static String AIscanning(){
        return AppRunCache.toValue("AIscanning" , "AI识别中");
    }
    public static String Decodefailed(){
        return AppRunCache.toValue("Decodefailed" , "解码失败");
    }
    public static String Posttowebstore(){
        return AppRunCache.toValue("Posttowebstore" , "商品展示到网店");
    }
    public static String Delistfromwebstore(){
        return AppRunCache.toValue("Delistfromwebstore" , "商品取消网店展示");
    }
    public static String ShelvesSuccess(){
        return AppRunCache.toValue("ShelvesSuccess" , "商品上架成功");
    }
    public static String Shelvesfailed(){
        return AppRunCache.toValue("Shelvesfailed" , "商品上架失败");
    }
    public static String Confirmdelist(){
        return AppRunCache.toValue("Confirmdelist" , "确定下架");
    }
    public static String including(){
        return AppRunCache.toValue("including" , "等");
    }
    public static String Goodfinds(){
        return AppRunCache.toValue("Goodfinds" , "这里有好物分享给你");
    }

	/**
	 * Static text fields and accessor methods that look up localized display strings
	 * for product, stock, member, debt and service-log screens. The lookups go through AppRunCache.
	 *///这里的商品特别实惠，赶快扫码查看
    public static String ScanLook() { return AppRunCache.toValue("ScanLook","这里的商品特别实惠，赶快扫码查看"); }// 图片保存成功
    /**
     * Each single-line accessor here has its whole body on one line. The // text after a closing
     * brace is a comment and does not reach toValue.
     */
    public static String Imagesaved() { return AppRunCache.toValue("Imagesaved","图片保存成功"); }// 新增成功
    public static String Added() { return AppRunCache.toValue("Added","新增成功"); }// 商品价格不能为空
    public static String Pricerequired() { return AppRunCache.toValue("Pricerequired","商品价格不能为空"); }// 暂不处理
    public static String Notforthetimebeing() { return AppRunCache.toValue("Notforthetimebeing","暂不处理"); }// 请输入商品售价
    public static String Pleaseenterproductselling() { return AppRunCache.toValue("Pleaseenterproductselling","请输入商品售价"); }// 存在相同的条码，请重新输入
    public static String Duplicatebarcode() { return AppRunCache.toValue("Duplicatebarcode","存在相同的条码，请重新输入"); }// 商品名称重复
    public static String Duplicatename() { return AppRunCache.toValue("Duplicatename","商品名称重复"); }// 图片加载异常
    public static String ImageError() { return AppRunCache.toValue("ImageError","图片加载异常"); }// 请稍后再试
    public static String Trylater() { return AppRunCache.toValue("Trylater","请稍后再试"); }// 请到电脑端开启自定义属性功能
    public static String EnableonPC() { return AppRunCache.toValue("EnableonPC","请到电脑端开启自定义属性功能"); }// 无小分类
    public static String Nosubcategory() { return AppRunCache.toValue("Nosubcategory","无小分类"); }// 请选择多规格
    public static String Multispecrequired() { return AppRunCache.toValue("Multispecrequired","请选择多规格"); }// 商品类别
    public static String productType() { return AppRunCache.toValue("productType","商品类别"); }// 商品类型
    public static String productkind() { return AppRunCache.toValue("productkind","商品类型"); }// 商品状态
    public static String productstatus() { return AppRunCache.toValue("productstatus","商品状态"); }// 在售
    public static String Onsale() { return AppRunCache.toValue("Onsale","在售"); }// 下架
    public static String SaleOFF() { return AppRunCache.toValue("SaleOFF","下架"); }// 负库存
    public static String Negativestock() { return AppRunCache.toValue("Negativestock","负库存"); }
    /**
     * inventory() has no field of the same name. Its key, "inventory", differs from the "stock"
     * key that stock() caches.
     */
    public static String inventory() { return AppRunCache.toValue("inventory","库存"); }
    /**
     * Instock is declared between methods rather than with the other fields. Field initializers
     * still run in textual order at class load, whatever members sit between them.
     */
    public static String Instock = AppRunCache.toValue("Instock","正库存");// 正库存
    public static String Instock() { return AppRunCache.toValue("Instock","正库存"); }// 零库存
    public static String Outofstock() { return AppRunCache.toValue("Outofstock","零库存"); }// 服务商品
    public static String Servicesproducts() { return AppRunCache.toValue("Servicesproducts","服务商品"); }// 普通商品
    public static String Commonproducts() { return AppRunCache.toValue("Commonproducts","普通商品"); }// 全部
    public static String all() { return AppRunCache.toValue("all","全部"); }// 门店
    public static String store() { return AppRunCache.toValue("store","门店"); }// 网店
    public static String Online() { return AppRunCache.toValue("Online","网店"); }// 实物商品
    public static String PhysicalProduct() { return AppRunCache.toValue("PhysicalProduct","实物商品"); }// 采购单入库
    public static String POinbound() { return AppRunCache.toValue("POinbound","采购单入库"); }// 该条件下暂无商品
    public static String Noitems() { return AppRunCache.toValue("Noitems","该条件下暂无商品"); }// 立即添加
    public static String Addnow() { return AppRunCache.toValue("Addnow","立即添加"); }// 按库存降序
    public static String SortHighstock() { return AppRunCache.toValue("SortHighstock","按库存降序"); }// 按库存升序
    public static String SortLowstock() { return AppRunCache.toValue("SortLowstock","按库存升序"); }// 会员名称、手机号、卡号
    public static String MemberSearch() { return AppRunCache.toValue("MemberSearch","会员名称、手机号、卡号"); }// 会员总数
    public static String totalMembers() { return AppRunCache.toValue("totalMembers","会员总数"); }
    /**
     * New is allowed as a name because Java's keyword is the lowercase new. The field and New()
     * both pass key "New".
     */
    public static String New = AppRunCache.toValue("New","新建");// 新建
    public static String New() { return AppRunCache.toValue("New","新建"); }// 选择
    public static String Choose() { return AppRunCache.toValue("Choose","选择"); }
    public static String ShowMembercode() { return AppRunCache.toValue("ShowMembercode","出示会员码"); }
    public static String Reselect() { return AppRunCache.toValue("Reselect","重选"); }
    public static String MemberDetails() { return AppRunCache.toValue("MemberDetails","会员详情"); }
    public static String coupon() { return AppRunCache.toValue("coupon","优惠券"); }
    public static String deposit() { return AppRunCache.toValue("deposit","寄存"); }
    public static String debt() { return AppRunCache.toValue("debt","欠款"); }
    public static String recharge() { return AppRunCache.toValue("recharge","储值"); }
    public static String points() { return AppRunCache.toValue("points","积分"); }
    public static String Purchasehistory() { return AppRunCache.toValue("Purchasehistory","历史消费"); }
    public static String Servicelog() { return AppRunCache.toValue("Servicelog","服务记录"); }
    public static String Search() { return AppRunCache.toValue("Search","搜索"); }
    public static String Nopurchases() { return AppRunCache.toValue("Nopurchases","该顾客没有消费信息"); }
    public static String Neworder() { return AppRunCache.toValue("Neworder","开单"); }
    public static String Noservicerecords() { return AppRunCache.toValue("Noservicerecords","没有任何服务记录"); }
    public static String Addservicelog() { return AppRunCache.toValue("Addservicelog","新增服务记录"); }
    public static String view() { return AppRunCache.toValue("view","查看"); }
    public static String PayPIN() { return AppRunCache.toValue("PayPIN","消费密码"); }
    public static String cardNumber() { return AppRunCache.toValue("cardNumber","卡号"); }
    public static String name() { return AppRunCache.toValue("name","姓名"); }
    public static String PhoneShort() { return AppRunCache.toValue("PhoneShort","手机"); }
    public static String gender() { return AppRunCache.toValue("gender","性别"); }
    public static String address() { return AppRunCache.toValue("address","地址"); }
    public static String phoneNumber() { return AppRunCache.toValue("phoneNumber","电话"); }
    public static String QQ() { return AppRunCache.toValue("QQ","QQ"); }
    public static String WeChat() { return AppRunCache.toValue("WeChat","微信"); }
    public static String OriginalPIN() { return AppRunCache.toValue("OriginalPIN","原始密码"); }
    public static String NewPassword() { return AppRunCache.toValue("NewPassword","新密码"); }
    public static String PINMoreThanSix() { return AppRunCache.toValue("PINMoreThanSix","密码长度不能小于6位数"); }
    public static String PasswordSame() { return AppRunCache.toValue("PasswordSame","密码输入一致，请重新输入"); }
    public static String PayPINSuccess() { return AppRunCache.toValue("PayPINSuccess","消费密码设置成功"); }
    public static String PayPINFailed() { return AppRunCache.toValue("PayPINFailed","消费密码设置失败请重新输入"); }
    public static String ConfirmPIN() { return AppRunCache.toValue("ConfirmPIN","确认密码"); }
    public static String EnterPIN() { return AppRunCache.toValue("EnterPIN","请输入消费密码"); }
    public static String PINForAll() { return AppRunCache.toValue("PINForAll","储值和计次公用一个消费密码"); }
    public static String Title() { return AppRunCache.toValue("Title","标题"); }
    public static String Entertitle() { return AppRunCache.toValue("Entertitle","请输入标题"); }
    public static String Content() { return AppRunCache.toValue("Content","内容"); }
    public static String EnterContent() { return AppRunCache.toValue("EnterContent","请输入内容"); }
    public static String Pictures() { return AppRunCache.toValue("Pictures","照片"); }
    public static String Label() { return AppRunCache.toValue("Label","标签"); }
    public static String DeleteLog() { return AppRunCache.toValue("DeleteLog","删除记录"); }
    public static String Entertag() { return AppRunCache.toValue("Entertag","输入标签内容"); }
    public static String Enterdiscount() { return AppRunCache.toValue("Enterdiscount","输入折扣"); }
    public static String DeletethisServiceLog() { return AppRunCache.toValue("DeletethisServiceLog","确定删除本条服务记录"); }
    public static String Sendcoupon() { return AppRunCache.toValue("Sendcoupon","发优惠券"); }
    public static String AddMember() { return AppRunCache.toValue("AddMember","手动添加会员"); }
    public static String ScanJoinMember() { return AppRunCache.toValue("ScanJoinMember","成为会员享受积分与优惠"); }
    public static String Newmember() { return AppRunCache.toValue("Newmember","新建会员"); }
    public static String AddMembers() { return AppRunCache.toValue("AddMembers","添加会员"); }
    public static String Memberavatars() { return AppRunCache.toValue("Memberavatars","会员头像"); }
    public static String Importmembers() { return AppRunCache.toValue("Importmembers","导入会员"); }
    public static String Required() { return AppRunCache.toValue("Required","必填"); }
    public static String EnterAddress() { return AppRunCache.toValue("EnterAddress","输入地址"); }
    public static String Othercontact() { return AppRunCache.toValue("Othercontact","输入其它联系方式"); }
    public static String EnterQQ() { return AppRunCache.toValue("EnterQQ","输入QQ"); }
    public static String EnterEmail() { return AppRunCache.toValue("EnterEmail","输入邮箱"); }
    public static String EnterRemake() { return AppRunCache.toValue("EnterRemake","输入备注"); }
    public static String Addmore() { return AppRunCache.toValue("Addmore","继续添加"); }
    public static String Nodebt() { return AppRunCache.toValue("Nodebt","该顾客没有欠款信息"); }
    public static String NoHaveDebt() { return AppRunCache.toValue("NoHaveDebt","暂无欠款"); }
    /**
     * This method passes the capital-D key "Debt", which is separate from NoHaveDebt() above. It
     * labels the total owed.
     */
    public static String Debt() { return AppRunCache.toValue("Debt","共欠"); }
    public static String ShowMore() { return AppRunCache.toValue("ShowMore","展开更多"); }
    public static String Hide() { return AppRunCache.toValue("Hide","收起"); }
    public static String Paythis() { return AppRunCache.toValue("Paythis","还本单"); }
    public static String OrderNumber() { return AppRunCache.toValue("OrderNumber","单号"); }
    public static String Repayment() { return AppRunCache.toValue("Repayment","还款"); }
    public static String Debtamount() { return AppRunCache.toValue("Debtamount","欠款金额"); }
    public static String Debtcleared() { return AppRunCache.toValue("Debtcleared","订单欠款已还清"); }
    public static String EnterPayamount() { return AppRunCache.toValue("EnterPayamount","请您输入还款金额"); }
    public static String Maxdebt() { return AppRunCache.toValue("Maxdebt","还款金额不能大于欠款"); }
    public static String Paid() { return AppRunCache.toValue("Paid","还款成功"); }
    public static String PayfailedRetryPlease() { return AppRunCache.toValue("PayfailedRetryPlease","支付失败，请重试"); }
    public static String Payamount() { return AppRunCache.toValue("Payamount","还款金额"); }
    public static String Staff() { return AppRunCache.toValue("Staff","操作人员"); }
    public static String RemakeMessage() { return AppRunCache.toValue("RemakeMessage","备注信息"); }
    public static String NoDebtpayments() { return AppRunCache.toValue("NoDebtpayments","未找到还款记录"); }
    public static String Repaymenthistory() { return AppRunCache.toValue("Repaymenthistory","还款记录"); }
    public static String Splitpay() { return AppRunCache.toValue("Splitpay","切换组合支付方式"); }
    public static String Cardswipe() { return AppRunCache.toValue("Cardswipe","划卡消费"); }
    public static String Cardlogs() { return AppRunCache.toValue("Cardlogs","扣卡记录"); }
    public static String Switchmember() { return AppRunCache.toValue("Switchmember","切换会员"); }
    public static String CardNum() { return AppRunCache.toValue("CardNum","计次卡数量"); }
    public static String Visitsleft() { return AppRunCache.toValue("Visitsleft","剩余总次数"); }
    public static String Novisitrecords() { return AppRunCache.toValue("Novisitrecords","没有任何计次卡记录哦"); }

	/**
	 * Display texts looked up through AppRunCache.toValue, with a built-in default for each key.
	 */
    public static String Getcard = AppRunCache.toValue("Getcard", "顾客办卡");

    /**
     * Getcard is declared as a field just above its method. Both pass key "Getcard": the field
     * once at class load, the method on each call.
     */
    public static String Getcard() {
        return AppRunCache.toValue("Getcard", "顾客办卡");
    }

    public static String Scanverify() {
        return AppRunCache.toValue("Scanverify", "扫码核销");
    }

    public static String Selectacard() {
        return AppRunCache.toValue("Selectacard", "请选择一张卡");
    }

    public static String Servicecount() {
        return AppRunCache.toValue("Servicecount", "服务次数");
    }

    public static String ScanbarcodeQR() {
        return AppRunCache.toValue("ScanbarcodeQR", "将条码/二维码放入框中进行扫描");
    }

    public static String Scanbarcode() {
        return AppRunCache.toValue("Scanbarcode", "扫条形码");
    }

    public static String Shootthepurchaseorder() {
        return AppRunCache.toValue("Shootthepurchaseorder", "拍采购单");
    }

    public static String Photographpurchaseorder() {
        return AppRunCache.toValue("Photographpurchaseorder", "请对准采购单进行拍照");
    }

    public static String Nodeductionrecordfound() {
        return AppRunCache.toValue("Nodeductionrecordfound", "没有扣卡信息哦");
    }

    public static String Last() {
        return AppRunCache.toValue("Last", "上次消费");
    }

    public static String Neverconsumed() {
        return AppRunCache.toValue("Neverconsumed", "暂无消费");
    }

    public static String Deadline() {
        return AppRunCache.toValue("Deadline", "限期");
    }

    public static String Unknowncardname() {
        return AppRunCache.toValue("Unknowncardname", "未知卡名称");
    }

    public static String Renewcard() {
        return AppRunCache.toValue("Renewcard", "续卡");
    }

    public static String Nonamecard() {
        return AppRunCache.toValue("Nonamecard", "无名称次卡");
    }

    public static String CardToswipe() {
        return AppRunCache.toValue("CardToswipe", "划卡");
    }

    public static String Remaininguses() {
        return AppRunCache.toValue("Remaininguses", "剩余次数");
    }

    public static String Timesdeducted() {
        return AppRunCache.toValue("Timesdeducted", "已扣次数");
    }

    public static String Entertopuptimes() {
        return AppRunCache.toValue("Entertopuptimes", "请输入充值次数");
    }

    public static String Validuntil() {
        return AppRunCache.toValue("Validuntil", "有效期至");
    }

    public static String Performancedistribution() {
        return AppRunCache.toValue("Performancedistribution", "业绩分配");
    }

    public static String Activatecard() {
        return AppRunCache.toValue("Activatecard", "开卡");
    }

    public static String ValidforOneToSixmonths() {
        return AppRunCache.toValue("ValidforOneToSixmonths", "可为1-60个月");
    }

    public static String Rechargetimes() {
        return AppRunCache.toValue("Rechargetimes", "充值次数");
    }

    public static String reductionCount() {
        return AppRunCache.toValue("reductionCount", "扣减次数");
    }

    public static String selectService() {
        return AppRunCache.toValue("selectService", "服务项目");
    }

    public static String selectserviceproject() {
        return AppRunCache.toValue("selectserviceproject", "请选择服务项目");
    }

    public static String smsReminder() {
        return AppRunCache.toValue("smsReminder", "短信提醒");
    }

    public static String Waitingpickup() {
        return AppRunCache.toValue("Waitingpickup", "待取货");
    }

    public static String Finish() {
        return AppRunCache.toValue("Finish", "完成");
    }

    public static String Depositcount() {
        return AppRunCache.toValue("Depositcount", "寄存数");
    }

    public static String Taken() {
        return AppRunCache.toValue("Taken", "已取数");
    }

    public static String Toberetrieved() {
        return AppRunCache.toValue("Toberetrieved", "待取数");
    }

    public static String View() {
        return AppRunCache.toValue("View", "查看");
    }

    public static String Customerpickup() {
        return AppRunCache.toValue("Customerpickup", "顾客领取");
    }

    public static String Viewdepositrecords() {
        return AppRunCache.toValue("Viewdepositrecords", "查看寄存记录");
    }

    public static String Storage() {
        return AppRunCache.toValue("Storage", "寄存中（件）");
    }

    public static String Claimed() {
        return AppRunCache.toValue("Claimed", "已领取（件）");
    }

    public static String Nopickuprecordsfound() {
        return AppRunCache.toValue("Nopickuprecordsfound", "暂时没有领取记录");
    }

    public static String Enterpickupquantity() {
        return AppRunCache.toValue("Enterpickupquantity", "请输入需要领取的数量");
    }

    public static String Pickupsuccessful() {
        return AppRunCache.toValue("Pickupsuccessful", "取货成功");
    }

    public static String PointsRedemption() {
        return AppRunCache.toValue("PointsRedemption", "积分兑换");
    }

    public static String availablePoints() {
        return AppRunCache.toValue("availablePoints", "可用积分");
    }

    public static String Usepoints() {
        return AppRunCache.toValue("Usepoints", "使用积分");
    }

    public static String Enterpointstoredeem() {
        return AppRunCache.toValue("Enterpointstoredeem", "请填写本次要兑换的积分额度");
    }

    public static String Redeemcontent() {
        return AppRunCache.toValue("Redeemcontent", "兑换内容");
    }

    public static String EntryRedeemcontent() {
        return AppRunCache.toValue("EntryRedeemcontent", "请填写兑换内容");
    }

    public static String exchange() {
        return AppRunCache.toValue("exchange", "兑换");
    }

    public static String Viewdetails() {
        return AppRunCache.toValue("Viewdetails", "查看记录详情");
    }

    public static String Pleaselogintoyourcomputer() {
        return AppRunCache.toValue("Pleaselogintoyourcomputer", "请登录生意专家电脑端");
    }

    public static String Presetamounts() {
        return AppRunCache.toValue("Presetamounts", "预设金额");
    }

    public static String Customamounts() {
        return AppRunCache.toValue("Customamounts", "自定义金额");
    }

    public static String Currentbalance() {
        return AppRunCache.toValue("Currentbalance", "当前余额");
    }

    public static String changehistory() {
        return AppRunCache.toValue("changehistory", "储值变动记录");
    }

    public static String Topup() {
        return AppRunCache.toValue("Topup", "充值");
    }

    public static String Specname() {
        return AppRunCache.toValue("Specname", "规格名称");
    }

    public static String Storeprice() {
        return AppRunCache.toValue("Storeprice", "门店价格");
    }

    public static String costPrice() {
        return AppRunCache.toValue("costPrice", "商品进价");
    }

    public static String ProductDetails() {
        return AppRunCache.toValue("ProductDetails", "商品详情");
    }

    public static String Noimage() {
        return AppRunCache.toValue("Noimage", "暂无照片");
    }

    public static String Shareproduct() {
        return AppRunCache.toValue("Shareproduct", "分享商品");
    }

    public static String Named() {
        return AppRunCache.toValue("Named", "名称");
    }

    public static String Showcostprice() {
        return AppRunCache.toValue("Showcostprice", "显示进价");
    }

    public static String Addattributes() {
        return AppRunCache.toValue("Addattributes", "增添属性");
    }

    public static String Stockinout() {
        return AppRunCache.toValue("Stockinout", "出/入库");
    }

    public static String attributestype() {
        return AppRunCache.toValue("attributestype", "种属性");
    }

    public static String Serialcode() {
        return AppRunCache.toValue("Serialcode", "串码");
    }

    public static String productBarcode() {
        return AppRunCache.toValue("productBarcode", "商品条码");
    }

    public static String HotdealsScannow() {
        return AppRunCache.toValue("HotdealsScannow", "这里的商品特别便宜，赶快扫码查看");
    }

    public static String Shareto() {
        return AppRunCache.toValue("Shareto", "分享到");
    }

    public static String Circleoffriends() {
        return AppRunCache.toValue("Circleoffriends", "朋友圈");
    }

    public static String Saveimage() {
        return AppRunCache.toValue("Saveimage", "保存图片");
    }

    public static String PurchaseOrders() {
        return AppRunCache.toValue("PurchaseOrders", "采购单");
    }

    public static String productName() {
        return AppRunCache.toValue("productName", "商品名称");
    }

    public static String productCategory() {
        return AppRunCache.toValue("productCategory", "商品分类");
    }

    public static String Defaultclassification() {
        return AppRunCache.toValue("Defaultclassification", "默认分类");
    }

    public static String Productspecs() {
        return AppRunCache.toValue("Productspecs", "商品规格");
    }

    public static String enterProductspecs() {
        return AppRunCache.toValue("enterProductspecs", "请输入商品规格");
    }

    public static String Addspec() {
        return AppRunCache.toValue("Addspec", "添加规格");
    }

    public static String fastscanningcodeentry() {
        return AppRunCache.toValue("fastscanningcodeentry", "体验极速扫码录入");
    }

    public static String generate() {
        return AppRunCache.toValue("generate", "生成");
    }

    public static String ProductNotes() {
        return AppRunCache.toValue("ProductNotes", "商品备注");
    }

    public static String Optional() {
        return AppRunCache.toValue("Optional", "选填");
    }

    public static String Selectsupplier() {
        return AppRunCache.toValue("Selectsupplier", "请选择供应商");
    }

    public static String Onlineshowcase() {
        return AppRunCache.toValue("Onlineshowcase", "网店展示");
    }

    public static String Selectbrand() {
        return AppRunCache.toValue("Selectbrand", "请选择商品品牌");
    }

    public static String Enableserial() {
        return AppRunCache.toValue("Enableserial", "开启串号");
    }

    public static String DigitalAppliancesuse() {
        return AppRunCache.toValue("DigitalAppliancesuse", "适用于数码家电等行业");
    }

    public static String Productbrand() {
        return AppRunCache.toValue("Productbrand", "商品品牌");
    }

    public static String Editcategory() {
        return AppRunCache.toValue("Editcategory", "编辑分类");
    }

    public static String Maincategory() {
        return AppRunCache.toValue("Maincategory", "大分类");
    }

    public static String Subcategory() {
        return AppRunCache.toValue("Subcategory", "小分类");
    }

    public static String Addcategory() {
        return AppRunCache.toValue("Addcategory", "新增分类");
    }

    public static String Addsubcategory() {
        return AppRunCache.toValue("Addsubcategory", "新增小分类");
    }

    public static String Productcategoryname() {
        return AppRunCache.toValue("Productcategoryname", "商品大分类名称");
    }

    public static String minorcommoditycategory() {
        return AppRunCache.toValue("minorcommoditycategory", "商品小分类名称");
    }

    public static String Pleaseselecttheproductunit() {
        return AppRunCache.toValue("Pleaseselecttheproductunit", "请选择商品单位");
    }

    public static String Entersuppliernameandphone() {
        return AppRunCache.toValue("Entersuppliernameandphone", "请输入供应商名称、手机号");
    }

    public static String Servicename() {
        return AppRunCache.toValue("Servicename", "服务名称");
    }

    public static String Servicecategory() {
        return AppRunCache.toValue("Servicecategory", "服务分类");
    }

    public static String Serviceprice() {
        return AppRunCache.toValue("Serviceprice", "服务售价");
    }

    public static String Enterproductprice() {
        return AppRunCache.toValue("Enterproductprice", "输入商品售价");
    }

    public static String Servicespecification() {
        return AppRunCache.toValue("Servicespecification", "服务规格");
    }

    public static String Specificationmodel() {
        return AppRunCache.toValue("Specificationmodel", "规格 型号");
    }

    public static String Servicenote() {
        return AppRunCache.toValue("Servicenote", "服务备注");
    }

    public static String Enterservicenote() {
        return AppRunCache.toValue("Enterservicenote", "输入服务备注");
    }

    public static String Manage() {
        return AppRunCache.toValue("Manage", "管理");
    }

    public static String Multispecmanagement() {
        return AppRunCache.toValue("Multispecmanagement", "多规格管理");
    }

    public static String Selectcommonspecificationtype() {
        return AppRunCache.toValue("Selectcommonspecificationtype", "选择常用规格类型");
    }

    public static String AddNewspec() {
        return AppRunCache.toValue("AddNewspec", "+添加新规格");
    }

    public static String Enterspecname() {
        return AppRunCache.toValue("Enterspecname", "请输入规格名称");
    }

    public static String Addnewattribute() {
        return AppRunCache.toValue("Addnewattribute", "+添加新属性");
    }

    public static String Managecommonspecs() {
        return AppRunCache.toValue("Managecommonspecs", "管理常用规格");
    }

    public static String Addcommonspec() {
        return AppRunCache.toValue("Addcommonspec", "添加常用规格");
    }

    public static String Editcommonspec() {
        return AppRunCache.toValue("Editcommonspec", "修改常用规格");
    }

    public static String Quickentry() {
        return AppRunCache.toValue("Quickentry", "快捷记账");
    }

    public static String payment() {
        return AppRunCache.toValue("payment", "商品销售");
    }

	/**
	 * Localized UI text. Each static String field is set from AppRunCache.toValue with a
	 * key and a Unicode default, and each accessor method returns the same lookup.
	 */
	public static  String  Noproductsaddedyet  =   AppRunCache.toValue("Noproductsaddedyet","\u60A8\u8FD8\u6CA1\u6709\u6DFB\u52A0\u4EFB\u4F55\u5546\u54C1");

	public static String  processPayment =   AppRunCache.toValue("processPayment","\u7ED3\u8D26");
	/**
	 * SMSbill is declared here as a field, and its per-call method sits further down in the same
	 * block with the same key and escaped default.
	 */
	public static   String  SMSbill =   AppRunCache.toValue("SMSbill","\u77ED\u4FE1\u8D26\u5355");
	
    
	/**
	 * The escaped default is repeated from the field above. If one copy is edited, the field and
	 * this method will pass different defaults.
	 */
	public static  String Noproductsaddedyet() {
		return AppRunCache.toValue("Noproductsaddedyet","\u60A8\u8FD8\u6CA1\u6709\u6DFB\u52A0\u4EFB\u4F55\u5546\u54C1");
	 }
    public  static     String Addproduct() {
 		return AppRunCache.toValue("Addproduct","\u6DFB\u52A0\u5546\u54C1");
 	 }
    public  static     String processPayment() {
 		return AppRunCache.toValue("processPayment","\u7ED3\u8D26");
 	 }
    
    public  static     String Choosespec() {
 		return AppRunCache.toValue("Choosespec","\u9009\u62E9\u89C4\u683C");
 	 }
    public  static     String Productsalesdetails() {
 		return AppRunCache.toValue("Productsalesdetails","\u5546\u54C1\u9500\u552E\u8BE6\u60C5");
 	 }
    public  static     String Thisprice() {
 		return AppRunCache.toValue("Thisprice","\u672C\u6B21\u552E\u4EF7");
 	 }
    public  static     String Nodiscountyet() {
 		return AppRunCache.toValue("Nodiscountyet","\u6682\u65E0\u6298\u6263");
 	 }
    public  static     String Salesquantity() {
 		return AppRunCache.toValue("Salesquantity","\u9500\u552E\u6570\u91CF");
 	 }
    public  static     String Enteractualpaymentamount() {
 		return AppRunCache.toValue("Enteractualpaymentamount","\u8BF7\u8F93\u5165\u5B9E\u9645\u6536\u6B3E\u91D1\u989D");
 	 }
    public  static     String Thispurchaseearnsrewardpoints() {
 		return AppRunCache.toValue("Thispurchaseearnsrewardpoints","\u8BE5\u5546\u54C1\u6B64\u6B21\u6D88\u8D39\u53EF\u83B7\u5F97\u6D88\u8D39\u79EF\u5206");
 	 }
    public  static     String Enternote() {
 		return AppRunCache.toValue("Enternote","\u586B\u5199\u5907\u6CE8");
 	 }
    public  static     String Add() {
 		return AppRunCache.toValue("Add","\u6DFB\u52A0");
 	 }
    public  static     String Selectproductattribute() {
 		return AppRunCache.toValue("Selectproductattribute","\u8BF7\u9009\u62E9\u5546\u54C1\u5C5E\u6027");
 	 }
    public  static     String totalStock() {
 		return AppRunCache.toValue("totalStock","\u603B\u5E93\u5B58");
 	 }
    public  static     String enterpendingorder() {
 		return AppRunCache.toValue("enterpendingorder","\u8BF7\u8F93\u5165\u6302\u5355\u540D\u79F0");
 	 }
    public  static     String optional() {
 		return AppRunCache.toValue("optional","\u975E\u5FC5\u586B");
 	 }
    public  static     String enable() {
 		return AppRunCache.toValue("enable","\u542F\u7528");
 	 }
    public  static     String Pointsdeduction() {
 		return AppRunCache.toValue("Pointsdeduction","\u79EF\u5206\u62B5\u6263");
 	 }
    public  static     String OrderDiscount() {
 		return AppRunCache.toValue("OrderDiscount","\u6574\u5355\u6298\u6263");
 	 }
    public  static     String Salesdate() {
 		return AppRunCache.toValue("Salesdate","\u9500\u552E\u65E5\u671F");
 	 }
    public  static     String amountReceived() {
 		return AppRunCache.toValue("amountReceived","\u672C\u5355\u5B9E\u6536");
 	 }
    public  static     String Spend() {
 		return AppRunCache.toValue("Spend","\u6EE1");
 	 }
    public  static     String Instantoff() {
 		return AppRunCache.toValue("Instantoff","\u7ACB\u51CF");
 	 }
    public  static     String expirytime() {
 		return AppRunCache.toValue("expirytime","\u5230\u671F\u65F6\u95F4");
 	 }
    public  static     String Reduce() {
 		return AppRunCache.toValue("Reduce","\u51CF");
 	 }
    public  static     String Pointsdeductionamount() {
 		return AppRunCache.toValue("Pointsdeductionamount","\u79EF\u5206\u62B5\u6263\u91D1\u989D");
 	 }
    public  static     String canbeused() {
 		return AppRunCache.toValue("canbeused","\u5F53\u524D\u53EF\u7528");
 	 }
    public  static     String items() {
 		return AppRunCache.toValue("items","\u79CD\u5546\u54C1");
 	 }
    public  static     String Rescan() {
 		return AppRunCache.toValue("Rescan","\u91CD\u65B0\u626B\u7801");
 	 }
    public  static     String Continue() {
 		return AppRunCache.toValue("Continue","\u7EE7\u7EED\u6536\u94F6");
 	 }
    public  static     String Moreactions() {
 		return AppRunCache.toValue("Moreactions","\u66F4\u591A\u64CD\u4F5C");
 	 }
    public  static     String Unpaidamount() {
 		return AppRunCache.toValue("Unpaidamount","\u672A\u4ED8\u6B3E\u91D1\u989D");
 	 }
    public  static     String ActivateWeChatAlipayforfastcheckout() {
 		return AppRunCache.toValue("ActivateWeChatAlipayforfastcheckout","\u5F00\u901A\u5FAE\u4FE1\u3001\u652F\u4ED8\u5B9D\u6536\u6B3E\uFF0C\u5FEB\u901F\u6536\u94F6");
 	 }
    public  static     String Paymentstatus() {
 		return AppRunCache.toValue("Paymentstatus","\u652F\u4ED8\u7ED3\u679C");
 	 }
    public  static     String SMSbill() {
 		return AppRunCache.toValue("SMSbill","\u77ED\u4FE1\u8D26\u5355");
 	 }
    
    public  static     String Nomembersunderthiscondition() {
 		return AppRunCache.toValue("Nomembersunderthiscondition","\u8BE5\u6761\u4EF6\u4E0B\u6682\u65E0\u4F1A\u5458");
 	 }
	public  static     String Pulltorefresh() {
		return AppRunCache.toValue("Pulltorefresh","\u4E0B\u62C9\u5237\u65B0");
	}
	public  static     String ReleaseToRefresh() {
		return AppRunCache.toValue("ReleaseToRefresh","\u91CA\u653E\u7ACB\u5373\u5237\u65B0");
	}
	public  static     String Refreshcomplete() {
		return AppRunCache.toValue("Refreshcomplete","\u5237\u65B0\u5B8C\u6210");
	}
	public  static     String Refreshfailed() {
		return AppRunCache.toValue("Refreshfailed","\u5237\u65B0\u5931\u8D25");
	}
	public  static     String Lastupdate() {
		return AppRunCache.toValue("Lastupdate","\u4E0A\u6B21\u66F4\u65B0");
	}

	
	
	public  static     String Startdate() {
		return AppRunCache.toValue("Startdate","\u5F00\u59CB\u65F6\u95F4");
	}
	public  static     String Endtime() {
		return AppRunCache.toValue("Endtime","\u7ED3\u675F\u65F6\u95F4");
	}
	public  static     String TopupData() {
		return AppRunCache.toValue("TopupData","\u5145\u503C\u6570\u636E");
	}
	public  static     String TransactionCount() {
		return AppRunCache.toValue("TransactionCount","\u6D88\u8D39\u7B14\u6570");
	}
	public  static     String TopupUsers() {
		return AppRunCache.toValue("TopupUsers","\u50A8\u503C\u4EBA\u6570");
	}
	public  static     String UnusedBalance() {
		return AppRunCache.toValue("UnusedBalance","\u672A\u6D88\u8D39\u4F59\u989D");
	}
	public  static     String CreatePunchCard() {
		return AppRunCache.toValue("CreatePunchCard","\u521B\u5EFA\u8BA1\u6B21\u5361");
	}
	public  static     String Preconsumptionbalance() {
		return AppRunCache.toValue("Preconsumptionbalance","\u6D88\u8D39\u524D\u4F59\u989D");
	}
	public  static     String Postconsumptionbalance() {
		return AppRunCache.toValue("Postconsumptionbalance","\u6D88\u8D39\u540E\u4F59\u989D");
	}
	public  static     String beforrecharge() {
		return AppRunCache.toValue("beforrecharge","\u5145\u503C\u524D\u4F59\u989D");
	}
	public  static     String balanceafterrecharge() {
		return AppRunCache.toValue("balanceafterrecharge","\u5145\u503C\u540E\u4F59\u989D");
	}
	public  static     String PunchCardList() {
		return AppRunCache.toValue("PunchCardList","\u8BA1\u6B21\u5361\u5217\u8868");
	}
	public  static     String Checkin() {
		return AppRunCache.toValue("Checkin","\u5230\u5E97");
	}
	public  static     String PurchaseCount() {
		return AppRunCache.toValue("PurchaseCount","\u6D88\u8D39\u6B21\u6570");
	}
	public  static     String Cardholders() {
		return AppRunCache.toValue("Cardholders","\u529E\u5361\u4EBA\u6570");
	}
	public  static     String PunchCardDetails() {
		return AppRunCache.toValue("PunchCardDetails","\u8BA1\u6B21\u5361\u8BE6\u60C5");
	}
	public  static     String UsageCount() {
		return AppRunCache.toValue("UsageCount","\u4F7F\u7528\u6B21\u6570");
	}
	public  static     String NoCardRecords() {
		return AppRunCache.toValue("NoCardRecords","\u6CA1\u6709\u4EFB\u4F55\u529E\u5361\u8BB0\u5F55\u54E6");
	}
	public  static     String retrieveOrder() {
		return AppRunCache.toValue("retrieveOrder","\u53D6\u5355");
	}
	public  static     String Total() {
		return AppRunCache.toValue("Total","\u5171\u6709");
	}
	public  static     String PendingOrder() {
		return AppRunCache.toValue("PendingOrder","\u7B14\u6302\u5355");
	}
	public  static     String Nosuspendedorder() {
		return AppRunCache.toValue("Nosuspendedorder","\u6CA1\u6709\u6302\u5355\u4FE1\u606F\u54E6");
	}
	public  static     String DeletePendingOrder() {
		return AppRunCache.toValue("DeletePendingOrder","\u5220\u9664\u6302\u5355");
	}
	public  static     String Recordmember() {
		return AppRunCache.toValue("Recordmember","\u5F55\u4E3A\u4F1A\u5458");
	}
	public  static     String ConfirmDeletionofThisOrder() {
		return AppRunCache.toValue("ConfirmDeletionofThisOrder","\u786E\u8BA4\u5220\u9664\u672C\u5355\uFF1F");
	}
	public  static     String print() {
		return AppRunCache.toValue("print","\u6253\u5370");
	}
	public  static     String CategoryManagement() {
		return AppRunCache.toValue("CategoryManagement","\u5206\u7C7B\u7BA1\u7406");
	}
	public  static     String ExpenseType() {
		return AppRunCache.toValue("ExpenseType","\u652F\u51FA\u5206\u7C7B");
	}
	public  static     String TotalExpenses() {
		return AppRunCache.toValue("TotalExpenses","\u652F\u51FA\u603B\u989D");
	}
	public  static     String ExpenseCount() {
		return AppRunCache.toValue("ExpenseCount","\u652F\u51FA\u7B14\u6570");
	}
	public  static     String NoExpenseRecordsforThisPeriod() {
		return AppRunCache.toValue("NoExpenseRecordsforThisPeriod","\u5F53\u524D\u65F6\u6BB5\u5185\u60A8\u8FD8\u6CA1\u6709\u652F\u51FA\u8BB0\u5F55");
	}
	public  static     String ClicktoAdd() {
		return AppRunCache.toValue("ClicktoAdd","\u70B9\u51FB\u6DFB\u52A0");
	}
	public  static     String AddNote() {
		return AppRunCache.toValue("AddNote","\u8BB0\u4E00\u7B14");
	}
	public  static     String Details() {
		return AppRunCache.toValue("Details","\u8BE6\u60C5");
	}
	public  static     String ExpenseAmount() {
		return AppRunCache.toValue("ExpenseAmount","\u652F\u51FA\u91D1\u989D");
	}
	public  static     String ExpensePerson() {
		return AppRunCache.toValue("ExpensePerson","\u652F\u51FA\u4EBA\u5458");
	}
	public  static     String ExpenseTime() {
		return AppRunCache.toValue("ExpenseTime","\u652F\u51FA\u65F6\u95F4");
	}
	public  static     String EditCategory() {
		return AppRunCache.toValue("EditCategory","\u7F16\u8F91\u7C7B\u522B");
	}
	public  static     String EnterCategoryName() {
		return AppRunCache.toValue("EnterCategoryName","\u8BF7\u8F93\u5165\u7C7B\u522B\u540D\u79F0");
	}
	public  static     String EditExpense() {
		return AppRunCache.toValue("EditExpense","\u4FEE\u6539\u652F\u51FA");
	}

	
	public  static     String Employeenamephonenumber() {
		return AppRunCache.toValue("Employeenamephonenumber","\u5458\u5DE5\u540D\u79F0\u3001\u624B\u673A\u53F7");
	}
	public  static     String Totalnumberofemployees() {
		return AppRunCache.toValue("Totalnumberofemployees","\u5458\u5DE5\u603B\u6570");
	}
	public  static     String Checkemployeeperformance() {
		return AppRunCache.toValue("Checkemployeeperformance","\u67E5\u770B\u5458\u5DE5\u4E1A\u7EE9");
	}
	/**
	 * staffSales() has no field of the same name. It reads key "staffSales" on each call.
	 */
	public  static     String staffSales() {
		return AppRunCache.toValue("staffSales","\u5458\u5DE5\u4E1A\u7EE9");
	}
	public  static     String Employeecommission() {
		return AppRunCache.toValue("Employeecommission","\u5458\u5DE5\u63D0\u6210");
	}
	public  static     String Youdidmakeanysales() {
		return AppRunCache.toValue("Youdidmakeanysales","\u8BE5\u671F\u95F4\u60A8\u6CA1\u6709\u5F00\u5355\u54E6");
	}
	public  static     String Salesamount() {
		return AppRunCache.toValue("Salesamount","\u9500\u552E\u989D");
	}
	public  static     String yuan() {
		return AppRunCache.toValue("yuan","\u5143");
	}
	public  static     String Returnsexchanges() {
		return AppRunCache.toValue("Returnsexchanges","\u9000\u6362\u8D27");
	}
	public  static     String Ordernumber() {
		return AppRunCache.toValue("Ordernumber","\u8BA2\u5355\u53F7");
	}
	public  static     String Totalcommissionamount() {
		return AppRunCache.toValue("Totalcommissionamount","\u63D0\u6210\u603B\u989D");
	}
	public  static     String Salescommission() {
		return AppRunCache.toValue("Salescommission","\u9500\u552E\u63D0\u6210");
	}
	public  static     String Storedvaluecommission() {
		return AppRunCache.toValue("Storedvaluecommission","\u50A8\u503C\u63D0\u6210");
	}
	public  static     String Servicecommission() {
		return AppRunCache.toValue("Servicecommission","\u670D\u52A1\u63D0\u6210");
	}
	public  static     String Staffdetails() {
		return AppRunCache.toValue("Staffdetails","\u5E97\u5458\u8BE6\u60C5");
	}
	public  static     String Administrator() {
		return AppRunCache.toValue("Administrator","\u7BA1\u7406\u5458");
	}
	public  static     String Employeename() {
		return AppRunCache.toValue("Employeename","\u5458\u5DE5\u540D\u79F0");
	}
	public  static     String Loginaccount() {
		return AppRunCache.toValue("Loginaccount","\u767B\u5F55\u8D26\u53F7");
	}
	public  static     String Employeeposition() {
		return AppRunCache.toValue("Employeeposition","\u5458\u5DE5\u804C\u4F4D");
	}
	public  static     String Creationtime() {
		return AppRunCache.toValue("Creationtime","\u521B\u5EFA\u65F6\u95F4");
	}
	public  static     String Lastlogintime() {
		return AppRunCache.toValue("Lastlogintime","\u6700\u540E\u767B\u5F55\u65F6\u95F4");
	}
	public  static     String Employeepermissions() {
		return AppRunCache.toValue("Employeepermissions","\u5458\u5DE5\u6743\u9650");
	}
	public  static     String Updatepassword() {
		return AppRunCache.toValue("Updatepassword","\u66F4\u65B0\u5BC6\u7801");
	}
	public  static     String Deletestaff() {
		return AppRunCache.toValue("Deletestaff","\u5220\u9664\u5E97\u5458");
	}
	public  static     String Positionsettings() {
		return AppRunCache.toValue("Positionsettings","\u804C\u4F4D\u8BBE\u7F6E");
	}
	public  static     String Selectposition() {
		return AppRunCache.toValue("Selectposition","\u9009\u62E9\u804C\u4F4D");
	}
	public  static     String Permissions() {
		return AppRunCache.toValue("Permissions","\u6743\u9650");
	}
	public  static     String Modifypermissions() {
		return AppRunCache.toValue("Modifypermissions","\u4fEE\u6539\u6743\u9650");
	}
	/**
	 * statement() has no matching field. It reads key "statement", which is separate from
	 * dailyReconciliation()'s key.
	 */
	public  static     String statement() {
		return AppRunCache.toValue("statement","\u5BF9\u8D26\u5355");
	}
	public  static     String Deleteposition() {
		return AppRunCache.toValue("Deleteposition","\u5220\u9664\u804C\u4F4D");
	}
	public  static     String Areyousureyouwanttodelete() {
		return AppRunCache.toValue("Areyousureyouwanttodelete","\u786E\u8BA4\u5220\u9664\u8BE5\u804C\u4F4D\u5417\uFF1F");
	}
	public  static     String Quantityshipped() {
		return AppRunCache.toValue("Quantityshipped","\u51FA\u5E93\u6570\u91CF");
	}
	public  static     String Quantityreceived() {
		return AppRunCache.toValue("Quantityreceived","\u5165\u5E93\u6570\u91CF");
	}
	public  static     String Amountincurred() {
		return AppRunCache.toValue("Amountincurred","\u53D1\u751F\u91D1\u989D");
	}
	public  static     String Productshipment() {
		return AppRunCache.toValue("Productshipment","\u5546\u54C1\u51FA\u5E93");
	}
	public  static     String Productreceipt() {
		return AppRunCache.toValue("Productreceipt","\u5546\u54C1\u5165\u5E93");
	}
	public  static     String Noinboundoroutboundrecordsforthisperiod() {
		return AppRunCache.toValue("Noinboundoroutboundrecordsforthisperiod","\u5F53\u524D\u65F6\u6BB5\u6CA1\u6709\u51FA\u5165\u5E93\u8BB0\u5F55");
	}
	public  static     String Inbounddetails() {
		return AppRunCache.toValue("Inbounddetails","\u5165\u5E93\u8BE6\u60C5");
	}

	/**
	 * Localised display strings, each looked up through AppRunCache by its key
	 * with a Chinese default text.
	 */
	/**
	 * 出库详情
	 */
	public static String Outbounddetails = AppRunCache.toValue("Outbounddetails", "出库详情");
	/*
	其他
	 */
	public static String other = AppRunCache.toValue("other", "其他");
	/*
		操作时间
	 */
	public static String Operationtime = AppRunCache.toValue("Operationtime", "操作时间");
	/*
		剩余库存
	 */
	public static String remainingStock = AppRunCache.toValue("remainingStock", "剩余库存");
	/*
		历史记录
	 */
	public static String History = AppRunCache.toValue("History", "历史记录");
	/**
	 * 盘点创建人
	 */
	public static String InventoryCreator = AppRunCache.toValue("InventoryCreator", "盘点创建人");
	/**
	 * 库存预警
	 */
	public static String Stockalert = AppRunCache.toValue("Stockalert", "库存预警");
	/**
	 * 商品预警
	 */
	public static String Productalert = AppRunCache.toValue("Productalert", "商品预警");
	/**
	 * "支付结果解析错误"
	 */
	public static String Paymentresultparsingerror = AppRunCache.toValue("Paymentresultparsingerror", "支付结果解析错误");
	/**
	 * 网络连接错误
	 */
	public static String Networkconnectionerror = AppRunCache.toValue("Networkconnectionerror", "网络连接错误");
	/**
	 * 支付码支付失败
	 */
	public static String Paymentcodepaymentfailed = AppRunCache.toValue("Paymentcodepaymentfailed", "支付码支付失败");
	/**
	 * 支付错误
	 */
	public static String Paymenterror = AppRunCache.toValue("Paymenterror", "支付错误");
	/**
	 * 请先添加商品
	 */
	public static String Pleaseadditemsfirst = AppRunCache.toValue("Pleaseadditemsfirst", "请先添加商品");
	/**
	 * 商品入库成功
	 */
	public static String Itemsuccessfullyaddedtoinventory = AppRunCache.toValue("Itemsuccessfullyaddedtoinventory", "商品入库成功");
	/**
	 * 蓝牙开启失败
	 */
	public static String Bluetoothactivationfailed = AppRunCache.toValue("Bluetoothactivationfailed", "蓝牙开启失败");
	/**
	 * 正在开启蓝牙
	 */
	public static String TurningonBluetooth = AppRunCache.toValue("TurningonBluetooth", "正在开启蓝牙");
	/**
	 * 图片已保存到手机相册，请尽情分享
	 */
	public static String Theimagehasbeensaved = AppRunCache.toValue("Theimagehasbeensaved", "图片已保存到手机相册，请尽情分享");
	/**
	 * 图片保存失败，请检查权限或截图保存
	 */
	public static String Imagesavingfailed = AppRunCache.toValue("Imagesavingfailed", "图片保存失败，请检查权限或截图保存");
	/**
	 * 下载
	 */
	public static String Download = AppRunCache.toValue("Download", "下载");
	/**
	 * 图片成功保存至相册
	 */
	public static String Imagesuccessfullysavedtogallery = AppRunCache.toValue("Imagesuccessfullysavedtogallery", "图片成功保存至相册");
	/**
	 * 您还未安装微信客户端
	 */
	public static String YouhaveninstalledtheWeChatclientyet = AppRunCache.toValue("YouhaveninstalledtheWeChatclientyet", "您还未安装微信客户端");
	/**
	 * 请输入正确的公众号识别码
	 */
	public static String PleaseenterthecorrectpublicaccountID = AppRunCache.toValue("PleaseenterthecorrectpublicaccountID", "请输入正确的公众号识别码");
	/**
	 * 请上传身份证照片
	 */
	public static String PleaseuploadyourIDcardphoto = AppRunCache.toValue("PleaseuploadyourIDcardphoto", "请上传身份证照片");
	/**
	 * 请上传营业执照
	 */
	public static String Pleaseuploadthebusinesslicense = AppRunCache.toValue("Pleaseuploadthebusinesslicense", "请上传营业执照");
	/**
	 * 更新失败
	 */
	public static String Updatefailed = AppRunCache.toValue("Updatefailed", "更新失败");

	/**
	 * 出库详情
	 */
	public static String Outbounddetails() {
		return AppRunCache.toValue("Outbounddetails", "出库详情");
	}

	/**
	 * 其他
	 */
	public static String other() {
		return AppRunCache.toValue("other", "其他");
	}

	/**
	 * 操作时间
	 */
	public static String Operationtime() {
		return AppRunCache.toValue("Operationtime", "操作时间");
	}

	/**
	 * 剩余库存
	 */
	public static String remainingStock() {
		return AppRunCache.toValue("remainingStock", "剩余库存");
	}

	/**
	 * 商品盘点
	 */
	public static String Stockcheck() {
		// Stockcheck() reads key "Stockcheck" on every call, whereas Stock_check() caches the same
		// key and the Stockcheck field holds the class-load result.
		return AppRunCache.toValue("Stockcheck", "商品盘点");
	}

	/**
	 * 历史记录
	 */
	public static String History() {
		return AppRunCache.toValue("History", "历史记录");
	}

	/**
	 * 盘点创建人
	 */
	public static String InventoryCreator() {
		return AppRunCache.toValue("InventoryCreator", "盘点创建人");
	}

	/**
	 * 库存预警
	 */
	public static String Stockalert() {
		// Stock_alert() caches this same key. The Productalert text beside it uses its own key.
		return AppRunCache.toValue("Stockalert", "库存预警");
	}

	/**
	 * 商品预警
	 */
	public static String Productalert() {
		return AppRunCache.toValue("Productalert", "商品预警");
	}

	/**
	 * 取消支付
	 */
	public static String Cancelpayment() {
		// The Cancelpayment field, declared much earlier, passes the same key and default.
		return AppRunCache.toValue("Cancelpayment", "取消支付");
	}

	/**
	 * 支付结果解析错误
	 */
	public static String Paymentresultparsingerror() {
		return AppRunCache.toValue("Paymentresultparsingerror", "支付结果解析错误");
	}

	/**
	 * 网络连接错误
	 */
	public static String Networkconnectionerror() {
		return AppRunCache.toValue("Networkconnectionerror", "网络连接错误");
	}

	/**
	 * 支付码支付失败
	 */
	public static String Paymentcodepaymentfailed() {
		return AppRunCache.toValue("Paymentcodepaymentfailed", "支付码支付失败");
	}

	/**
	 * 支付错误
	 */
	public static String Paymenterror() {
		return AppRunCache.toValue("Paymenterror", "支付错误");
	}

	/**
	 * 请先添加商品
	 */
	public static String Pleaseadditemsfirst() {
		return AppRunCache.toValue("Pleaseadditemsfirst", "请先添加商品");
	}

	/**
	 * 恭喜获得15天高级版
	 */
	public static String Congratulationsongettingofpremium() {
		// The 15-day figure is part of the default text; nothing here computes it.
		return AppRunCache.toValue("Congratulationsongettingofpremium", "恭喜获得15天高级版");
	}

	/**
	 * 商品入库成功
	 */
	public static String Itemsuccessfullyaddedtoinventory() {
		return AppRunCache.toValue("Itemsuccessfullyaddedtoinventory", "商品入库成功");
	}

	/**
	 * 蓝牙开启失败
	 */
	public static String Bluetoothactivationfailed() {
		return AppRunCache.toValue("Bluetoothactivationfailed", "蓝牙开启失败");
	}

	/**
	 * 正在开启蓝牙
	 */
	public static String TurningonBluetooth() {
		return AppRunCache.toValue("TurningonBluetooth", "正在开启蓝牙");
	}

	/**
	 * 图片已保存到手机相册，请尽情分享
	 */
	public static String Theimagehasbeensaved() {
		return AppRunCache.toValue("Theimagehasbeensaved", "图片已保存到手机相册，请尽情分享");
	}

	/**
	 * 图片保存失败，请检查权限或截图保存
	 */
	public static String Imagesavingfailed() {
		return AppRunCache.toValue("Imagesavingfailed", "图片保存失败，请检查权限或截图保存");
	}

	/**
	 * 下载
	 */
	public static String Download() {
		return AppRunCache.toValue("Download", "下载");
	}

	/**
	 * 图片成功保存至相册
	 */
	public static String Imagesuccessfullysavedtogallery() {
		return AppRunCache.toValue("Imagesuccessfullysavedtogallery", "图片成功保存至相册");
	}

	/**
	 * 您还未安装微信客户端
	 */
	public static String YouhaveninstalledtheWeChatclientyet() {
		return AppRunCache.toValue("YouhaveninstalledtheWeChatclientyet", "您还未安装微信客户端");
	}

	/**
	 * 请输入正确的公众号识别码
	 */
	public static String PleaseenterthecorrectpublicaccountID() {
		return AppRunCache.toValue("PleaseenterthecorrectpublicaccountID", "请输入正确的公众号识别码");
	}

	/**
	 * 请上传身份证照片
	 */
	public static String PleaseuploadyourIDcardphoto() {
		return AppRunCache.toValue("PleaseuploadyourIDcardphoto", "请上传身份证照片");
	}

	/**
	 * 请上传营业执照
	 */
	public static String Pleaseuploadthebusinesslicense() {
		return AppRunCache.toValue("Pleaseuploadthebusinesslicense", "请上传营业执照");
	}

	/**
	 * 欠款添加成功
	 */
	public static String Outstandingdebtaddedsuccessfully() {
		return AppRunCache.toValue("Outstandingdebtaddedsuccessfully", "欠款添加成功");
	}

	/**
	 * 欠款金额不能为空
	 */
	public static String debtamountcannotbeempty() {
		return AppRunCache.toValue("debtamountcannotbeempty", "欠款金额不能为空");
	}

	/**
	 * 供应商删除成功
	 */
	public static String Supplierdeletedsuccessfully() {
		return AppRunCache.toValue("Supplierdeletedsuccessfully", "供应商删除成功");
	}

	/**
	 * 确认删该供应商？
	 */
	public static String Confirmdeletionofthissupplier() {
		return AppRunCache.toValue("Confirmdeletionofthissupplier", "确认删该供应商？");
	}

	/**
	 * 供应商删除后,对应商品将无”来源“
	 */
	public static String correspondingproductswillhavenosource() {
		return AppRunCache.toValue("correspondingproductswillhavenosource", "供应商删除后,对应商品将无”来源“");
	}

	/**
	 * 制卡信息提交成功
	 */
	public static String Cardcreationinformationsubmittedsuccessfully() {
		return AppRunCache.toValue("Cardcreationinformationsubmittedsuccessfully", "制卡信息提交成功");
	}

	/**
	 * 还款金额不能为空
	 */
	public static String Repaymentamountcannotbeempty() {
		return AppRunCache.toValue("Repaymentamountcannotbeempty", "还款金额不能为空");
	}

	/**
	 * 应付金额不能为空
	 */
	public static String Amountpayablecannotbeempty() {
		return AppRunCache.toValue("Amountpayablecannotbeempty", "应付金额不能为空");
	}

	/**
	 * 图片上传成功
	 */
	public static String Imageuploadedsuccessfully() {
		return AppRunCache.toValue("Imageuploadedsuccessfully", "图片上传成功");
	}

	/**
	 * 图片上传失败
	 */
	public static String Imageuploadfailed() {
		return AppRunCache.toValue("Imageuploadfailed", "图片上传失败");
	}

	/**
	 * 暂不支持新增
	 */
	public static String Newadditionnotsupported() {
		return AppRunCache.toValue("Newadditionnotsupported", "暂不支持新增");
	}

	/**
	 * 收件人联系电话还没填写哦
	 */
	public static String Recipientphonenumbernotfilledin() {
		return AppRunCache.toValue("Recipientphonenumbernotfilledin", "收件人联系电话还没填写哦");
	}

	/**
	 * 详细地址还没有填写哦
	 */
	public static String Detailedaddressnotfilledin() {
		return AppRunCache.toValue("Detailedaddressnotfilledin", "详细地址还没有填写哦");
	}

	/**
	 * 您还没有选择收货地址哦
	 */
	public static String Youhaveselectedashippingaddress() {
		return AppRunCache.toValue("Youhaveselectedashippingaddress", "您还没有选择收货地址哦");
	}

	/**
	 * 您没有开启拨打电话的权限
	 */
	public static String Youhavegrantedpermissiontomakecalls() {
		return AppRunCache.toValue("Youhavegrantedpermissiontomakecalls", "您没有开启拨打电话的权限");
	}

	/**
	 * 更新失败
	 */
	public static String Updatefailed() {
		return AppRunCache.toValue("Updatefailed", "更新失败");
	}

	/**
	 * 更新成功
	 */
	public static String Updatesuccessful() {
		return AppRunCache.toValue("Updatesuccessful", "更新成功");
	}

	/**
	 * 登录密码不能小于6位
	 */
	public static String Loginpasswordcannotbeless() {
		return AppRunCache.toValue("Loginpasswordcannotbeless", "登录密码不能小于6位");
	}

	/**
	 * 两次密码输入不一致
	 */
	public static String Thetwopasswordentriesdonotmatch() {
		return AppRunCache.toValue("Thetwopasswordentriesdonotmatch", "两次密码输入不一致");
	}

	/**
	 * 删除成功
	 */
	public static String Deletedsuccessfully() {
		return AppRunCache.toValue("Deletedsuccessfully", "删除成功");
	}

	/**
	 * 亲爱的
	 */
	public static String Dear() {
		return AppRunCache.toValue("Dear", "亲爱的");
	}

	/**
	 * 商品数量不为0，是否修改
	 */
	public static String TheproductquantityisnotzeroDoyouwanttomodifyit() {
		return AppRunCache.toValue("TheproductquantityisnotzeroDoyouwanttomodifyit", "商品数量不为0，是否修改");
	}

	/**
	 * 开始日期不能晚于结束日期
	 */
	public static String Startdatecannotbelaterthanenddate() {
		return AppRunCache.toValue("Startdatecannotbelaterthanenddate", "开始日期不能晚于结束日期");
	}

	/**
	 * 结束日期不能晚于当前日期
	 */
	public static String Enddatecannotbelaterthanthecurrentdate() {
		return AppRunCache.toValue("Enddatecannotbelaterthanthecurrentdate", "结束日期不能晚于当前日期");
	}

	/**
	 * 开始日期不能晚于当前日期
	 */
	public static String Startdatecannotbelaterthanthecurrentdate() {
		return AppRunCache.toValue("Startdatecannotbelaterthanthecurrentdate", "开始日期不能晚于当前日期");
	}

	/**
	 * 超过最大金额
	 */
	public static String Exceedsthemaximumamount() {
		return AppRunCache.toValue("Exceedsthemaximumamount", "超过最大金额");
	}

	/**
	 * 请打开您的蓝牙
	 */
	public static String PleaseturnonyourBluetooth() {
		return AppRunCache.toValue("PleaseturnonyourBluetooth", "请打开您的蓝牙");
	}

	/**
	 * 请选择充值金额
	 */
	public static String Pleaseselecttherechargeamount() {
		return AppRunCache.toValue("Pleaseselecttherechargeamount", "请选择充值金额");
	}

	/**
	 * 实收金额不能为0
	 */
	public static String Theamountreceivedcannotbe() {
		return AppRunCache.toValue("Theamountreceivedcannotbe", "实收金额不能为0");
	}

	/**
	 * 储值金额不能为空哦
	 */
	public static String Storedvalueamountcannotbeempty() {
		return AppRunCache.toValue("Storedvalueamountcannotbeempty", "储值金额不能为空哦");
	}

	/**
	 * 储值成功
	 */
	public static String Storedvaluesuccessful() {
		return AppRunCache.toValue("Storedvaluesuccessful", "储值成功");
	}

	/**
	 * 收件人名称还没填写哦
	 */
	public static String Recipientnamenotfilledin() {
		return AppRunCache.toValue("Recipientnamenotfilledin", "收件人名称还没填写哦");
	}

	/**
	 * 物流信息提交成功
	 */
	public static String Logisticsinformationsubmittedsuccessfully() {
		return AppRunCache.toValue("Logisticsinformationsubmittedsuccessfully", "物流信息提交成功");
	}

	/**
	 * 请输入持卡人姓名
	 */
	public static String Pleaseenterthecardholdername() {
		return AppRunCache.toValue("Pleaseenterthecardholdername", "请输入持卡人姓名");
	}

	/**
	 * 请输入银行卡号
	 */
	public static String Pleaseenterthebankcardnumber() {
		return AppRunCache.toValue("Pleaseenterthebankcardnumber", "请输入银行卡号");
	}

	/**
	 * 请输入银行名称
	 */
	public static String Pleaseenterthebankname() {
		return AppRunCache.toValue("Pleaseenterthebankname", "请输入银行名称");
	}

	/**
	 * 只能查看三个月内的提成记录
	 */
	public static String Onlycommissionrecordswithinthepastthreemonthscanbeviewed() {
		return AppRunCache.toValue("Onlycommissionrecordswithinthepastthreemonthscanbeviewed", "只能查看三个月内的提成记录");
	}

	/**
	 * 请输入供应商名称
	 */
	public static String Entersuppliername() {
		return AppRunCache.toValue("Entersuppliername", "请输入供应商名称");
	}

	/**
	 * 请输入正确的手机号码
	 */
	public static String Pleaseenteravalidphonenumber() {
		return AppRunCache.toValue("Pleaseenteravalidphonenumber", "请输入正确的手机号码");
	}

	/**
	 * 需要存储权限才能上传文件
	 */
	public static String Youneedstoragepermissiontouploadfiles() {
		return AppRunCache.toValue("Youneedstoragepermissiontouploadfiles", "需要存储权限才能上传文件");
	}

	/**
	 * 供应商添加失败
	 */
	public static String Failedtoaddsupplier() {
		return AppRunCache.toValue("Failedtoaddsupplier", "供应商添加失败");
	}

	/**
	 * 添加更多供应商信息
	 */
	public static String Addmoresupplierinformation() {
		return AppRunCache.toValue("Addmoresupplierinformation", "添加更多供应商信息");
	}

	/**
	 * 请重新扫码
	 */
	public static String Pleasescanthecodeagain() {
		return AppRunCache.toValue("Pleasescanthecodeagain", "请重新扫码");
	}

	/**
	 * 正在连接打印机，请稍后
	 */
	public static String Connectingtotheprinterpleasewait() {
		return AppRunCache.toValue("Connectingtotheprinterpleasewait", "正在连接打印机，请稍后");
	}

	/**
	 * 权限已打开，请重新操作
	 */
	public static String Permissionsaregrantedpleasetryagain() {
		return AppRunCache.toValue("Permissionsaregrantedpleasetryagain", "权限已打开，请重新操作");
	}

	/**
	 * 优惠券发送成功
	 */
	public static String Couponsentsuccessfully() {
		return AppRunCache.toValue("Couponsentsuccessfully", "优惠券发送成功");
	}

	/**
	 * 请输入计次卡名称
	 */
	public static String Pleaseenterthenameofthetimebasedcard() {
		return AppRunCache.toValue("Pleaseenterthenameofthetimebasedcard", "请输入计次卡名称");
	}

	/**
	 * 请输入计次卡有效期
	 */
	public static String enterthevalidityperiodofthetimebasedcard() {
		return AppRunCache.toValue("enterthevalidityperiodofthetimebasedcard", "请输入计次卡有效期");
	}

	/**
	 * 该功能暂未开通,敬请期待
	 */
	public static String Thisfeatureisnotyetavailablestaytuned() {
		return AppRunCache.toValue("Thisfeatureisnotyetavailablestaytuned", "该功能暂未开通,敬请期待");
	}

	/**
	 * 超出可选图片张数
	 */
	public static String Exceedsthemaximumnumberofselectableimages() {
		return AppRunCache.toValue("Exceedsthemaximumnumberofselectableimages", "超出可选图片张数");
	}

	/**
	 * 暂未开放
	 */
	public static String Notavailableyet() {
		return AppRunCache.toValue("Notavailableyet", "暂未开放");
	}

	/**
	 * 请选择优惠券
	 */
	public static String Pleaseselectacoupon() {
		return AppRunCache.toValue("Pleaseselectacoupon", "请选择优惠券");
	}

	/**
	 * 免费版不支持更改销售人员
	 */
	public static String Thefreeversiondoesnotsupportchanging() {
		return AppRunCache.toValue("Thefreeversiondoesnotsupportchanging", "免费版不支持更改销售人员");
	}

	/**
	 * 请输入正确的折扣值
	 */
	public static String Pleaseenteravaliddiscountvalue() {
		return AppRunCache.toValue("Pleaseenteravaliddiscountvalue", "请输入正确的折扣值");
	}


    /**
     * This field is declared just before its method, away from the other payment-received fields.
     * The field and the method pass the same key and default.
     */
    public static String Alipaypaymentreceived = AppRunCache.toValue("Alipaypaymentreceived", "支付宝收款");

    /**
     * The semicolon after each closing brace in this run is an empty member declaration. Java
     * accepts it, and it has no effect.
     */
    public static String Alipaypaymentreceived() { return AppRunCache.toValue("Alipaypaymentreceived", "支付宝收款"); };
    public static String WeChatpaymentreceived() { return AppRunCache.toValue("WeChatpaymentreceived", "微信收款"); };
    public static String Yipaypaymentreceived() { return AppRunCache.toValue("Yipaypaymentreceived", "翼支付收款"); };
    public static String Mobilepaymentreceived() { return AppRunCache.toValue("Mobilepaymentreceived", "移动收款"); };
    public static String Accountentryonly() { return AppRunCache.toValue("Accountentryonly", "仅记账"); };
    public static String Coupongiftedsuccessfully() { return AppRunCache.toValue("Coupongiftedsuccessfully", "优惠券赠送成功"); };
    public static String Theexpirationdatecannotbelaterthantoday() { return AppRunCache.toValue("Theexpirationdatecannotbelaterthantoday", "到期时间不能晚于当天"); };
    public static String Pleaseenteramount() { return AppRunCache.toValue("Pleaseenteramount", "请输入收款金额"); };
    public static String Cardactivatedsuccessfully() { return AppRunCache.toValue("Cardactivatedsuccessfully", "开卡成功"); };
    public static String Youhavenotselectedanyproductsyet() { return AppRunCache.toValue("Youhavenotselectedanyproductsyet", "您尚未选择任何商品"); };
    public static String Cancelthistransaction() { return AppRunCache.toValue("Cancelthistransaction", "放弃本单收银操作"); };
    public static String Pleaseallowcameraaccessforeasyscanningduringcheckout() { return AppRunCache.toValue("Pleaseallowcameraaccessforeasyscanningduringcheckout", "请允许收银时使用相机方便扫码开单"); };

    public static String TheAuthorizationLetterwillbesent() { return AppRunCache.toValue("TheAuthorizationLetterwillbesent", "《授权函》将发往您的邮箱"); };
    public static String Pleaseenteravalidemailaddress() { return AppRunCache.toValue("Pleaseenteravalidemailaddress", "请输入正确的邮箱地址"); };
    public static String Modificationfailed() { return AppRunCache.toValue("Modificationfailed", "修改失败"); };
    public static String enterthemember() { return AppRunCache.toValue("enterthemember", "请输入会员姓名"); };
    public static String Storeownernamecannotbeempty() { return AppRunCache.toValue("Storeownernamecannotbeempty", "店主姓名不能为空"); };
    public static String alreadyusingthelatestversion() { return AppRunCache.toValue("alreadyusingthelatestversion", "当前已经是最新版本"); };
    public static String Pleaseselectarecordtoassociatefirst() { return AppRunCache.toValue("Pleaseselectarecordtoassociatefirst", "请先选择一条记录进行关联"); };
    public static String TheAuthorizationLetterhasbeensenttoyouremail() { return AppRunCache.toValue("TheAuthorizationLetterhasbeensenttoyouremail", "《授权函》已经发送到您邮箱"); };
    public static String Storenamecannotbeempty() { return AppRunCache.toValue("Storenamecannotbeempty", "店铺名称不能为空"); };
    public static String Cardnamecannotbeempty() { return AppRunCache.toValue("Cardnamecannotbeempty", "卡片名称不能为空"); };
    public static String Pleaseenableaccessfirst() { return AppRunCache.toValue("Pleaseenableaccessfirst", "请先打开权限"); };
    public static String ImagefailedRetry() { return AppRunCache.toValue("ImagefailedRetry", "处理图片失败，请重试"); };
    public static String Thumbnailloadingfailed() { return AppRunCache.toValue("Thumbnailloadingfailed", "加载缩略图失败"); };

    public static String FailedtoprocessimageURI() { return AppRunCache.toValue("FailedtoprocessimageURI", "处理图片URI失败"); };
    public static String CannotopenalbumPleasecheckpermissions() { return AppRunCache.toValue("CannotopenalbumPleasecheckpermissions", "无法打开相册，请检查权限"); };
    public static String Orderdoesnotexist() { return AppRunCache.toValue("Orderdoesnotexist", "订单不存在"); };
    public static String Orderredeemedtransactioncompleted() { return AppRunCache.toValue("Orderredeemedtransactioncompleted", "订单已核销，交易完成"); };
    public static String Inputexceedslengthlimit() { return AppRunCache.toValue("Inputexceedslengthlimit", "输入超过长度限制"); };
    public static String Moreinformation() { return AppRunCache.toValue("Moreinformation", "更多信息"); };
    public static String Versioninformation() { return AppRunCache.toValue("Versioninformation", "版本信息"); };
    public static String Receiptprintedsuccessfully() { return AppRunCache.toValue("Receiptprintedsuccessfully", "小票打印成功"); };
    public static String Orderrefundedsuccessfully() { return AppRunCache.toValue("Orderrefundedsuccessfully", "订单退款成功"); };
    public static String Orderdeletedsuccessfully() { return AppRunCache.toValue("Orderdeletedsuccessfully", "订单删除成功"); };
    public static String Noteaddedsuccessfully() { return AppRunCache.toValue("Noteaddedsuccessfully", "备注添加成功"); };
    public static String Confirmtoproceedwiththerefund() { return AppRunCache.toValue("Confirmtoproceedwiththerefund", "确认继续退款？"); };
    public static String Searchbymember() { return AppRunCache.toValue("Searchbymember", "按会员找"); };
    public static String Searchbyproduct() { return AppRunCache.toValue("Searchbyproduct", "按商品找"); };
    public static String Findbyorder() { return AppRunCache.toValue("Findbyorder", "按订单找"); };
    public static String Pleaseentertheordernumber() { return AppRunCache.toValue("Pleaseentertheordernumber", "请输入订单号"); };
    public static String Pleaseenterthecorrectpickupcode() { return AppRunCache.toValue("Pleaseenterthecorrectpickupcode", "请输入正确的提货码"); };
    public static String ModificationSuccessful() { return AppRunCache.toValue("ModificationSuccessful", "修改成功"); };
    public static String Pleaseentertheproductserialnumber() { return AppRunCache.toValue("Pleaseentertheproductserialnumber", "请输入商品串码"); };
    public static String Theserialnumberhasbeenadded() { return AppRunCache.toValue("Theserialnumberhasbeenadded", "该串码已经添加"); };
    public static String serialnumber() { return AppRunCache.toValue("serialnumber", "个串码"); };
    public static String Theserialnumberalreadyexists() { return AppRunCache.toValue("Theserialnumberalreadyexists", "该串码已经存在"); };
    public static String Verificationcodeerror() { return AppRunCache.toValue("Verificationcodeerror", "验证码错误"); };
    public static String Pleasebindphonenumber() { return AppRunCache.toValue("Pleasebindphonenumber", "请绑定手机号"); };
    public static String Confirmtodeletethisstaff() { return AppRunCache.toValue("Confirmtodeletethisstaff", "确认删除该店员吗"); };
    public static String Orderhasbeenclosed() { return AppRunCache.toValue("Orderhasbeenclosed", "订单已关闭"); };
    public static String Orderhasbeendeleted() { return AppRunCache.toValue("Orderhasbeendeleted", "订单已删除"); };

    public static String Transactioncompleted() { return AppRunCache.toValue("Transactioncompleted", "交易完成"); };
    public static String Copysuccessful() { return AppRunCache.toValue("Copysuccessful", "复制成功"); };
    public static String OpenWeChatandaddfriendimmediately() { return AppRunCache.toValue("OpenWeChatandaddfriendimmediately", "打开微信立即添加好友吧"); };
    public static String Your() { return AppRunCache.toValue("Your", "您的"); };
    public static String Willbe() { return AppRunCache.toValue("Willbe", "将在"); };
    public static String daysbeforeexpirationpleaserenewasap() { return AppRunCache.toValue("daysbeforeexpirationpleaserenewasap", "天后到期，请尽快续费"); };
    public static String Expiredtodaypartoffunctionsareunavailable() { return AppRunCache.toValue("Expiredtodaypartoffunctionsareunavailable", "今天已到期,部分功能已经无法使用"); };
    public static String Yourcurrentversionhasexpiredpartoffunctionsareunavailable() { return AppRunCache.toValue("Yourcurrentversionhasexpiredpartoffunctionsareunavailable", "您当前版本已经到期，部分功能已经无法使用"); };
    public static String Pleaseenableyourcontactpermission() { return AppRunCache.toValue("Pleaseenableyourcontactpermission", "请打开您的联系人权限"); };
    public static String Pleaseallowcontactspermission() { return AppRunCache.toValue("Pleaseallowcontactspermission", "请允许通信录权限"); };
    public static String Productofflinesuccessful() { return AppRunCache.toValue("Productofflinesuccessful", "商品下架成功"); };
    public static String Pleasechooseproducttodeoffline() { return AppRunCache.toValue("Pleasechooseproducttodeoffline", "请选择需要下架的商品"); };
    public static String ClaimSuccessful() { return AppRunCache.toValue("ClaimSuccessful", "领取成功"); };
    public static String Membershiplimitreached() { return AppRunCache.toValue("Membershiplimitreached", "会员数已达上限(199名)，升级至高级版,享受无限会员记录特权"); };
    public static String Selectdate() { return AppRunCache.toValue("Selectdate", "选择日期"); };
    public static String Pleaseleavesyourvaluablefeedback() { return AppRunCache.toValue("Pleaseleavesyourvaluablefeedback", "请留下您的宝贵意见"); };
    public static String ServiceCenter() { return AppRunCache.toValue("ServiceCenter", "服务中心"); };
    public static String ContactInformation() { return AppRunCache.toValue("ContactInformation", "联系方式"); };
    public static String Currentlydoesnotsupportmakingcalls() { return AppRunCache.toValue("Currentlydoesnotsupportmakingcalls", "暂不支持拨打电话"); };
    public static String FriendlyReminder() { return AppRunCache.toValue("FriendlyReminder", "温馨提示"); };
    public static String Exceedableimagequantity() { return AppRunCache.toValue("Exceedableimagequantity", "超过可选图片张数"); };
    public static String ChangePassword() { return AppRunCache.toValue("ChangePassword", "修改密码"); };
    public static String Pleasechoosesalesperson() { return AppRunCache.toValue("Pleasechoosesalesperson", "请选择销售人员"); };
    public static String Maximumselectable() { return AppRunCache.toValue("Maximumselectable", "最多选"); };
    public static String Maximumselectableservicepersonnel() { return AppRunCache.toValue("Maximumselectableservicepersonnel", "服务人员最多可以选择"); };
    public static String Passwordcannotbeblankpleaseenteragain() { return AppRunCache.toValue("Passwordcannotbeblankpleaseenteragain", "密码不能为空，请重新输入"); };
    public static String Passwordmismatchpleaseenteragain() { return AppRunCache.toValue("Passwordmismatchpleaseenteragain", "两次密码输入不一致，请重新输入"); };
    public static String Majorcategorydeletedsuccessfully() { return AppRunCache.toValue("Majorcategorydeletedsuccessfully", "大分类删除成功"); };
    public static String Deletecategory() { return AppRunCache.toValue("Deletecategory", "删除类别"); };
    public static String willyouthinkofme() { return AppRunCache.toValue("willyouthinkofme", "我走了，你会想念我的"); };
    public static String Orderdetailinformationisincorrect() { return AppRunCache.toValue("Orderdetailinformationisincorrect", "订单详情信息有误"); };
    public static String PickupPerson() { return AppRunCache.toValue("PickupPerson", "提货人"); };

	/**
	 * Static string fields and matching accessor methods that look up localized UI text
	 * through AppRunCache.toValue, each keyed by its own name and a default string.
	 */
    public static String PickupCode() {
        // PickupCode() appears before the PickupCode field, which is declared near the end of this
        // block. Declaration order does not matter for a method, and the field is still set at
        // class load.
        return AppRunCache.toValue("PickupCode", "提货码");
    }
 
    public static String Close() {
        return AppRunCache.toValue("Close", "关闭");
    }
 
    public static String Ship() {
        return AppRunCache.toValue("Ship", "发货");
    }
 
    public static String Pickup() {
        return AppRunCache.toValue("Pickup", "提货");
    }
 
    public static String Recipient() {
        return AppRunCache.toValue("Recipient", "收货人");
    }
 
    public static String RecipientAddress() {
        return AppRunCache.toValue("RecipientAddress", "收货人地址");
    }
 
    public static String welcomeNextTime() {
        return AppRunCache.toValue("welcomeNextTime", "谢谢惠顾，欢迎下次光临");
    }
 
    public static String serviceProvidedByAlritec() {
        return AppRunCache.toValue("serviceProvidedByAlritec", "本店由星河收银提供技术支持");
    }
 
    public static String BuyerMessage() {
        return AppRunCache.toValue("BuyerMessage", "买家留言");
    }
 
    public static String Discount() {
        return AppRunCache.toValue("Discount", "折扣");
    }
 
    public static String Amount() {
        return AppRunCache.toValue("Amount", "金额");
    }
 
    public static String TotalProductCount() {
        return AppRunCache.toValue("TotalProductCount", "商品总数");
    }
 
    public static String TotalAmount() {
        return AppRunCache.toValue("TotalAmount", "合计金额");
    }
 
    public static String Pleaseenterthecaptcha() {
        return AppRunCache.toValue("Pleaseenterthecaptcha", "请输入图形验证码");
    }
 
    public static String Resend() {
        return AppRunCache.toValue("Resend", "重新发送");
    }
 
    public static String AttributeAddedSuccessfully() {
        return AppRunCache.toValue("AttributeAddedSuccessfully", "增添属性成功");
    }
 
    public static String typespecifications() {
        return AppRunCache.toValue("typespecifications", "种规格");
    }
 
    public static String barcodes() {
        return AppRunCache.toValue("barcodes", "个条码");
    }
 
    public static String Amaximumof() {
        return AppRunCache.toValue("Amaximumof", "最多只能选取");
    }
 
    public static String imagescanbeselected() {
        return AppRunCache.toValue("imagescanbeselected", "张图");
    }
 
    public static String ExchangePointsCannotExceedAvailablePoints() {
        return AppRunCache.toValue("ExchangePointsCannotExceedAvailablePoints", "兑换积分不能大于可用积分");
    }
 
    public static String PleaseEnterCorrectPoints() {
        return AppRunCache.toValue("PleaseEnterCorrectPoints", "请输入正确的积分");
    }
 
    public static String Currentpointsare0cannotredeem() {
        return AppRunCache.toValue("Currentpointsare0cannotredeem", "当前积分为0，不可兑换");
    }
 
    public static String SendFailed() {
        return AppRunCache.toValue("SendFailed", "发送失败");
    }
 
    public static String VerificationSMSFailedToSend() {
        return AppRunCache.toValue("VerificationSMSFailedToSend", "验证短信发送失败");
    }
 
    public static String VerificationSMSSentTo() {
        return AppRunCache.toValue("VerificationSMSSentTo", "验证短信已发送至");
    }
 
    public static String ResendAfter() {
        return AppRunCache.toValue("ResendAfter", "后重新发送");
    }
 
    public static String NoSuchProductPleaseAddInProductManagement() {
        return AppRunCache.toValue("NoSuchProductPleaseAddInProductManagement", "暂无此商品，请到商品管理中添加");
    }
 
    public static String BrandSettingSuccessful() {
        return AppRunCache.toValue("BrandSettingSuccessful", "品牌设置成功");
    }
 
    public static String SupportsUpToTwoPaymentCombinations() {
        // The matching field is declared after PleaseSelectTheCategoryToMove(), and both pass the
        // same key and default. The limit of two is text only, as in Combinationoftwopayment.
        return AppRunCache.toValue("SupportsUpToTwoPaymentCombinations", "最多支持两种组合支付方式");
    }
 
    public static String PleaseChoosePaymentCombination() {
        return AppRunCache.toValue("PleaseChoosePaymentCombination", "请选择组合支付方式");
    }
 
    public static String InsufficientBalanceInStoredValueCard() {
        return AppRunCache.toValue("InsufficientBalanceInStoredValueCard", "储值卡可用余额不足");
    }
 
    public static String OnlyOneQRCodePaymentMethodCanBeSelected() {
        return AppRunCache.toValue("OnlyOneQRCodePaymentMethodCanBeSelected", "只能选择一种扫码收款方式");
    }
 
    public static String TotalAmountOfPaymentCombinationDoesNotMatch() {
        return AppRunCache.toValue("TotalAmountOfPaymentCombinationDoesNotMatch", "组合支付方式总金额不符");
    }
 
    public static String PaymentCombinationParametersError() {
        return AppRunCache.toValue("PaymentCombinationParametersError", "组合支付参数有误");
    }
 
    public static String PleaseEnter() {
        return AppRunCache.toValue("PleaseEnter", "请输入");
    }
 
    public static String EnterPassword() {
        return AppRunCache.toValue("EnterPassword", "输入密码");
    }
 
    public static String MemberAddedSuccessfully() {
        return AppRunCache.toValue("MemberAddedSuccessfully", "会员添加成功");
    }
 
    public static String IndustryAddedSuccessfully() {
        return AppRunCache.toValue("IndustryAddedSuccessfully", "行业添加成功");
    }
 
    public static String TimesCardCreatedSuccessfully() {
        return AppRunCache.toValue("TimesCardCreatedSuccessfully", "计次卡创建成功");
    }
 
    public static String NoPermissionToOperatePleaseContactAdministrator() {
        return AppRunCache.toValue("NoPermissionToOperatePleaseContactAdministrator", "暂无操作的权限，请联系管理员");
    }
 
    public static String ViewAll() {
        return AppRunCache.toValue("ViewAll", "查看全部");
    }
 
    public static String StoreOwner() {
        return AppRunCache.toValue("StoreOwner", "店主");
    }
 
    public static String SalesTimeCannotBeLaterThanToday() {
        return AppRunCache.toValue("SalesTimeCannotBeLaterThanToday", "销售时间不能晚于当天");
    }
 
    public static String Remaining() {
        return AppRunCache.toValue("Remaining", "剩余");
    }
 
    public static String EnteredAmountExceedsMaximumPointsDeduction() {
        return AppRunCache.toValue("EnteredAmountExceedsMaximumPointsDeduction", "输入金额已超过最大积分抵扣");
    }
 
    public static String CurrentlyUsed() {
        return AppRunCache.toValue("CurrentlyUsed", "当前已用");
    }
 
    public static String AvailableTimesForThisTimesCardAreInsufficient() {
        return AppRunCache.toValue("AvailableTimesForThisTimesCardAreInsufficient", "该计次卡可用次数已不足");
    }
 
    public static String PleaseDoNotRepeatTheOperation() {
        return AppRunCache.toValue("PleaseDoNotRepeatTheOperation", "请不要重复操作");
    }
 
    public static String Consumption() {
        return AppRunCache.toValue("Consumption", "消费");
    }
 
    public static String YouHavenoMajorCategoriesYet() {
        return AppRunCache.toValue("YouHavenoMajorCategoriesYet", "您还没有任何大分类");
    }
 
    public static String PerformanceDistributionSuccessful() {
        return AppRunCache.toValue("PerformanceDistributionSuccessful", "业绩分配成功");
    }
 
    public static String PleaseSelectAnIndustry() {
        return AppRunCache.toValue("PleaseSelectAnIndustry", "请选择一个行业");
    }
 
    public static String IndustryTypeSaving() {
        return AppRunCache.toValue("IndustryTypeSaving", "行业类型保存中");
    }
 
    public static String PleaseSelectTheCouponToGive() {
        return AppRunCache.toValue("PleaseSelectTheCouponToGive", "请选择需要赠送的优惠券");
    }
 
    public static String PressAgainToLogout() {
        return AppRunCache.toValue("PressAgainToLogout", "再按一次退出登录");
    }
 
    public static String PleaseSelectTheSerialNumberToBeOutbound() {
        return AppRunCache.toValue("PleaseSelectTheSerialNumberToBeOutbound", "请选择需要出库的串号");
    }
 
    public static String PleaseEnterCustomerPhoneNumber() {
        return AppRunCache.toValue("PleaseEnterCustomerPhoneNumber", "请输入顾客手机号");
    }
 
    public static String YourVersionHasExpiredEmployeeAccountTemporarilyCannotLoginPleaseContactTheStoreManagerToRenew() {
        return AppRunCache.toValue("YourVersionHasExpiredEmployeeAccountTemporarilyCannotLoginPleaseContactTheStoreManagerToRenew", "您的版本已过期，店员账号暂时无法登录 请联系店长续费");
    }
 
    public static String StockWarningSettingSuccessful() {
        return AppRunCache.toValue("StockWarningSettingSuccessful", "库存预警设置成功");
    }
 
    public static String TimesCardLockFailedPleaseRetry() {
        return AppRunCache.toValue("TimesCardLockFailedPleaseRetry", "计次卡扣卡失败，请重试");
    }
 
    public static String CardDeductionSuccessful() {
        return AppRunCache.toValue("CardDeductionSuccessful", "扣卡成功");
    }
 
    public static String NoMoreDataToLoad() {
        return AppRunCache.toValue("NoMoreDataToLoad", "已经没有更多数据可以加载了哦");
    }
 
    public static String DataLoading() {
        return AppRunCache.toValue("DataLoading", "数据加载中");
    }
 
    public static String Totals() {
        return AppRunCache.toValue("Totals", "合计");
    }
 
    public static String Default() {
        return AppRunCache.toValue("Default", "默认");
    }
 
    public static String DataLoadingCompleted() {
        return AppRunCache.toValue("DataLoadingCompleted", "数据加载完成");
    }
 
    public static String PleaseSelectProductImage() {
        return AppRunCache.toValue("PleaseSelectProductImage", "请选择商品图片");
    }
 
    public static String CaptchaSendingFailed() {
        return AppRunCache.toValue("CaptchaSendingFailed", "验证码发送失败");
    }
 
    public static String RefundAmount() {
        return AppRunCache.toValue("RefundAmount", "退款金额");
    }
 
    public static String PleaseSelectReturnProductFirst() {
        return AppRunCache.toValue("PleaseSelectReturnProductFirst", "请先选择退货商品");
    }
 
    public static String ReturnSuccessful() {
        return AppRunCache.toValue("ReturnSuccessful", "退货成功");
    }
 
    public static String Refundoriginalmethod() {
        return AppRunCache.toValue("Refundoriginalmethod", "原路退回");
    }
 
    public static String operationSuccessful() {
        return AppRunCache.toValue("operationSuccessful", "操作成功");
    }
 
    public static String PleaseCheckYourNetwork() {
        return AppRunCache.toValue("PleaseCheckYourNetwork", "请检查您的网络");
    }
 
    public static String AutoReceiptPrintingDisabled() {
        return AppRunCache.toValue("AutoReceiptPrintingDisabled", "自动打印小票已关闭");
    }
 
    public static String AutoReceiptPrintingEnabled() {
        return AppRunCache.toValue("AutoReceiptPrintingEnabled", "自动打印小票已开启");
    }
 
    public static String LogoutAndUnbind() {
        return AppRunCache.toValue("LogoutAndUnbind", "退出解绑");
    }
 
    public static String QRCodeSettingSuccessful() {
        return AppRunCache.toValue("QRCodeSettingSuccessful", "扫码设置成功");
    }
 
    public static String AfterCancellationItCannotBeRecoveredAreYouSureYouWantToCancel() {
        return AppRunCache.toValue("AfterCancellationItCannotBeRecoveredAreYouSureYouWantToCancel", "注销后将不可恢复，是否确认注销？");
    }
 
    public static String AccountCancellationSuccessful() {
        return AppRunCache.toValue("AccountCancellationSuccessful", "账户注销成功");
    }
 
    public static String PleaseSelectContact() {
        return AppRunCache.toValue("PleaseSelectContact", "请选择联系人");
    }
 
    public static String InputError() {
        return AppRunCache.toValue("InputError", "输入有误");
    }
 
    public static String SaveSuccessful() {
        return AppRunCache.toValue("SaveSuccessful", "保存成功");
    }
 
    public static String PleaseSelectTheMajorCategoryToMove() {
        return AppRunCache.toValue("PleaseSelectTheMajorCategoryToMove", "请选择需要移动的大分类");
    }
 
    public static String AreYouSureYouWantToDeleteTheCategory() {
        return AppRunCache.toValue("AreYouSureYouWantToDeleteTheCategory", "您确定要删除分类吗？");
    }
 
    public static String PleaseSelectTheCategoryToMove() {
        return AppRunCache.toValue("PleaseSelectTheCategoryToMove", "请选择需要移动的分类");
    }
    /**
     * These two fields come after the methods they mirror. As fields with initializers they still
     * run during class initialization, in their textual position.
     */
    public static String PickupCode = AppRunCache.toValue("PickupCode", "提货码");
    public static String SupportsUpToTwoPaymentCombinations=AppRunCache.toValue("SupportsUpToTwoPaymentCombinations", "最多支持两种组合支付方式");

	/**
	 * Localized UI text, looked up by key through AppRunCache.toValue with a
	 * Chinese default.
	 */
    public static String subcategories = AppRunCache.toValue("subcategories", "个小分类");
    public static String StockOut = AppRunCache.toValue("StockOut", "出库");

    public static String AndReclassified() {
        return AppRunCache.toValue("AndReclassified", "并已重新分类");
    }

    public static String WillBeMovedTo() {
        return AppRunCache.toValue("WillBeMovedTo", "即将移至");
    }

    public static String DeleteSubcategory() {
        return AppRunCache.toValue("DeleteSubcategory", "删除小分类");
    }

    public static String DeleteMainCategory() {
        return AppRunCache.toValue("DeleteMainCategory", "删除大分类");
    }

    public static String ThisMainCategoryContains() {
        return AppRunCache.toValue("ThisMainCategoryContains", "该大分类下共有");
    }

    /**
     * subcategories()'s default begins with a measure word, so it is a tail fragment rather than a
     * standalone label.
     */
    public static String subcategories() {
        return AppRunCache.toValue("subcategories", "个小分类");
    }

    public static String ThisSubcategoryContains() {
        return AppRunCache.toValue("ThisSubcategoryContains", "该小分类下共有");
    }

    public static String PleaseSelectPrintingDevice() {
        return AppRunCache.toValue("PleaseSelectPrintingDevice", "请选择打印设备");
    }

    public static String BluetoothPermissionDeniedFeatureLimited() {
        return AppRunCache.toValue("BluetoothPermissionDeniedFeatureLimited", "蓝牙权限被拒绝，功能将受限");
    }

    public static String BluetoothHardwareOrDriverNotFoundOnThisDevice() {
        return AppRunCache.toValue("BluetoothHardwareOrDriverNotFoundOnThisDevice", "本机没有找到蓝牙硬件或驱动");
    }

    public static String TurnOnBluetooth() {
        return AppRunCache.toValue("TurnOnBluetooth", "打开蓝牙");
    }

    public static String SearchForBluetooth() {
        return AppRunCache.toValue("SearchForBluetooth", "搜索蓝牙");
    }

    public static String BluetoothIsOn() {
        return AppRunCache.toValue("BluetoothIsOn", "蓝牙已经开启");
    }

    public static String BluetoothNotAllowedToBeOn() {
        return AppRunCache.toValue("BluetoothNotAllowedToBeOn", "不允许蓝牙开启");
    }

    public static String RewardPointsNotFilledYet() {
        return AppRunCache.toValue("RewardPointsNotFilledYet", "奖励积分还没有填写哦");
    }

    public static String MembershipCardUsageInstructions() {
        return AppRunCache.toValue("MembershipCardUsageInstructions", "会员卡使用须知");
    }

    public static String CameraStartFailed() {
        return AppRunCache.toValue("CameraStartFailed", "相机启动失败");
    }

    public static String NoCameraPermission() {
        return AppRunCache.toValue("NoCameraPermission", "没有拍照权限");
    }

    public static String ImageDownloadErrorPleaseTryAgainLater() {
        return AppRunCache.toValue("ImageDownloadErrorPleaseTryAgainLater", "图片下载异常，请稍后再试");
    }

    public static String AmountExceedsMaximumLimit() {
        return AppRunCache.toValue("AmountExceedsMaximumLimit", "金额超出最大值");
    }

    public static String PleaseEnterAmount() {
        return AppRunCache.toValue("PleaseEnterAmount", "请输入金额");
    }

    public static String CategoryNameCannotBeEmpty() {
        return AppRunCache.toValue("CategoryNameCannotBeEmpty", "类别名称不能为空");
    }

    public static String ExpenseRecordSuccessful() {
        return AppRunCache.toValue("ExpenseRecordSuccessful", "支出记录成功");
    }

    public static String ExpenseModificationSuccessful() {
        return AppRunCache.toValue("ExpenseModificationSuccessful", "支出修改成功");
    }

    public static String ExpenseModificationFailed() {
        return AppRunCache.toValue("ExpenseModificationFailed", "支出修改失败");
    }

    public static String ExpenseInfoDeletedSuccessfully() {
        return AppRunCache.toValue("ExpenseInfoDeletedSuccessfully", "支出信息删除成功");
    }

    public static String DataCannotBeRecoveredAfterDeletion() {
        return AppRunCache.toValue("DataCannotBeRecoveredAfterDeletion", "删除后数据将无法恢复");
    }

    public static String PleaseUpgradeVersionFirst() {
        return AppRunCache.toValue("PleaseUpgradeVersionFirst", "请先升级版本");
    }

    public static String CurrentStock() {
        return AppRunCache.toValue("CurrentStock", "当前库存");
    }

    public static String Lastpurchaseprice() {
        return AppRunCache.toValue("Lastpurchaseprice", "上次进价");
    }

    public static String ViewDiscounts() {
        return AppRunCache.toValue("ViewDiscounts", "查看优惠");
    }

    public static String CloudShelf() {
        return AppRunCache.toValue("CloudShelf", "云货架");
    }

    public static String EnterThisStockQuantity() {
        return AppRunCache.toValue("EnterThisStockQuantity", "输入本次入库数量");
    }

    public static String ThisPurchasePrice() {
        return AppRunCache.toValue("ThisPurchasePrice", "本次进价");
    }

    public static String StockInTime() {
        return AppRunCache.toValue("StockInTime", "入库时间");
    }

    public static String CurrentPurchasePrice() {
        return AppRunCache.toValue("CurrentPurchasePrice", "当前进价");
    }

    public static String SecurityVerification() {
        return AppRunCache.toValue("SecurityVerification", "安全验证");
    }

    public static String StockInOut() {
        return AppRunCache.toValue("StockInOut", "出入库");
    }

    public static String ProductStockInQuantityCannotBeZero() {
        // The default keeps a space before the 0, and that space is part of the text passed.
        return AppRunCache.toValue("ProductStockInQuantityCannotBeZero", "商品入库数量不能为 0");
    }

    public static String PleaseAddProductSerialNumber() {
        return AppRunCache.toValue("PleaseAddProductSerialNumber", "请添加商品串号");
    }

    public static String ProductsWithStockLessThanZeroCannotBeDispatched() {
        return AppRunCache.toValue("ProductsWithStockLessThanZeroCannotBeDispatched", "库存小于0的商品不能出库哦");
    }

    public static String StockOutQuantityCannotBeGreaterThanStockQuantity() {
        return AppRunCache.toValue("StockOutQuantityCannotBeGreaterThanStockQuantity", "出库数量不能大于库存数量");
    }

    public static String ProductStockOutQuantityCannotBeZero() {
        return AppRunCache.toValue("ProductStockOutQuantityCannotBeZero", "商品出库数量不能为 0");
    }

    public static String PleaseSelectProductSerialNumber() {
        return AppRunCache.toValue("PleaseSelectProductSerialNumber", "请选择商品串号");
    }

    public static String StockOutSuccessful() {
        return AppRunCache.toValue("StockOutSuccessful", "出库成功");
    }

    public static String PleaseEnterAdminPassword() {
        // This passes the same default as Password(), under key "PleaseEnterAdminPassword", so
        // each key can be translated separately.
        return AppRunCache.toValue("PleaseEnterAdminPassword", "请输入登录密码");
    }

    public static String AdminPassword() {
        return AppRunCache.toValue("AdminPassword", "登录密码");
    }

    public static String AddedSuccessfully() {
        return AppRunCache.toValue("AddedSuccessfully", "已添加");
    }

    public static String StockOut() {
        // StockOut() and the StockOut field pass key "StockOut". StockIn() has no matching field.
        return AppRunCache.toValue("StockOut", "出库");
    }

    public static String StockIn() {
        return AppRunCache.toValue("StockIn", "入库");
    }

    public static String StockOutType() {
        return AppRunCache.toValue("StockOutType", "出库类型");
    }

    public static String StockOutTime() {
        return AppRunCache.toValue("StockOutTime", "出库时间");
    }

    public static String EnterThisStockOutQuantity() {
        return AppRunCache.toValue("EnterThisStockOutQuantity", "输入本次出库数量");
    }

    public static String NoStockInOutRecordsThisMonth() {
        return AppRunCache.toValue("NoStockInOutRecordsThisMonth", "本月没有出入库记录");
    }

    public static String StockOutThisMonth() {
        return AppRunCache.toValue("StockOutThisMonth", "本月出库");
    }

    public static String StockInThisMonth() {
        return AppRunCache.toValue("StockInThisMonth", "本月入库");
    }

    public static String SalesStockOut() {
        // Key "SalesStockOut" is also the first key in the InOutReson array at the end of the
        // class, with the same default. This method and that array element therefore make the same
        // lookup.
        return AppRunCache.toValue("SalesStockOut", "销售出库");
    }

    public static String CurrentTotalStock() {
        return AppRunCache.toValue("CurrentTotalStock", "当前总库存");
    }

    public static String YouHave() {
        // YouHave() and Suppliers() are the head and tail of a supplier-count phrase, each under
        // its own key.
        return AppRunCache.toValue("YouHave", "您共有");
    }

    public static String Suppliers() {
        return AppRunCache.toValue("Suppliers", "位供应商");
    }

    public static String TotalSupplied() {
        return AppRunCache.toValue("TotalSupplied", "共供应");
    }

    public static String YouHavenotAddedAnySuppliers() {
        return AppRunCache.toValue("YouHavenotAddedAnySuppliers", "您还没有添加任何供应商");
    }

    public static String SupplierDetails() {
        return AppRunCache.toValue("SupplierDetails", "供应商详情");
    }

    public static String SuppliedProducts() {
        return AppRunCache.toValue("SuppliedProducts", "供应商品");
    }

    public static String totalCost() {
        return AppRunCache.toValue("totalCost", "总成本");
    }

    public static String ContactPerson() {
        return AppRunCache.toValue("ContactPerson", "联系人");
    }

    public static String Alipay() {
        return AppRunCache.toValue("Alipay", "支付宝");
    }

    public static String cash() {
        return AppRunCache.toValue("cash", "现金");
    }

    public static String card() {
        return AppRunCache.toValue("card", "银行卡");
    }

    public static String BankCardNumber() {
        return AppRunCache.toValue("BankCardNumber", "银行卡号");
    }

    public static String bankname() {
        return AppRunCache.toValue("bankname", "银行名称");
    }

    public static String RecordDebt() {
        return AppRunCache.toValue("RecordDebt", "记欠款");
    }

    public static String AddSupplier() {
        return AppRunCache.toValue("AddSupplier", "新增供应商");
    }

    public static String suppliername() {
        return AppRunCache.toValue("suppliername", "供应商名称");
    }

    public static String EnterSupplierNumber() {
        return AppRunCache.toValue("EnterSupplierNumber", "输入供应商号码");
    }

    public static String EnterSupplierAddress() {
        return AppRunCache.toValue("EnterSupplierAddress", "输入供应商地址");
    }

    public static String EnterWeChat() {
        return AppRunCache.toValue("EnterWeChat", "输入微信账号");
    }

    public static String EnterAlipayAccount() {
        return AppRunCache.toValue("EnterAlipayAccount", "输入支付宝账号");
    }

    public static String EnterSupplierBankCardNumber() {
        return AppRunCache.toValue("EnterSupplierBankCardNumber", "输入供应商银行卡");
    }

    public static String PullUpToFillMoreInfo() {
        return AppRunCache.toValue("PullUpToFillMoreInfo", "上拉填写更多信息");
    }

    public static String AddBankCard() {
        return AppRunCache.toValue("AddBankCard", "新增银行卡");
    }

    public static String CardHolder() {
        return AppRunCache.toValue("CardHolder", "持卡人");
    }

    public static String AccountsReceivable() {
        return AppRunCache.toValue("AccountsReceivable", "往来账");
    }

    public static String DeleteSupplier() {
        return AppRunCache.toValue("DeleteSupplier", "删除供应商");
    }

    public static String ConfirmDeleteSupplier() {
        // ConfirmDeleteSupplier() and Confirmdeletionofthissupplier() differ by a trailing
        // question mark in their defaults and use separate keys.
        return AppRunCache.toValue("ConfirmDeleteSupplier", "确认删该供应商");
    }

    public static String AfterDeletingSupplierCorrespondingProductsWillHaveNoSource() {
        // This is the same default as correspondingproductswillhavenosource(), under a different
        // key.
        return AppRunCache.toValue("AfterDeletingSupplierCorrespondingProductsWillHaveNoSource", "供应商删除后,对应商品将无”来源“");
    }

    public static String Transactions() {
        // Transactions() and AccountsReceivable() have defaults made of the same characters in a
        // different order, under separate keys.
        return AppRunCache.toValue("Transactions", "来往账");
    }

    public static String NoDebtInformationAtTheMoment() {
        return AppRunCache.toValue("NoDebtInformationAtTheMoment", "暂时没有欠款信息");
    }

    public static String AmountPayable() {
        return AppRunCache.toValue("AmountPayable", "应付金额");
    }

    public static String selectTime() {
        return AppRunCache.toValue("selectTime", "选择时间");
    }

    public static String AmountPaid() {
        return AppRunCache.toValue("AmountPaid", "实付金额");
    }

    public static String FeatureEdit() {
        return AppRunCache.toValue("FeatureEdit", "功能编辑");
    }

    public static String FeatureSettingSuccessful() {
        return AppRunCache.toValue("FeatureSettingSuccessful", "功能设置成功");
    }

    public static String WarmTipLongPressFeatureAndDragToYourFavoritePosition() {
        return AppRunCache.toValue("WarmTipLongPressFeatureAndDragToYourFavoritePosition", "温馨提示：长按功能，并拖动到您喜欢位置上");
    }

    public static String StorePrice() {
        return AppRunCache.toValue("StorePrice", "门店售价");
    }

    public static String PhoneNumberCannotBeEmpty() {
        return AppRunCache.toValue("PhoneNumberCannotBeEmpty", "手机号码不能为空");
    }

	/**
	 * Static string fields and accessor methods for UI text, each looked up by key
	 * through AppRunCache.toValue with a default Chinese string.
	 */
    public static String ShoppingCartDataError = AppRunCache.toValue("ShoppingCartDataError", "购物车数据有误");
    /**
     * The limit of three exists only in this default.
     */
    public static String CanOnlySelectThreeSpecifications = AppRunCache.toValue("CanOnlySelectThreeSpecifications", "最多只能选择三种规格");
    public static String CurrentMemberPointsIsZero = AppRunCache.toValue("CurrentMemberPointsIsZero", "当前会员积分为0");
    public static String UpdatePurchasePriceInSalesRecord = AppRunCache.toValue("UpdatePurchasePriceInSalesRecord", "是否更新销售记录中进价？");
    public static String ThisProductHasNoPurchasePriceInHistoricalSales = AppRunCache.toValue("ThisProductHasNoPurchasePriceInHistoricalSales", "该商品在历史销售中未填写商品进价");
    public static String UpdateMissingPurchasePriceToCurrentPrice = AppRunCache.toValue("UpdateMissingPurchasePriceToCurrentPrice", "是否将未填写的进价更新为当前进价？");
    public static String Update = AppRunCache.toValue("Update", "更新");
    public static String NotUpdateNow = AppRunCache.toValue("NotUpdateNow", "暂不更新");
    public static String Productbarcodealreadyexists = AppRunCache.toValue("Productbarcodealreadyexists", "商品条码已经存在");
    public static String FileDownloadCompleted = AppRunCache.toValue("FileDownloadCompleted", "文件下载完成");
    public static String SupplierName = AppRunCache.toValue("SupplierName", "请输入供应商姓名");
    public static String MembershipCardConfigurationSuccessful = AppRunCache.toValue("MembershipCardConfigurationSuccessful", "会员卡配置成功");
    public static String UpgradedToLatestVersionCashier = AppRunCache.toValue("UpgradedToLatestVersionCashier", "已经升级至最新版收银");
    public static String MainCategoryNameCannotBeEmpty = AppRunCache.toValue("MainCategoryNameCannotBeEmpty", "大分类名称不能为空");
    public static String PleaseAgreeAndCheckTheServiceAgreementBelow = AppRunCache.toValue("PleaseAgreeAndCheckTheServiceAgreementBelow", "请先同意并勾选下方服务协议");
    public static String ImageShareSuccessful = AppRunCache.toValue("ImageShareSuccessful", "图片分享成功");
    public static String PleaseEnterProductPrice = AppRunCache.toValue("PleaseEnterProductPrice", "请输入产品售价");
    public static String PleaseSelectCategory = AppRunCache.toValue("PleaseSelectCategory", "请选择类别");
    public static String AdminPasswordIncorrectPleaseReenter = AppRunCache.toValue("AdminPasswordIncorrectPleaseReenter", "管理员密码输入错误，请重新输入");
    public static String ConnectionFailedClickPrinterNameToReconnect = AppRunCache.toValue("ConnectionFailedClickPrinterNameToReconnect", "连接失败,点击打印机名称重新连接");
    public static String ConnectionSuccessful = AppRunCache.toValue("ConnectionSuccessful", "连接成功");
    /**
     * password, key "password", is unrelated to the Password() cache, which reads key "Password".
     * Both names can coexist because Java is case-sensitive.
     */
    public static String password = AppRunCache.toValue("password", "密码");

    /**
     * Each field in the list above has a method of the same name below that repeats its key and
     * default. The field keeps the class-load result, and the method looks up on each call.
     */
    public static String ShoppingCartDataError() {
        return AppRunCache.toValue("ShoppingCartDataError", "购物车数据有误");
    }

    public static String CanOnlySelectThreeSpecifications() {
        return AppRunCache.toValue("CanOnlySelectThreeSpecifications", "最多只能选择三种规格");
    }

    public static String CurrentMemberPointsIsZero() {
        return AppRunCache.toValue("CurrentMemberPointsIsZero", "当前会员积分为0");
    }

    public static String UpdatePurchasePriceInSalesRecord() {
        return AppRunCache.toValue("UpdatePurchasePriceInSalesRecord", "是否更新销售记录中进价？");
    }

    public static String ThisProductHasNoPurchasePriceInHistoricalSales() {
        return AppRunCache.toValue("ThisProductHasNoPurchasePriceInHistoricalSales", "该商品在历史销售中未填写商品进价");
    }

    public static String UpdateMissingPurchasePriceToCurrentPrice() {
        return AppRunCache.toValue("UpdateMissingPurchasePriceToCurrentPrice", "是否将未填写的进价更新为当前进价？");
    }

    public static String Update() {
        return AppRunCache.toValue("Update", "更新");
    }

    public static String NotUpdateNow() {
        return AppRunCache.toValue("NotUpdateNow", "暂不更新");
    }

    public static String Productbarcodealreadyexists() {
        return AppRunCache.toValue("Productbarcodealreadyexists", "商品条码已经存在");
    }

    public static String FileDownloadCompleted() {
        return AppRunCache.toValue("FileDownloadCompleted", "文件下载完成");
    }

    public static String SupplierName() {
        // SupplierName's default asks for the supplier's name, while Entersuppliername and
        // suppliername() use their own keys.
        return AppRunCache.toValue("SupplierName", "请输入供应商姓名");
    }

    public static String MembershipCardConfigurationSuccessful() {
        return AppRunCache.toValue("MembershipCardConfigurationSuccessful", "会员卡配置成功");
    }

    public static String UpgradedToLatestVersionCashier() {
        return AppRunCache.toValue("UpgradedToLatestVersionCashier", "已经升级至最新版收银");
    }

    public static String MainCategoryNameCannotBeEmpty() {
        return AppRunCache.toValue("MainCategoryNameCannotBeEmpty", "大分类名称不能为空");
    }

    public static String PleaseAgreeAndCheckTheServiceAgreementBelow() {
        return AppRunCache.toValue("PleaseAgreeAndCheckTheServiceAgreementBelow", "请先同意并勾选下方服务协议");
    }

    public static String ImageShareSuccessful() {
        return AppRunCache.toValue("ImageShareSuccessful", "图片分享成功");
    }

    public static String PleaseEnterProductPrice() {
        // PleaseEnterProductPrice, Pleaseenterproductselling and Enterproductprice are three keys
        // for close prompts.
        return AppRunCache.toValue("PleaseEnterProductPrice", "请输入产品售价");
    }

    public static String PleaseSelectCategory() {
        return AppRunCache.toValue("PleaseSelectCategory", "请选择类别");
    }

    public static String AdminPasswordIncorrectPleaseReenter() {
        return AppRunCache.toValue("AdminPasswordIncorrectPleaseReenter", "管理员密码输入错误，请重新输入");
    }

    public static String ConnectionFailedClickPrinterNameToReconnect() {
        return AppRunCache.toValue("ConnectionFailedClickPrinterNameToReconnect", "连接失败,点击打印机名称重新连接");
    }

    public static String ConnectionSuccessful() {
        return AppRunCache.toValue("ConnectionSuccessful", "连接成功");
    }

    public static String StartSearchingBluetoothDevices() {
        return AppRunCache.toValue("StartSearchingBluetoothDevices", "开始搜索蓝牙设备");
    }

    public static String SearchCompleted() {
        return AppRunCache.toValue("SearchCompleted", "搜索完成");
    }

    public static String VideoPlaybackCompleted() {
        return AppRunCache.toValue("VideoPlaybackCompleted", "视频播放完成");
    }

    public static String NoCategoryAdded() {
        return AppRunCache.toValue("NoCategoryAdded", "亲，您还没有添加任何分类哦！");
    }

    public static String PropertyDeletionSuccessful() {
        return AppRunCache.toValue("PropertyDeletionSuccessful", "删除属性成功");
    }

    public static String ConfirmPropertyDeletion() {
        return AppRunCache.toValue("ConfirmPropertyDeletion", "确认删除该属性？");
    }

    public static String ConfirmItemDeletion() {
        return AppRunCache.toValue("ConfirmItemDeletion", "确认删除该件商品？");
    }

    public static String DearUser() {
        return AppRunCache.toValue("DearUser", "亲爱的生意专家用户");
    }

    public static String AutoReceiptPrinting() {
        return AppRunCache.toValue("AutoReceiptPrinting", "自动打印小票");
    }

    public static String voiceAnnouncement() {
        return AppRunCache.toValue("voiceAnnouncement", "语音播报");
    }

    public static String ScanCodeSettings() {
        return AppRunCache.toValue("ScanCodeSettings", "扫码设置");
    }

    public static String currentVersion() {
        return AppRunCache.toValue("currentVersion", "当前版本");
    }

    public static String password() {
        return AppRunCache.toValue("password", "密码");
    }

    public static String AccountCancellation() {
        return AppRunCache.toValue("AccountCancellation", "账户注销");
    }

    public static String MoreFeaturesPleaseLoginOnPC() {
        return AppRunCache.toValue("MoreFeaturesPleaseLoginOnPC", "更多功能，请登陆生意专家电脑端");
    }

    public static String secureLogout() {
        return AppRunCache.toValue("secureLogout", "安全退出");
    }

    public static String NewMemberWelcome() {
        return AppRunCache.toValue("NewMemberWelcome", "新会员欢迎");
    }

    public static String transactionReceipt() {
        // The default lists what the statement includes inside brackets; that list is text only.
        return AppRunCache.toValue("transactionReceipt", "消费账单(含储值、计次)");
    }

    public static String ValueRechargeThankYou() {
        return AppRunCache.toValue("ValueRechargeThankYou", "储值充值感谢");
    }

    public static String TimeBasedRechargeThankYou() {
        return AppRunCache.toValue("TimeBasedRechargeThankYou", "计次充值感谢");
    }

    public static String EnterOldPassword() {
        return AppRunCache.toValue("EnterOldPassword", "请输入旧密码");
    }

    public static String PleaseEnterAgain() {
        return AppRunCache.toValue("PleaseEnterAgain", "请再输入一次");
    }

    public static String CheckForUpdates() {
        return AppRunCache.toValue("CheckForUpdates", "检测更新");
    }

    public static String OtherContactMethods() {
        return AppRunCache.toValue("OtherContactMethods", "其他联系方式");
    }

    public static String AreYouSureYouWantToDeleteTheImage() {
        return AppRunCache.toValue("AreYouSureYouWantToDeleteTheImage", "您确定要删除图片吗？");
    }

    public static String Confirmdeletemember() {
        return AppRunCache.toValue("Confirmdeletemember", "您确认删除该会员？");
    }

    public static String Addbarcode() {
        return AppRunCache.toValue("Addbarcode", "新增条码");
    }

    public static String nulld() {
        return AppRunCache.toValue("nulld", "新增条码");
    }

    public static String BluetoothPrinting() {
        return AppRunCache.toValue("BluetoothPrinting", "蓝牙打印");
    }

    public static String ReceiptPrinting() {
        return AppRunCache.toValue("ReceiptPrinting", "小票打印");
    }

    public static String PrinterSize() {
        return AppRunCache.toValue("PrinterSize", "打印机尺寸");
    }

    public static String PairedDevices() {
        return AppRunCache.toValue("PairedDevices", "已配对设备");
    }

    public static String SetReceiptTemplatePleaseLoginOnPC() {
        return AppRunCache.toValue("SetReceiptTemplatePleaseLoginOnPC", "设置小票模板请登录生意专家电脑端");
    }

    public static String DevicesFound() {
        return AppRunCache.toValue("DevicesFound", "搜索到的设备");
    }

    public static String Notconnected() {
        return AppRunCache.toValue("Notconnected", "未连接");
    }

    public static String connected() {
        return AppRunCache.toValue("connected", "已连接");
    }

    public static String productManagement() {
        return AppRunCache.toValue("productManagement", "商品管理");
    }

    public static String Adjustclassification() {
        return AppRunCache.toValue("Adjustclassification", "调整分类");
    }

    public static String Generatebarcode() {
        return AppRunCache.toValue("Generatebarcode", "生成条码");
    }

    public static String Printthebarcode() {
        return AppRunCache.toValue("Printthebarcode", "打印条码");
    }

    public static String Setbrand() {
        return AppRunCache.toValue("Setbrand", "设置品牌");
    }

    public static String Bulklisting() {
        return AppRunCache.toValue("Bulklisting", "批量上架");
    }

    public static String Fastshare() {
        return AppRunCache.toValue("Fastshare", "极速分享");
    }

    public static String Alertvalue() {
        return AppRunCache.toValue("Alertvalue", "预警值");
    }

    public static String Bulksetting() {
        return AppRunCache.toValue("Bulksetting", "批量设置");
    }

    public static String NoRecord() {
        // The method name starts uppercase but the key is "noRecord". noRecored, one letter
        // different, is a separate key.
        return AppRunCache.toValue("noRecord", "没有任何储值记录哦");
    }

    public static String deletethis() {
        // The key, "deleteThisSpecification", is much longer than the method name, and the key is
        // what toValue receives.
        return AppRunCache.toValue("deleteThisSpecification", "确认删除该规格吗？");
    }

    public static String YouCanRead() {
        return AppRunCache.toValue("YouCanRead", "你可阅读");
    }

    public static String learnMore() {
        return AppRunCache.toValue("learnMore", "了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
    }

    public static String Pleaseselecttheproducttype() {
        return AppRunCache.toValue("Pleaseselecttheproducttype", "请选择商品类型");
    }

    public static String ForStandardProductsRequiringDelivery() {
        return AppRunCache.toValue("ForStandardProductsRequiringDelivery", "适用于需要物流配送的标准商品");
    }

    public static String ServicetypeProducts() {
        return AppRunCache.toValue("ServicetypeProducts", "服务类型商品");
    }

    public static String ForServiceProductsLikeBeauty() {
        return AppRunCache.toValue("ForServiceProductsLikeBeauty", "适用于美容、维修等服务型商品");
    }

    public static String ProductsWithExpiryDate() {
        return AppRunCache.toValue("ProductsWithExpiryDate", "保质期商品");
    }

    public static String ForExpiryProducts() {
        return AppRunCache.toValue("ForExpiryProducts", "适用于食品、化妆等有效期商品");
    }

    public static String ProductswithSN() {
        return AppRunCache.toValue("ProductswithSN", "有序列号商品");
    }

    public static String ForSNProductslikeElectronics() {
        return AppRunCache.toValue("ForSNProductslikeElectronics", "适用于数码家电等服务型商品");
    }

    public static String BulkProductImport() {
        return AppRunCache.toValue("BulkProductImport", "批量导入");
    }

    public static String EnterProductSN() {
        return AppRunCache.toValue("EnterProductSN", "录入商品序列号");
    }

    public static String EnterSN() {
        return AppRunCache.toValue("EnterSN", "录入串号");
    }

    public static String AlreadyEntered() {
        return AppRunCache.toValue("AlreadyEntered", "已录");
    }

    public static String AlreadyEnteredSN() {
        return AppRunCache.toValue("AlreadyEnteredSN", "个串号");
    }

    public static String ForProductsRequiringPurchaseOrder() {
        return AppRunCache.toValue("ForProductsRequiringPurchaseOrder", "适用于需要采购单的商品");
    }

    public static String importproductExcelspreadsheet() {
        return AppRunCache.toValue("importproductExcelspreadsheet", "Excel表格导入");
    }

    public static String suitableforExcelspreadsheetimport() {
        return AppRunCache.toValue("suitableforExcelspreadsheetimport", "适用于excel表格导入");
    }

    public static String Clicktoagreeto() {
        // The default embeds both document names in title marks, so it does not depend on
        // TermsofService() or PrivacyPolicy() at run time.
        return AppRunCache.toValue("Clicktoagreeto", "点击'确定'即同意下方 《用户协议》《隐私政策》相关内容");
    }

    public static String Scantoshare() {
        return AppRunCache.toValue("Scantoshare", "扫码分享小程序");
    }

	/**
	 * Translated UI string constants. Each static field and static accessor below
	 * reads its text from AppRunCache by key.
	 */
    public static String Enterbarcode()
    {
        // From here several accessors pass keys that begin lowercase while their method names
        // begin uppercase, such as "enterbarcode" for Enterbarcode().
        return AppRunCache.toValue("enterbarcode", "输入条形码");
    }

    public static String Logintodesktop()
    {
        return AppRunCache.toValue("logintodesktop", "登录生意专家电脑端，可以批量导入所有会员信息");
    }

    public static String Importd()
    {
        return AppRunCache.toValue("importd", "导入");
    }

    public static String times()
    {
        return AppRunCache.toValue("times", "次");
    }

    public static String ChangeCardImage()
    {
        return AppRunCache.toValue("changeCardImage", "更换卡面背景图");
    }

    public static String CardName()
    {
        return AppRunCache.toValue("cardName", "计次卡名称");
    }

    public static String CardType()
    {
        return AppRunCache.toValue("cardType", "计次卡类型");
    }

    public static String BasicCard()
    {
        return AppRunCache.toValue("basicCard", "一般计次卡");
    }

    public static String SuperCard()
    {
        return AppRunCache.toValue("superCard", "超级计次卡");
    }

    public static String ServiceBinding()
    {
        return AppRunCache.toValue("serviceBinding", "绑定服务");
    }

    public static String Give()
    {
        return AppRunCache.toValue("give", "赠送");
    }

    public static String Complimentarycoupon()
    {
        return AppRunCache.toValue("complimentarycoupon", "赠送优惠券");
    }

    public static String Notyet()
    {
        return AppRunCache.toValue("notyet", "暂无");
    }

    public static String PullUpToLoadMore()
    {
        return AppRunCache.toValue("pullUpToLoadMore", "上拉加载更多");
    }

    public static String Enteramountthisdeposit()
    {
        return AppRunCache.toValue("enteramountthisdeposit", "输入本次充值金额");
    }

    public static String BizPro()
    {
        return AppRunCache.toValue("bizPro", "生意专家");
    }

    public static String expiration()
    {
        return AppRunCache.toValue("expiration", "保质期"); 
    }

    public static String SelectExpirationDate()
    {
        // SelectExpirationDate() and selectExpirationDate() both pass key "selectExpirationDate"
        // with the same default, as do the two fields of those names.
        return AppRunCache.toValue("selectExpirationDate", "请选择保质期");
    }

    public static String Byfactorydate()
    {
        return AppRunCache.toValue("byfactorydate", "按出厂日期");
    }

    public static String Byexpirationdate()
    {
        return AppRunCache.toValue("byexpirationdate", "按到期日期");
    }

    public static String Dateofmanufacture()
    {
        return AppRunCache.toValue("dateofmanufacture", "生产日期");
    }

    public static String Months()
    {
        return AppRunCache.toValue("months", "月");
    }

    public static String EnterAValidShelfLifeNumber()
    {
        return AppRunCache.toValue("enterAValidShelfLifeNumber", "请输入有效的保质期数字");
    }

    public static String Taptakephotoholdthecamera()
    {
        return AppRunCache.toValue("taptakephotoholdthecamera", "轻触拍照，长按摄像");
    } 

    public static String orderFiltering()
    {
        return AppRunCache.toValue("orderFiltering", "订单筛选");
    }

    public static String onlineOrders()
    {
        return AppRunCache.toValue("onlineOrders", "网店订单");
    }

    public static String storeOrders()
    {
        return AppRunCache.toValue("storeOrders", "门店订单");
    }

    public static String orderStatus()
    {
        return AppRunCache.toValue("orderStatus", "订单状态");
    }

    public static String nonMembers()
    {
        return AppRunCache.toValue("nonMembers", "非会员");
    }

    public static String aleardyBuy()
    {
        return AppRunCache.toValue("aleardyBuy", "当前已购买项目");
    }

    public static String membershipHasBeenDeleted()
    {
        return AppRunCache.toValue("membershipHasBeenDeleted", "会员已删除");
    }

    public static String spends()
    {
        return AppRunCache.toValue("spends", "储");
    }

    public static String get()
    {
        // A method named get is legal in Java. It reads key "get" and is not a getter for any
        // field; its default pairs with that of spends() above.
        return AppRunCache.toValue("get", "送");
    }

    public static String thereNoOffersAvailableForThisCustomer()
    {
        return AppRunCache.toValue("thereNoOffersAvailableForThisCustomer", "该客户暂无任何优惠可用");
    }

    public static String nameOrBarcode()
    {
        return AppRunCache.toValue("nameOrBarcode", "品名/条码");
    }

    public static String justLookZeroInventory()
    {
        return AppRunCache.toValue("justLookZeroInventory", "只看0库存");
    }

    public static String doNotLookZeroInventory()
    {
        return AppRunCache.toValue("doNotLookZeroInventory", "不看0库存");
    }

    public static String batchInformation()
    {
        return AppRunCache.toValue("batchInformation", "批次信息");
    }

    public static String selectExpirationDate()
    {
        return AppRunCache.toValue("selectExpirationDate", "请选择保质期");
    }

    public static String enterBatchInformation()
    {
        return AppRunCache.toValue("enterBatchInformation", "请输入批次信息");
    }

    public static String uploadUpToFivePhotos()
    {
        return AppRunCache.toValue("uploadUpToFivePhotos", "最多上传五张照片");
    }

    public static String memberPhone()
    {
        return AppRunCache.toValue("memberPhone", "会员电话");
    }

    public static String fullName()
    {
        return AppRunCache.toValue("fullName", "姓名");
    }

    public static String backupPhone()
    {
        return AppRunCache.toValue("backupPhone", "备用电话");
    }

    public static String memberBirthday()
    {
        return AppRunCache.toValue("memberBirthday", "会员生日");
    }

    public static String receivingAddress()
    {
        return AppRunCache.toValue("receivingAddress", "收货地址");
    }

    public static String sendWelcomeMessage()
    {
        return AppRunCache.toValue("sendWelcomeMessage", "发送欢迎短信");
    }

    public static String Sendtext()
    {
        // Sendtext() has no field of the same name. It reads key "Sendtext" on each call.
        return AppRunCache.toValue("Sendtext", "发短信");
    }

    public static String maximumQuantity()
    {
        // This plain method, the maximumQuantity field and getMaximumQuantity() share key
        // "maximumQuantity". This one repeats the lookup each time.
        return AppRunCache.toValue("maximumQuantity", "数量上限");
    }

    public static String printSettings()
    {
        return AppRunCache.toValue("printSettings", "打印设置");
    }

    public static String lastSellingPrice()
    {
        return AppRunCache.toValue("lastSellingPrice", "上次售价");
    }

    public static String ExpirestodayCustomers()
    {
        return AppRunCache.toValue("ExpirestodayCustomers", "将在今天到期，到期后您的顾客将无法使用");
    }

    public static String Batchsetcostprice()
    {
        return AppRunCache.toValue("Batchsetcostprice", "批量设置进价");
    }

    public static String Entercostprice()
    {
        return AppRunCache.toValue("Entercostprice", "请输入进价");
    }

    public static String registerSuccess()
    {
        return AppRunCache.toValue("registerSuccess", "注册成功");
    }

    public static String Magicbills()
    {
        return AppRunCache.toValue("magicbills", "神奇账单");
    }

    public static String DeleteOrder()
    {
        return AppRunCache.toValue("deleteOrder", "删除订单");
    }

    public static String returngoods()
    {
        return AppRunCache.toValue("returngoods", "退货");
    }

    public static String Fullorderreturn()
    {
        return AppRunCache.toValue("Fullorderreturn", "整单");
    }

    public static String SelectedToOriginACcount()
    {
        return AppRunCache.toValue("SelectedToOriginACcount", "*选择原路退回 费用将退回到原支付账号");
    }

    public static String Refundpaymentmethod()
    {
        return AppRunCache.toValue("Refundpaymentmethod", "退款方式");
    }

    public static String Reasonforreturn()
    {
        return AppRunCache.toValue("Reasonforreturn", "退货原因");
    }

    public static String SelectReturnTime()
    {
        return AppRunCache.toValue("SelectReturnTime", "请选择退货时间");
    }

    public static String Withinwords()
    {
        return AppRunCache.toValue("Withinwords", "50字以内");
    }

    public static String Bulklistings()
    {
        return AppRunCache.toValue("Bulklistings", "批量上架");
    }

    public static String Bulkdelisting()
    {
        return AppRunCache.toValue("Bulkdelisting", "批量下架");
    }

    public static String Showcaseonline()
    {
        return AppRunCache.toValue("Showcaseonline", "展示网店");
    }

    public static String Cancelshow()
    {
        return AppRunCache.toValue("Cancelshow", "取消展示");
    }

    public static String clear()
    {
        return AppRunCache.toValue("clear", "清空");
    }

    public static String Shoppingcart()
    {
        return AppRunCache.toValue("Shoppingcart", "购物车");
    }

    public static String AllNumber()
    {
        return AppRunCache.toValue("AllNumber", "总数量为");
    }

    public static String selecttheproperties()
    {
        return AppRunCache.toValue("selecttheproperties", "请选择要出/入库的属性");
    }

    public static String Productunit()
    {
        return AppRunCache.toValue("Productunit", "商品单位");
    }

    public static String Onlinestoreprice()
    {
        return AppRunCache.toValue("Onlinestoreprice", "网店价");
    }

    public static String Purchaseprice()
    {
        return AppRunCache.toValue("Purchaseprice", "进 价");
    }

    public static String Pleaseenteraprice()
    {
        return AppRunCache.toValue("Pleaseenteraprice", "请输入价格");
    }

    public static String enterthepriceofonlinestore()
    {
        return AppRunCache.toValue("enterthepriceofonlinestore", "请输入网店价格");
    }

    public static String Pleaseenterthepurchaseprice()
    {
        return AppRunCache.toValue("Pleaseenterthepurchaseprice", "请输入进货价格");
    }

    public static String PleaseEnterInventory()
    {
        return AppRunCache.toValue("PleaseEnterInventory", "请输入库存");
    }

    public static String EntryBarCode()
    {
        return AppRunCache.toValue("EntryBarCode", "请输入条码");
    }

    public static String ClassificationSuccessfullyModified()
    {
        return AppRunCache.toValue("ClassificationSuccessfullyModified", "分类修改成功");
    }

    public static String PleaseChoosespec()
    {
        return AppRunCache.toValue("PleaseChoosespec", "请选择规格");
    }

    public static String Returntimecannotbelaterthantoday()
    {
        return AppRunCache.toValue("Returntimecannotbelaterthantoday", "退货时间不能晚于当天");
    }

    public static String ProductAddedSuccessfully()
    {
        return AppRunCache.toValue("ProductAddedSuccessfully", "商品添加成功");
    }

    public static String Repaymentlist()
    {
        return AppRunCache.toValue("Repaymentlist", "还款列表");
    }

    public static String entertheorderamount() {
        return AppRunCache.toValue("entertheorderamount", "请输入订单金额");
    }
    public static String Thisordercannotbedeleted() {
        return AppRunCache.toValue("Thisordercannotbedeleted", "当前订单不支持删除");

    }
    public static String Electronicbill() {
        return AppRunCache.toValue("Electronicbill", "电子账单");
    }

    public static String Yourbillingstatementpleasecheck() {
        return AppRunCache.toValue("Yourbillingstatementpleasecheck", "您的消费账单请查收");
    }

    public static String Noitemsavailableforreturn() {

        return AppRunCache.toValue("Noitemsavailableforreturn", "暂无可退货商品");
    }

    public static String Entertheproductsubcategory() {
        return AppRunCache.toValue("Entertheproductsubcategory", "请输入商品小分类");
    }

    public static String DuplicatecategoryModifyandsubmit() {
        return AppRunCache.toValue("DuplicatecategoryModifyandsubmit", "存在重复的商品分类，请修改后提交");
    }

    public static String Duplicatecategoryname() {
        return AppRunCache.toValue("Duplicatecategoryname", "存在重复的分类名称");
    }

    public static String Stockisnotzero() {
        return AppRunCache.toValue("Stockisnotzero", "属性库存不为0");
    }

    public static String Pleaseissuefirst() {
        return AppRunCache.toValue("Pleaseissuefirst", "请先出库");
    }

    public static String Pleaseinboundfirst() {
        return AppRunCache.toValue("Pleaseinboundfirst", "请先入库");
    }

    public static String editProductInformation() {
        return AppRunCache.toValue("editProductInformation", "修改商品信息");
    }

    public static String Combinationoftwopayment() {
        return AppRunCache.toValue("Combinationoftwopayment", "支持两种支付方式组合，已选择:");
    }

    public static String storedValueAmount() {
        return AppRunCache.toValue("storedValueAmount", "储值金额");
    }

    public static String price() {
        return AppRunCache.toValue("price", "价格");
    }
    public static String ProductCode() {
        return AppRunCache.toValue("productCode", "商品串码");
    }
    public static String ProductPrice() {
        return AppRunCache.toValue("productPrice", "商品价格");
    }

    public static String Checkchainstock()
    {
        return AppRunCache.toValue("checkchainstock", "查连锁库存");
    }

    public static String Salesanalysis()
    {
        return AppRunCache.toValue("salesanalysis", "销量分析");
    }

    public static String MiniProgram()
    {
        return AppRunCache.toValue("miniProgram", "小程序信息");
    }

    public static String miniMall()
    {
        return AppRunCache.toValue("miniMall", "小闪铺");
    }

    public static String AllActions()
    {
        return AppRunCache.toValue("allActions", "全部操作");
    }

    public static String DelItem()
    {
        return AppRunCache.toValue("delItem", "删除商品");
    }

    public static String CheckSales()
    {
        return AppRunCache.toValue("checkSales", "查看销售记录");
    }

    public static String SaleON()
    {
        // SaleON() passes key "saleon", all lowercase. Its counterpart SaleOFF reads key
        // "SaleOFF".
        return AppRunCache.toValue("saleon", "上架");
    }

	/** Stock-out reasons shown in the out-type wheel; the order gives the type ids 11, 15, 16, 14. */
	public static String[] InOutReson = {AppRunCache.toValue("SalesStockOut", "销售出库"),
			AppRunCache.toValue("ReturnStockOut", "退货出库"),
			AppRunCache.toValue("DamageStockOut", "报损出库"),
			AppRunCache.toValue("OtherStockOut", "其他出库")};
	/**
	 * MembershipCardConfiguration and MembershipCardModification are the last fields initialised
	 * at class load. Neither has a same-named method here.
	 */
	public static String MembershipCardConfiguration = AppRunCache.toValue("MembershipCardConfiguration", "会员卡配置");
	public static String MembershipCardModification = AppRunCache.toValue("MembershipCardModification", "会员卡修改");
}
