package com.MelneRel.five.common;

/**
 * 国际化  多语言处理
 */
public class TranslationConfig {
    /**
     * Each field is computed once, when this class is first initialized, in the order written.
     * Whatever AppRunCache.toValue relies on must be ready before the first access to any field
     * here. A value that call would give later is not seen unless the field is reassigned. The
     * fields are not final, so any class can overwrite one and every reader then sees the new
     * text.
     */
    public static String Toberetrieved = AppRunCache.toValue("Toberetrieved","待取数");
    public static String View= AppRunCache.toValue("View","查看");
    public static String Customerpickup= AppRunCache.toValue("Customerpickup","顾客领取");
    public static String Viewdepositrecords= AppRunCache.toValue("Viewdepositrecords","查看寄存记录");
    /**
     * The unit "（件）" is part of the text itself, so callers append only the number, giving for
     * example "寄存中（件）5".
     */
    public static String Storage= AppRunCache.toValue("Storage","寄存中（件）");
    public static String Claimed= AppRunCache.toValue("Claimed","已领取（件）");
    public static String Nopickuprecordsfound= AppRunCache.toValue("Nopickuprecordsfound","暂时没有领取记录");
    public static String Enterpickupquantity= AppRunCache.toValue("Enterpickupquantity","请输入需要领取的数量");
    public static String Pickupsuccessful= AppRunCache.toValue("Pickupsuccessful","取货成功");

    //积分兑换
    public static String PointsRedemption= AppRunCache.toValue("PointsRedemption","积分兑换");
    public static String availablePoints= AppRunCache.toValue("availablePoints","可用积分");
    public static String Usepoints= AppRunCache.toValue("Usepoints","使用积分");
    public static String Enterpointstoredeem= AppRunCache.toValue("Enterpointstoredeem","请填写本次要兑换的积分额度");
    public static String Redeemcontent= AppRunCache.toValue("Redeemcontent","兑换内容");
    public static String EntryRedeemcontent= AppRunCache.toValue("EntryRedeemcontent","请填写兑换内容");
    public static String exchange= AppRunCache.toValue("exchange","兑换");

    public static String Viewdetails= AppRunCache.toValue("Viewdetails","查看记录详情");



    //充值页面
    public static String Pleaselogintoyourcomputer = AppRunCache.toValue("Pleaselogintoyourcomputer", "请登录生意专家电脑端");
    public static String Presetamounts = AppRunCache.toValue("Presetamounts", "预设金额");
    public static String Customamounts = AppRunCache.toValue("Customamounts", "自定义金额");
    public static String Currentbalance = AppRunCache.toValue("Currentbalance", "当前余额");
    public static String changehistory = AppRunCache.toValue("changehistory", "储值变动记录");
    public static String Topup = AppRunCache.toValue("Topup", "充值");

    //商品列表
    public static String Specname = AppRunCache.toValue("Specname", "规格名称");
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
     * This text is a suffix placed after a count, for example 3 + "种属性" gives "3种属性". It carries
     * no number of its own.
     */
    public static String attributestype = AppRunCache.toValue("attributestype", "种属性");
    public static String Serialcode = AppRunCache.toValue("Serialcode", "串码");

    public static String productBarcode= AppRunCache.toValue("productBarcode", "商品条码");
    public static String HotdealsScannow= AppRunCache.toValue("HotdealsScannow", "这里的商品特别便宜，赶快扫码查看");
    public static String Shareto= AppRunCache.toValue("Shareto", "分享到");
    public static String Circleoffriends= AppRunCache.toValue("Circleoffriends", "朋友圈");
    public static String Saveimage= AppRunCache.toValue("Saveimage", "保存图片");

    //采购单
    public static String PurchaseOrders = AppRunCache.toValue("PurchaseOrders","采购单");
    public static String productName = AppRunCache.toValue("productName","商品名称");
    public static String productCategory = AppRunCache.toValue("productCategory","商品分类");
    public static String Defaultclassification = AppRunCache.toValue("Defaultclassification","默认分类");
    public static String Productspecs= AppRunCache.toValue("Productspecs","商品规格");
    public static String enterProductspecs= AppRunCache.toValue("enterProductspecs","请输入商品规格");
    public static String Addspec= AppRunCache.toValue("Addspec","添加规格");
    public static String fastscanningcodeentry= AppRunCache.toValue("fastscanningcodeentry","体验极速扫码录入");
    public static String generate= AppRunCache.toValue("generate","生成");
    public static String ProductNotes= AppRunCache.toValue("ProductNotes","商品备注");
    /**
     * "Optional" and "optional" on a later line are different keys that differ only in case and
     * have different texts ("选填" and "非必填"). Merging or lower-casing keys would make one overwrite
     * the other.
     */
    public static String Optional= AppRunCache.toValue("Optional","选填");
    public static String Selectsupplier= AppRunCache.toValue("Selectsupplier","请选择供应商");
    public static String Onlineshowcase= AppRunCache.toValue("Onlineshowcase","网店展示");
    public static String Selectbrand= AppRunCache.toValue("Selectbrand","请选择商品品牌");
    public static String Enableserial= AppRunCache.toValue("Enableserial","开启串号");
    public static String DigitalAppliancesuse= AppRunCache.toValue("DigitalAppliancesuse","适用于数码家电等行业");
    public static String Productbrand= AppRunCache.toValue("Productbrand","商品品牌");
    public static String Editcategory= AppRunCache.toValue("Editcategory","编辑分类");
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
     * The space between the two words belongs to the text. Trimming or normalizing it changes what
     * is shown.
     */
    public static String Specificationmodel= AppRunCache.toValue("Specificationmodel","规格 型号");
    public static String Servicenote= AppRunCache.toValue("Servicenote","服务备注");
    public static String Enterservicenote= AppRunCache.toValue("Enterservicenote","输入服务备注");
    public static String Manage= AppRunCache.toValue("Manage","管理");
    public static String Multispecmanagement= AppRunCache.toValue("Multispecmanagement","多规格管理");
    public static String Selectcommonspecificationtype= AppRunCache.toValue("Selectcommonspecificationtype","选择常用规格类型");
    /**
     * The leading "+" belongs to the text, so the caller must not add its own. The same applies to
     * Addnewattribute.
     */
    public static String AddNewspec= AppRunCache.toValue("AddNewspec","+添加新规格");
    public static String Enterspecname= AppRunCache.toValue("Enterspecname","请输入规格名称");
    public static String Addnewattribute= AppRunCache.toValue("Addnewattribute","+添加新属性");
    public static String Managecommonspecs= AppRunCache.toValue("Managecommonspecs","管理常用规格");
    public static String Addcommonspec= AppRunCache.toValue("Addcommonspec","添加常用规格");
    public static String Editcommonspec= AppRunCache.toValue("Editcommonspec","修改常用规格");
    public static String Quickentry= AppRunCache.toValue("Quickentry","快捷记账");
    /**
     * The key "payment" holds the text "商品销售". The key is what is passed to toValue, so rename it
     * only together with whatever keeps texts under that key.
     */
    public static String payment= AppRunCache.toValue("payment","商品销售");
    public static String Noproductsaddedyet= AppRunCache.toValue("Noproductsaddedyet","您还没有添加任何商品");
    public static String Addproduct= AppRunCache.toValue("Addproduct","添加商品");
    public static String processPayment= AppRunCache.toValue("processPayment","结账");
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
    public static String optional= AppRunCache.toValue("optional","非必填");
    public static String enable= AppRunCache.toValue("enable","启用");

    public static String Pointsdeduction= AppRunCache.toValue("Pointsdeduction","积分抵扣");
    public static String OrderDiscount= AppRunCache.toValue("OrderDiscount","整单折扣");
    public static String Salesdate= AppRunCache.toValue("Salesdate","销售日期");
    public static String amountReceived= AppRunCache.toValue("amountReceived","本单实收");

    /**
     * Spend, Instantoff and Reduce are fragments joined around amounts. For example "满" + 100 +
     * "立减" + 20 reads as "满100立减20", and "满" + 100 + "减" + 20 reads as "满100减20".
     */
    public static String Spend= AppRunCache.toValue("Spend","满");
    public static String Instantoff= AppRunCache.toValue("Instantoff","立减");
    public static String expirytime= AppRunCache.toValue("expirytime","到期时间");

    public static String Reduce= AppRunCache.toValue("Reduce","减");
    public static String Pointsdeductionamount= AppRunCache.toValue("Pointsdeductionamount","积分抵扣金额");
    public static String canbeused= AppRunCache.toValue("canbeused","当前可用");
    /**
     * This is a suffix after a count, for example 4 + "种商品" gives "4种商品".
     */
    public static String items= AppRunCache.toValue("items","种商品");

    public static String Rescan= AppRunCache.toValue("Rescan","重新扫码");
    public static String Continue= AppRunCache.toValue("Continue","继续收银");
    public static String Moreactions= AppRunCache.toValue("Moreactions","更多操作");

    public static String Unpaidamount= AppRunCache.toValue("Unpaidamount","未付款金额");
    public static String ActivateWeChatAlipayforfastcheckout= AppRunCache.toValue("ActivateWeChatAlipayforfastcheckout","开通微信、支付宝收款，快速收银");
    public static String Paymentstatus= AppRunCache.toValue("Paymentstatus","支付结果");
    public static String SMSbill= AppRunCache.toValue("SMSbill","短信账单");
    public static String Nomembersunderthiscondition= AppRunCache.toValue("Nomembersunderthiscondition","该条件下暂无会员");


    //通用文字
    public static String Pulltorefresh= AppRunCache.toValue("Pulltorefresh","下拉刷新");
    public static String ReleaseToRefresh= AppRunCache.toValue("ReleaseToRefresh","释放立即刷新");
    public static String Refreshcomplete= AppRunCache.toValue("Refreshcomplete","刷新完成");
    public static String Refreshfailed= AppRunCache.toValue("Refreshfailed","刷新失败");
    public static String Lastupdate= AppRunCache.toValue("Lastupdate","上次更新");
    public static String Permissionprompt= AppRunCache.toValue("Permissionprompt","权限提示");
    public static String Talklater= AppRunCache.toValue("Talklater","下次再说");
    public static String Pleaseallowaccessto= AppRunCache.toValue("Pleaseallowaccessto","请允许我们收银时使用您的相机，以正常使用扫码开单等功能");

    public static String Startdate= AppRunCache.toValue("Startdate","开始时间");
    public static String Endtime= AppRunCache.toValue("Endtime","结束时间");

    //会员 储值趋势
    public static String TopupData= AppRunCache.toValue("TopupData","充值数据");
    public static String TransactionCount= AppRunCache.toValue("TransactionCount","消费笔数");
    public static String TopupUsers= AppRunCache.toValue("TopupUsers","储值人数");
    public static String UnusedBalance= AppRunCache.toValue("UnusedBalance","未消费余额");


    //会员计次卡
    public static String CreatePunchCard= AppRunCache.toValue("CreatePunchCard","创建计次卡");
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
     * Total and PendingOrder are the two halves of one sentence with the count between them. For
     * example "共有" + 3 + "笔挂单" gives "共有3笔挂单". Change them together.
     */
    public static String Total= AppRunCache.toValue("Total","共有");
    public static String PendingOrder= AppRunCache.toValue("PendingOrder","笔挂单");
    public static String Nosuspendedorder= AppRunCache.toValue("Nosuspendedorder","没有挂单信息哦");
    public static String DeletePendingOrder= AppRunCache.toValue("DeletePendingOrder","删除挂单");
    public static String Recordmember= AppRunCache.toValue("Recordmember","录为会员");
    public static String ConfirmDeletionofThisOrder= AppRunCache.toValue("ConfirmDeletionofThisOrder","确认删除本单？");

    /**
     * The key "print" is lower-case, and "Print" would be a different key.
     */
    public static String print= AppRunCache.toValue("print","打印");

    //账户管理 支出分类
    public static String CategoryManagement= AppRunCache.toValue("CategoryManagement","分类管理");
    public static String ExpenseType= AppRunCache.toValue("ExpenseType","支出分类");
    public static String TotalExpenses= AppRunCache.toValue("TotalExpenses","支出总额");
    public static String ExpenseCount= AppRunCache.toValue("ExpenseCount","支出笔数");

    public static String NoExpenseRecordsforThisPeriod= AppRunCache.toValue("NoExpenseRecordsforThisPeriod","当前时段内您还没有支出记录");
    public static String ClicktoAdd= AppRunCache.toValue("ClicktoAdd","点击添加");
    public static String AddNote= AppRunCache.toValue("AddNote","记一笔");

    public static String Details= AppRunCache.toValue("Details","详情");
    public static String ExpenseAmount= AppRunCache.toValue("ExpenseAmount","支出金额");
    public static String ExpensePerson= AppRunCache.toValue("ExpensePerson","支出人员");
    public static String ExpenseTime= AppRunCache.toValue("ExpenseTime","支出时间");







}
