package com.MelneRel.five.common;

/**
 * Translated UI string fields and their lazy-loading accessors, which read
 * each value through AppRunCache with a fallback default.
 */
public class TranslationConfig {

    // region === 商品相关 ===

    public  static String justLookZeroInventory = AppRunCache.toValue("justLookZeroInventory","只看0库存");
    /**
     * Eager fields like this one are set once, when the class is initialized, in declaration
     * order. Nothing in this class assigns them again, so a value AppRunCache gains later is not
     * reflected here.
     */
    public  static String doNotLookZeroInventory = AppRunCache.toValue("doNotLookZeroInventory","不看0库存");
    public  static String batchInformation = AppRunCache.toValue("batchInformation","批次信息");
    public  static String selectExpirationDate = AppRunCache.toValue("selectExpirationDate","请选择保质期");
    public  static String enterBatchInformation = AppRunCache.toValue("enterBatchInformation","请输入批次信息");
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
     * This eager field and getMaximumQuantity() pass the same key but keep separate copies. The
     * field is fixed at class initialization and the getter loads on its first call, so the two
     * can differ if AppRunCache answers differently in between.
     */
    public  static String maximumQuantity = AppRunCache.toValue("maximumQuantity","数量上限");
    /**
     * The lazy accessors below all follow one pattern. The first call that gets a non-null result
     * stores it in the private field, and later calls return that stored string without asking
     * AppRunCache again.
     */
    public static String getMaximumQuantity(){
        // Only a null result is left uncached. A null from toValue leaves the field null, so the
        // next call looks the key up again instead of keeping the null.
        if (sMaximumQuantity == null) {
            sMaximumQuantity = AppRunCache.toValue("maximumQuantity","数量上限");
        }
        return sMaximumQuantity;
    }



    private static String sMemberCard;
    /**
     * The lookup key is the string literal, not the method name. The same holds for every
     * accessor, so renaming a method leaves its lookup unchanged.
     */
    public static String MemberCard() {
        if (sMemberCard == null) {
            sMemberCard = AppRunCache.toValue("MemberCard","超级会员卡");
        }
        return sMemberCard;
    }




    private static String sEcommerceOrder;
    public static String EcommerceOrder() {
        if (sEcommerceOrder == null) {
            sEcommerceOrder = AppRunCache.toValue("EcommerceOrder","线上订单");
        }
        return sEcommerceOrder;
    }


    private static String sBusinessAnalysis;
    public static String businessAnalysis() {
        if (sBusinessAnalysis == null) {
            sBusinessAnalysis = AppRunCache.toValue("businessAnalysis","经营分析");
        }
        return sBusinessAnalysis;
    }


    private static String sDetailss;
    public static String Detailss() {
        if (sDetailss == null) {
            // The key here is "Details", which differs from the method name Detailss and from the
            // field name. Changing this literal changes which entry is read.
            sDetailss = AppRunCache.toValue("Details","详情");
        }
        return sDetailss;
    }


    private static String sMore;
    public static String More() {
        if (sMore == null) {
            sMore = AppRunCache.toValue("More","更多");
        }
        return sMore;
    }

    private static String sToday;
    public static String today() {
        if (sToday == null) {
            // today() and today_Two() both pass the key "today" and differ only in the second
            // argument. They can return different strings only when toValue falls back to that
            // argument. Each caches its own copy, so the first call to each one decides what it
            // keeps.
            sToday = AppRunCache.toValue("today","今日订单");
        }
        return sToday;
    }

    private static String sWeeklySales;
    public static String weeklySales() {
        if (sWeeklySales == null) {
            sWeeklySales = AppRunCache.toValue("weeklySales","周销售");
        }
        return sWeeklySales;
    }

    private static String sPendingShipment;
    public static String PendingShipment() {
        if (sPendingShipment == null) {
            sPendingShipment = AppRunCache.toValue("PendingShipment","待发货");
        }
        return sPendingShipment;
    }

    private static String sActiveMembers;
    public static String activeMembers() {
        if (sActiveMembers == null) {
            sActiveMembers = AppRunCache.toValue("activeMembers","活跃会员");
        }
        return sActiveMembers;
    }

    private static String sPendingVerification;
    public static String PendingVerification() {
        if (sPendingVerification == null) {
            sPendingVerification = AppRunCache.toValue("PendingVerification","待核销");
        }
        return sPendingVerification;
    }

    private static String sSalesVelocity;
    public static String salesVelocity() {
        if (sSalesVelocity == null) {
            sSalesVelocity = AppRunCache.toValue("salesVelocity","商品动销");
        }
        return sSalesVelocity;
    }

    private static String sContactSupport;
    public static String ContactSupport() {
        if (sContactSupport == null) {
            sContactSupport = AppRunCache.toValue("ContactSupport","联系客服");
        }
        return sContactSupport;
    }

    private static String sSettings;
    public static String settings() {
        if (sSettings == null) {
            sSettings = AppRunCache.toValue("settings","设置");
        }
        return sSettings;
    }

    /**
     * This public field shares its name with the method below, which Java allows. It has no
     * initializer and is never assigned in this class, so it stays null unless other code sets it.
     * The value is loaded by the method, not by the field.
     */
    public static String today_Two;
    private static String sToday_Two;
    public static String today_Two() {
        if (sToday_Two == null) {
            // This uses the same "today" key as today(), not a "today_Two" key.
            sToday_Two = AppRunCache.toValue("today","今天");
        }
        return sToday_Two;
    }


    /**
     * Like today_Two, this field is never assigned in this class. Yesterday() and the field are
     * separate members.
     */
    public static String Yesterday;
    private static String sYesterday;
    public static String Yesterday() {
        if (sYesterday == null) {
            sYesterday = AppRunCache.toValue("Yesterday","昨天");
        }
        return sYesterday;
    }


    /**
     * This field is never assigned in this class; Thismonth() does the loading.
     */
    public static String Thismonth;
    private static String sThismonth;
    public static String Thismonth() {
        if (sThismonth == null) {
            sThismonth = AppRunCache.toValue("Thismonth","本月");
        }
        return sThismonth;
    }


    /**
     * This field is never assigned in this class; OtherTime() does the loading.
     */
    public static String OtherTime;
    private static String sOtherTime;
    public static String OtherTime() {
        if (sOtherTime == null) {
            sOtherTime = AppRunCache.toValue("OtherTime","其他");
        }
        return sOtherTime;
    }


    private static String sNewCustomers;
    public static String NewCustomers() {
        if (sNewCustomers == null) {
            sNewCustomers = AppRunCache.toValue("NewCustomers","今日新客");
        }
        return sNewCustomers;
    }

    private static String sOrder;
    public static String order() {
        if (sOrder == null) {
            sOrder = AppRunCache.toValue("order","订单");
        }
        return sOrder;
    }

    private static String sDateOfBirth;
    public static String dateOfBirth() {
        if (sDateOfBirth == null) {
            sDateOfBirth = AppRunCache.toValue("dateOfBirth","生日");
        }
        return sDateOfBirth;
    }

    private static String sPointOfSale;
    public static String pointOfSale() {
        if (sPointOfSale == null) {
            sPointOfSale = AppRunCache.toValue("pointOfSale","收银记账");
        }
        return sPointOfSale;
    }

    private static String sSalesCashier;
    public static String salesCashier() {
        if (sSalesCashier == null) {
            sSalesCashier = AppRunCache.toValue("salesCashier","销售与收银");
        }
        return sSalesCashier;
    }

    private static String sMembersCustomers;
    public static String membersCustomers() {
        if (sMembersCustomers == null) {
            sMembersCustomers = AppRunCache.toValue("membersCustomers","会员与顾客");
        }
        return sMembersCustomers;
    }

    private static String sMember;
    public static String member() {
        if (sMember == null) {
            sMember = AppRunCache.toValue("member","会员");
        }
        return sMember;
    }
    private static String sProductsInventory;
    public static String productsInventory() {
        if (sProductsInventory == null) {
            sProductsInventory = AppRunCache.toValue("productsInventory","商品与库存");
        }
        return sProductsInventory;
    }

    /**
     * Each gender label below pairs a public field, which is never assigned here, with an accessor
     * of the same name that caches separately.
     */
    public static String secrecy;
    private static String sSecrecy;
    public static String secrecy() {
        if (sSecrecy == null) {
            sSecrecy = AppRunCache.toValue("secrecy","保密");
        }
        return sSecrecy;
    }

    public static String female;
    private static String sFemale;
    public static String female() {
        if (sFemale == null) {
            sFemale = AppRunCache.toValue("female","女");
        }
        return sFemale;
    }

    public static String male;
    private static String sMale;
    public static String male() {
        if (sMale == null) {
            sMale = AppRunCache.toValue("male","男");
        }
        return sMale;
    }
    public static String printlabel;
    private static String sPrintlabel;
    public static String printlabel() {
        if (sPrintlabel == null) {
            sPrintlabel = AppRunCache.toValue("printlabel","打印标签");
        }
        return sPrintlabel;
    }
    /**
     * The time-unit labels from here to year() each cache their own string on the first call. They
     * are independent, so a caller building a duration text makes one lookup per unit on first
     * use.
     */
    public static String second;
    private static String sSecond;
    public static String second(){
        if(sSecond == null){
            sSecond = AppRunCache.toValue("second","秒");
        }
        return sSecond;
    }

    public static String minute;
    private static String sMinute;
    public static String minute(){
        if(sMinute == null){
            sMinute = AppRunCache.toValue("minute","分钟");
        }
        return sMinute;
    }

    public static String hour;
    private static String sHour;
    public static String hour(){
        if(sHour == null){
            sHour = AppRunCache.toValue("hour","小时");
        }
        return sHour;
    }

    public static String day;
    private static String sDay;
    public static String day(){
        if(sDay == null){
            sDay = AppRunCache.toValue("day","日");
        }
        return sDay;
    }

    public static String month;
    private static String sMonth;
    public static String month(){
        if(sMonth == null){
            sMonth = AppRunCache.toValue("month","月");
        }
        return sMonth;
    }

    public static String year;
    private static String sYear;
    public static String year(){
        if(sYear == null){
            sYear = AppRunCache.toValue("year","年");
        }
        return sYear;
    }


    /**
     * This field, like the other public fields declared without an initializer in this part, is
     * only declared here. Callers that read it directly instead of calling Addmajorcategory() see
     * null unless something else has set it.
     */
    public  static String Addmajorcategory;
    private static String sAddmajorcategory;
    public static String Addmajorcategory(){
        if(sAddmajorcategory == null){
            sAddmajorcategory = AppRunCache.toValue("Addmajorcategory","新增大分类");
        }
        return sAddmajorcategory;
    }


    public  static String Selectrefundmethod;
    private static String sSelectrefundmethod;
    public static String Selectrefundmethod(){
        if(sSelectrefundmethod == null){
            sSelectrefundmethod = AppRunCache.toValue("Selectrefundmethod","请选择退款方式");
        }
        return sSelectrefundmethod;
    }



    public  static String OtherReasons;
    private static String sOtherReasons;
    public static String OtherReasons(){
        if(sOtherReasons == null){
            sOtherReasons = AppRunCache.toValue("OtherReasons","其他原因");
        }
        return sOtherReasons;
    }



    public  static String discrepancygoods;
    private static String sDiscrepancygoods;
    public static String discrepancygoods(){
        if(sDiscrepancygoods == null){
            sDiscrepancygoods = AppRunCache.toValue("discrepancygoods","商品不一致");
        }
        return sDiscrepancygoods;
    }



    public  static String Productissues;
    private static String sProductissues;
    public static String Productissues(){
        if(sProductissues == null){
            sProductissues = AppRunCache.toValue("Productissues","商品质量问题");
        }
        return sProductissues;
    }



    public  static String Choosereason;
    private static String sChoosereason;
    public static String Choosereason(){
        if(sChoosereason == null){
            sChoosereason = AppRunCache.toValue("Choosereason","请选择退款原因");
        }
        return sChoosereason;
    }



    public  static String Noremarks;
    private static String sNoremarks;
    public static String Noremarks(){
        if(sNoremarks == null){
            sNoremarks = AppRunCache.toValue("Noremarks","暂无备注");
        }
        return sNoremarks;
    }



    /**
     * This field is never assigned in this class. The product() accessor holds the loaded value in
     * sProduct.
     */
    public  static String product;
    private static String sProduct;
    public static String product(){
        if(sProduct == null){
            sProduct = AppRunCache.toValue("product","商品");
        }
        return sProduct;
    }

    public  static String retail;
    private static String sRetail;
    public static String retail(){
        if(sRetail == null){
            sRetail = AppRunCache.toValue("retail","零售");
        }
        return sRetail;
    }

    public  static String Home;
    private static String sHome;
    public static String Home(){
        if(sHome == null){
            sHome = AppRunCache.toValue("Home","首页");
        }
        return sHome;
    }



    public  static String Salestype;
    private static String sSalestype;
    public static String Salestype(){
        if(sSalestype == null){
            sSalestype = AppRunCache.toValue("Salestype","销售类型");
        }
        return sSalestype;
    }


    public  static String Salesordernumber;
    private static String sSalesordernumber;
    public static String Salesordernumber(){
        if(sSalesordernumber == null){
            sSalesordernumber = AppRunCache.toValue("Salesordernumber","销售单号");
        }
        return sSalesordernumber;
    }

    public  static String Salestime;
    private static String sSalestime;
    public static String Salestime(){
        if(sSalestime == null){
            sSalestime = AppRunCache.toValue("Salestime","销售时间");
        }
        return sSalestime;
    }


    public  static String noItemsAvailable;
    private static String sNoItemsAvailable;
    public static String noItemsAvailable(){
        if(sNoItemsAvailable == null){
            sNoItemsAvailable = AppRunCache.toValue("noItemsAvailable","暂无可寄存商品");
        }
        return sNoItemsAvailable;
    }


    public  static String salesperson;
    private static String sSalesperson;
    public static String salesperson(){
        if(sSalesperson == null){
            sSalesperson = AppRunCache.toValue("salesperson","销售人员");
        }
        return sSalesperson;
    }


    public  static String salesremarks;
    private static String sSalesremarks;
    public static String salesremarks(){
        if(sSalesremarks == null){
            sSalesremarks = AppRunCache.toValue("salesremarks","销售备注");
        }
        return sSalesremarks;
    }



    public  static String Goodsinventory;
    private static String sGoodsinventory;
    public static String Goodsinventory(){
        if(sGoodsinventory == null){
            sGoodsinventory = AppRunCache.toValue("Goodsinventory","商品库存");
        }
        return sGoodsinventory;
    }


    public  static String back;
    private static String sBack;
    public static String back(){
        if(sBack == null){
            sBack = AppRunCache.toValue("back","返回");
        }
        return sBack;
    }


    /**
     * This field is never assigned in this class; entertheloginpassword() caches the loaded value
     * in its private field.
     */
    public  static String entertheloginpassword;
    private static String sEntertheloginpassword;
    public static String entertheloginpassword(){
        if(sEntertheloginpassword == null){
            sEntertheloginpassword = AppRunCache.toValue("entertheloginpassword","请设置您的登录密码");
        }
        return sEntertheloginpassword;
    }



    public  static String enteryourmobilephonenumber;
    private static String sEnteryourmobilephonenumber;
    public static String enteryourmobilephonenumber(){
        if(sEnteryourmobilephonenumber == null){
            sEnteryourmobilephonenumber = AppRunCache.toValue("enteryourmobilephonenumber","请输入手机号");
        }
        return sEnteryourmobilephonenumber;
    }



    public  static String orderTotal;
    private static String sOrderTotal;
    public static String orderTotal(){
        if(sOrderTotal == null){
            sOrderTotal = AppRunCache.toValue("orderTotal","本单合计");
        }
        return sOrderTotal;
    }


    /**
     * The method name delete() is legal because "delete" is not a Java keyword. The field of the
     * same name is never assigned in this class.
     */
    public  static String delete;
    private static String sDelete;
    public static String delete(){
        if(sDelete == null){
            sDelete = AppRunCache.toValue("delete","删除");
        }
        return sDelete;
    }



    public  static String allProducts;
    private static String sAllProducts;
    public static String allProducts(){
        if(sAllProducts == null){
            sAllProducts = AppRunCache.toValue("allProducts","全部商品");
        }
        return sAllProducts;
    }


    public  static String cancel;
    private static String sCancel;
    public static String cancel(){
        if(sCancel == null){
            sCancel = AppRunCache.toValue("cancel","取消");
        }
        return sCancel;
    }




    public  static String unclassified;
    private static String sUnclassified;
    public static String unclassified(){
        if(sUnclassified == null){
            sUnclassified = AppRunCache.toValue("unclassified","未分类商品");
        }
        return sUnclassified;
    }



    public  static String forgotPassword;
    private static String sForgotPassword;
    public static String forgotPassword(){
        if(sForgotPassword == null){
            sForgotPassword = AppRunCache.toValue("forgotPassword","忘记密码");
        }
        return sForgotPassword;
    }




    public  static String visitCard;
    private static String sVisitCard;
    public static String visitCard(){
        if(sVisitCard == null){
            sVisitCard = AppRunCache.toValue("visitCard","计次卡");
        }
        return sVisitCard;
    }


    /**
     * This accessor has no public field of the same name, so callers can reach this string only
     * through the method.
     */
    private static String sQuickActions;
    public static String quickActions(){
        if(sQuickActions == null){
            sQuickActions = AppRunCache.toValue("quickActions","快捷功能");
        }
        return sQuickActions;
    }



    public  static String addNewProduct;
    private static String sAddNewProduct;
    public static String addNewProduct(){
        if(sAddNewProduct == null){
            sAddNewProduct = AppRunCache.toValue("addNewProduct","新增商品");
        }
        return sAddNewProduct;
    }




    private static String sCommonFeatures;
    public static String commonFeatures(){
        if(sCommonFeatures == null){
            sCommonFeatures = AppRunCache.toValue("commonFeatures","常用功能");
        }
        return sCommonFeatures;
    }






    private static String sMembershipCode;
    public static String membershipCode(){
        if(sMembershipCode == null){
            sMembershipCode = AppRunCache.toValue("membershipCode","会员码");
        }
        return sMembershipCode;
    }


    private static String sMemberNotifications;
    public static String memberNotifications(){
        if(sMemberNotifications == null){
            sMemberNotifications = AppRunCache.toValue("memberNotifications","会员通知");
        }
        return sMemberNotifications;
    }


    public  static String addNewMember;
    private static String sAddNewMember;
    public static String addNewMember(){
        if(sAddNewMember == null){
            sAddNewMember = AppRunCache.toValue("addNewMember","新增会员");
        }
        return sAddNewMember;
    }


    public  static String memberRecharge;
    private static String sMemberRecharge;
    public static String memberRecharge(){
        if(sMemberRecharge == null){
            // The key "memberRecharge" and its default are passed together as given. The default
            // is returned only in the fallback case described at the top of the class.
            sMemberRecharge = AppRunCache.toValue("memberRecharge","储值卡");
        }
        return sMemberRecharge;
    }


    public  static String suspendSale;
    private static String sSuspendSale;
    public static String suspendSale(){
        if(sSuspendSale == null){
            sSuspendSale = AppRunCache.toValue("suspendSale","挂单");
        }
        return sSuspendSale;
    }


    public  static String receivePayment;
    private static String sReceivePayment;
    public static String receivePayment(){
        if(sReceivePayment == null){
            sReceivePayment = AppRunCache.toValue("receivePayment","移动收款");
        }
        return sReceivePayment;
    }


    public  static String Expenditure;
    private static String sExpenditure;
    public static String Expenditure(){
        if(sExpenditure == null){
            sExpenditure = AppRunCache.toValue("Expenditure","支出管理");
        }
        return sExpenditure;
    }



    public  static String Employee;
    private static String sEmployee;
    public static String Employee(){
        if(sEmployee == null){
            sEmployee = AppRunCache.toValue("Employee","员工管理");
        }
        return sEmployee;
    }



    public  static String Salesanalytics;
    private static String sSalesanalytics;
    public static String Salesanalytics(){
        if(sSalesanalytics == null){
            sSalesanalytics = AppRunCache.toValue("Salesanalytics","销售分析");
        }
        return sSalesanalytics;
    }


    public  static String Shopanalytics;
    private static String sShopanalytics;
    public static String Shopanalytics(){
        if(sShopanalytics == null){
            sShopanalytics = AppRunCache.toValue("Shopanalytics","店铺分析");
        }
        return sShopanalytics;
    }


    public  static String MemberAnalytics;
    private static String sMemberAnalytics;
    public static String MemberAnalytics(){
        if(sMemberAnalytics == null){
            sMemberAnalytics = AppRunCache.toValue("MemberAnalytics","会员分析");
        }
        return sMemberAnalytics;
    }


    private static String sComprehensiveStatement;
    public static String comprehensiveStatement(){
        if(sComprehensiveStatement == null){
            sComprehensiveStatement = AppRunCache.toValue("comprehensiveStatement","综合报表");
        }
        return sComprehensiveStatement;
    }



    public  static String OrderReport;
    private static String sOrderReport;
    public static String OrderReport(){
        if(sOrderReport == null){
            sOrderReport = AppRunCache.toValue("OrderReport","收单报表");
        }
        return sOrderReport;
    }


    /**
     * This is eager like the first region, so its value is fixed when the class is initialized and
     * has no lazy accessor.
     */
    public  static String printSettings = AppRunCache.toValue("printSettings","打印设置");

    /**
     * This is fixed at class initialization. Nothing in this class reassigns it.
     */
    public  static String lastSellingPrice = AppRunCache.toValue("lastSellingPrice","上次售价");
}
