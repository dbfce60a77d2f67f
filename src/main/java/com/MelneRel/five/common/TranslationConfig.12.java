package com.MelneRel.five.common;

/**
 * Display texts looked up through AppRunCache.toValue, with a built-in default for each key.
 */
public class TranslationConfig {
    /**
     * Each field is filled once, when TranslationConfig is first initialized, and keeps that
     * result for as long as the class is loaded. Touching any static member runs all 37 lookups on
     * these lines, in order, and that includes calling one of the methods below. If
     * AppRunCache.toValue later returns something else for a key, the field keeps the older
     * result.
     */
    public static String Getcard = AppRunCache.toValue("Getcard", "顾客办卡");
    public static String Scanverify = AppRunCache.toValue("Scanverify", "扫码核销");
    public static String Selectacard = AppRunCache.toValue("Selectacard", "请选择一张卡");
    public static String Servicecount = AppRunCache.toValue("Servicecount", "服务次数");
    public static String ScanbarcodeQR = AppRunCache.toValue("ScanbarcodeQR", "将条码/二维码放入框中进行扫描");
    public static String Scanbarcode = AppRunCache.toValue("Scanbarcode", "扫条形码");
    public static String Shootthepurchaseorder = AppRunCache.toValue("Shootthepurchaseorder", "拍采购单");
    public static String Photographpurchaseorder = AppRunCache.toValue("Photographpurchaseorder", "请对准采购单进行拍照");
    public static String Nodeductionrecordfound = AppRunCache.toValue("Nodeductionrecordfound", "没有扣卡信息哦");
    public static String Last = AppRunCache.toValue("Last", "上次消费");
    public static String Neverconsumed = AppRunCache.toValue("Neverconsumed", "暂无消费");
    public static String Deadline = AppRunCache.toValue("Deadline", "限期");
    public static String Unknowncardname = AppRunCache.toValue("Unknowncardname", "未知卡名称");
    public static String Renewcard = AppRunCache.toValue("Renewcard", "续卡");
    public static String Nonamecard = AppRunCache.toValue("Nonamecard", "无名称次卡");
    public static String CardToswipe = AppRunCache.toValue("CardToswipe", "划卡");
    public static String Remaininguses = AppRunCache.toValue("Remaininguses", "剩余次数");
    public static String Timesdeducted = AppRunCache.toValue("Timesdeducted", "已扣次数");
    public static String Entertopuptimes = AppRunCache.toValue("Entertopuptimes", "请输入充值次数");
    public static String Validuntil = AppRunCache.toValue("Validuntil", "有效期至");
    public static String Performancedistribution = AppRunCache.toValue("Performancedistribution", "业绩分配");
    public static String Activatecard = AppRunCache.toValue("Activatecard", "开卡");
    public static String ValidforOneToSixmonths = AppRunCache.toValue("ValidforOneToSixmonths", "可为1-60个月");
    public static String Rechargetimes = AppRunCache.toValue("Rechargetimes", "充值次数");
    public static String reductionCount = AppRunCache.toValue("reductionCount", "扣减次数");
    public static String selectService = AppRunCache.toValue("selectService", "服务项目");
    public static String selectserviceproject = AppRunCache.toValue("selectserviceproject", "请选择服务项目");
    public static String smsReminder = AppRunCache.toValue("smsReminder", "短信提醒");
    public static String Waitingpickup = AppRunCache.toValue("Waitingpickup", "待取货");
    public static String Finish = AppRunCache.toValue("Finish", "完成");
    public static String Depositcount = AppRunCache.toValue("Depositcount", "寄存数");
    public static String Taken = AppRunCache.toValue("Taken", "已取数");
    public static String Toberetrieved = AppRunCache.toValue("Toberetrieved", "待取数");
    public static String View = AppRunCache.toValue("View", "查看");
    public static String Customerpickup = AppRunCache.toValue("Customerpickup", "顾客领取");
    public static String Viewdepositrecords = AppRunCache.toValue("Viewdepositrecords", "查看寄存记录");
    public static String Storage = AppRunCache.toValue("Storage", "寄存中（件）");

    /**
     * Java lets a static field and a static method share a name. Getcard reads the value captured
     * at class initialization, and Getcard() runs the lookup again on every call, so it returns
     * whatever AppRunCache.toValue gives at that moment.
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

    /**
     * From here on each text exists only as a method with no matching field, so it is always
     * looked up at call time. Adding a field for one of these would bring back the one-time
     * capture that applies to the fields above.
     */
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

    /**
     * The leading plus sign is part of the default text itself. Callers that show this value get
     * the sign without adding one, and adding another would show two.
     */
    public static String AddNewspec() {
        return AppRunCache.toValue("AddNewspec", "+添加新规格");
    }

    public static String Enterspecname() {
        return AppRunCache.toValue("Enterspecname", "请输入规格名称");
    }

    /**
     * Like AddNewspec, this default already starts with a plus sign. Keep the two in step if one
     * of them changes.
     */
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


}
