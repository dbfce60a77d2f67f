package com.MelneRel.five.common;

/**
 * Translated UI string constants. Each static field and static accessor below
 * reads its text from AppRunCache by key.
 */
public class TranslationConfig {
    /**
     * Each accessor passes a key and its Chinese text to AppRunCache.toValue and returns the
     * result. The methods hold no state and look the key up again on every call. Keys are literal
     * strings, and their case does not always match the method name: Enterbarcode() uses
     * "enterbarcode".
     */
    public static String Enterbarcode()
    {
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

    /**
     * selectExpirationDate() further down uses the same key and the same text. Java treats names
     * that differ only in the case of the first letter as two distinct methods, so a change to the
     * key or text must be made in both.
     */
    public static String SelectExpirationDate()
    {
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

    /**
     * A static no-argument method named get(). It returns the text for the key "get" only and is
     * not a general lookup by key.
     */
    public static String get()
    {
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

    /**
     * This duplicates SelectExpirationDate() above, with the same key "selectExpirationDate" and
     * the same text.
     */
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

    /**
     * Unlike most keys here, "Sendtext" starts with a capital letter. The key is passed exactly as
     * written, so the string decides the lookup, not the method name.
     */
    public static String Sendtext()
    {
        return AppRunCache.toValue("Sendtext", "发短信");
    }

    public static String maximumQuantity()
    {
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

    /**
     * These fields are initialized once, when the class is first initialized, and each keeps
     * whatever AppRunCache returned at that moment. If the cached text changes later, the fields
     * still hold the old value. The same-named methods below read the cache again on every call.
     * Java keeps fields and methods in separate namespaces, so ExpirestodayCustomers and
     * ExpirestodayCustomers() can coexist. Each pair must use the same key and text, or the two
     * will disagree.
     */
    public static String ExpirestodayCustomers = AppRunCache.toValue("ExpirestodayCustomers", "将在今天到期，到期后您的顾客将无法使用");
    public static String Batchsetcostprice = AppRunCache.toValue("Batchsetcostprice", "批量设置进价");
    public static String Entercostprice = AppRunCache.toValue("Entercostprice", "请输入进价");
    public static String registerSuccess = AppRunCache.toValue("registerSuccess", "注册成功");
    /**
     * The key here is "magicbills", lowercase, while the field is Magicbills. Keys do not follow
     * the member name, so renaming a member leaves the lookup unchanged. Changing a key means
     * changing it in both this field and the Magicbills() method.
     */
    public static String Magicbills = AppRunCache.toValue("magicbills", "神奇账单");
    public static String DeleteOrder = AppRunCache.toValue("deleteOrder", "删除订单");
    public static String returngoods = AppRunCache.toValue("returngoods", "退货");
    public static String Fullorderreturn = AppRunCache.toValue("Fullorderreturn", "整单");
    public static String SelectedToOriginACcount = AppRunCache.toValue("SelectedToOriginACcount", "*选择原路退回 费用将退回到原支付账号");
    public static String Refundpaymentmethod = AppRunCache.toValue("Refundpaymentmethod", "退款方式");
    public static String Reasonforreturn = AppRunCache.toValue("Reasonforreturn", "退货原因");
    public static String SelectReturnTime = AppRunCache.toValue("SelectReturnTime", "请选择退货时间");
    public static String Withinwords = AppRunCache.toValue("Withinwords", "50字以内");
    public static String Bulklistings = AppRunCache.toValue("Bulklistings", "批量上架");
    public static String Bulkdelisting = AppRunCache.toValue("Bulkdelisting", "批量下架");
    public static String Showcaseonline = AppRunCache.toValue("Showcaseonline", "展示网店");
    public static String Cancelshow = AppRunCache.toValue("Cancelshow", "取消展示");
    public static String clear = AppRunCache.toValue("clear", "清空");
    public static String Shoppingcart = AppRunCache.toValue("Shoppingcart", "购物车");
    public static String AllNumber = AppRunCache.toValue("AllNumber", "总数量为");
    public static String selecttheproperties = AppRunCache.toValue("selecttheproperties", "请选择要出/入库的属性");
    public static String Productunit = AppRunCache.toValue("Productunit", "商品单位");
    public static String Onlinestoreprice = AppRunCache.toValue("Onlinestoreprice", "网店价");
    /**
     * The space inside the text is part of the string. Purchaseprice() below repeats it, so any
     * edit must be made in both places.
     */
    public static String Purchaseprice = AppRunCache.toValue("Purchaseprice", "进 价");
    public static String Pleaseenteraprice = AppRunCache.toValue("Pleaseenteraprice", "请输入价格");
    public static String enterthepriceofonlinestore = AppRunCache.toValue("enterthepriceofonlinestore", "请输入网店价格");
    public static String Pleaseenterthepurchaseprice = AppRunCache.toValue("Pleaseenterthepurchaseprice", "请输入进货价格");
    public static String PleaseEnterInventory = AppRunCache.toValue("PleaseEnterInventory", "请输入库存");
    public static String EntryBarCode = AppRunCache.toValue("EntryBarCode", "请输入条码");
    public static String ClassificationSuccessfullyModified = AppRunCache.toValue("ClassificationSuccessfullyModified", "分类修改成功");
    public static String PleaseChoosespec = AppRunCache.toValue("PleaseChoosespec", "请选择规格");

    /**
     * This field is declared apart from the block above but is initialized the same way, once at
     * class initialization. Repaymentlist() below reads the key again on each call.
     */
    public static String Repaymentlist = AppRunCache.toValue("Repaymentlist", "还款列表");

    /**
     * This is the method twin of the field with the same name, using the same key and text. It is
     * read fresh on every call rather than captured once, so it reflects the cache's current
     * content.
     */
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

    /**
     * This is the method twin of the Repaymentlist field, using the same key and text, but it is
     * looked up on every call.
     */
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
        return AppRunCache.toValue("saleon", "上架");
    }
}
