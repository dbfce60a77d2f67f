package com.MelneRel.five.common;

/**
 * Every field is set once, when the class is first initialized, in declaration order, from
 * AppRunCache.toValue with a key and a Chinese text. A field keeps what that call returned then. A
 * later change behind the key shows up only if the field is reassigned, and since the fields are
 * public and not final, any code may do that. Key and field name are separate and often differ in
 * case or wording (NoRecord uses "noRecord", deletethis uses "deleteThisSpecification"), so trace
 * a text by its key, not by its field name.
 */
public class TranslationConfig {
    public static String Confirmdeletemember= AppRunCache.toValue("Confirmdeletemember","您确认删除该会员？");
    public static String Addbarcode=AppRunCache.toValue("Addbarcode","新增条码");
    /**
     * Holds the same text as Addbarcode but under its own key "nulld", so either one can be
     * changed without touching the other.
     */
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
    /**
     * Bulklistings further down carries the same text under the key "Bulklistings". The two keys
     * are independent, and editing one leaves the other as it is.
     */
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
     * This and AlreadyEnteredSN are the two halves of one phrase with a count between them. With 3
     * entries, AlreadyEntered + 3 + AlreadyEnteredSN reads "已录3个串号", so reword both together.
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
    /**
     * The text starts mid-sentence with "将在今天到期", so it reads correctly only with the name of what
     * expires placed in front of it.
     */
    public static String ExpirestodayCustomers =AppRunCache.toValue("ExpirestodayCustomers","将在今天到期，到期后您的顾客将无法使用");
    public static String Batchsetcostprice =AppRunCache.toValue("Batchsetcostprice","批量设置进价");
    public static String Entercostprice =AppRunCache.toValue("Entercostprice","请输入进价");

    public static String registerSuccess =AppRunCache.toValue("registerSuccess","注册成功");

    //神奇账单
    public static String Magicbills =AppRunCache.toValue("magicbills","神奇账单");
    public static String DeleteOrder =AppRunCache.toValue("deleteOrder","删除订单");
    public static String returngoods =AppRunCache.toValue("returngoods","退货");
    public static String Fullorderreturn =AppRunCache.toValue("Fullorderreturn","整单");
    //*选择原路退回 费用将退回到原支付账号
    public static String SelectedToOriginACcount =AppRunCache.toValue("SelectedToOriginACcount","*选择原路退回 费用将退回到原支付账号");
    public static String Refundpaymentmethod =AppRunCache.toValue("Refundpaymentmethod","退款方式");
    public static String Reasonforreturn =AppRunCache.toValue("Reasonforreturn","退货原因");
    public static String SelectReturnTime =AppRunCache.toValue("SelectReturnTime","请选择退货时间");
    /**
     * The number 50 is written into the text itself. Nothing here ties it to a length check, so
     * the text and any such check must be kept in step by hand.
     */
    public static String Withinwords =AppRunCache.toValue("Withinwords","50字以内");
    public static String Bulklistings =AppRunCache.toValue("Bulklistings","批量上架");
    public static String Bulkdelisting =AppRunCache.toValue("Bulkdelisting","批量下架");
    public static String Showcaseonline =AppRunCache.toValue("Showcaseonline","展示网店");
    public static String Cancelshow =AppRunCache.toValue("Cancelshow","取消展示");
    public static String clear =AppRunCache.toValue("clear","清空");
    public static String Shoppingcart =AppRunCache.toValue("Shoppingcart","购物车");
    /**
     * Ends with "为", so the quantity has to follow directly, e.g. "总数量为12".
     */
    public static String AllNumber =AppRunCache.toValue("AllNumber","总数量为");
    public static String selecttheproperties =AppRunCache.toValue("selecttheproperties","请选择要出/入库的属性");
    public static String Productunit =AppRunCache.toValue("Productunit","商品单位");
    public static String DetailedSpecifications =AppRunCache.toValue("DetailedSpecifications","详细规格");
    public static String Onlinestoreprice =AppRunCache.toValue("Onlinestoreprice","网店价");
    /**
     * The text has a space between its two characters, unlike the "进价" inside Batchsetcostprice
     * and Entercostprice. A string comparison against one of them will not match the other.
     */
    public static String Purchaseprice =AppRunCache.toValue("Purchaseprice","进 价");
    public static String Pleaseenteraprice =AppRunCache.toValue("Pleaseenteraprice","请输入价格");
    //请输入网店价格
    public static String enterthepriceofonlinestore =AppRunCache.toValue("enterthepriceofonlinestore","请输入网店价格");
    //请输入进货价格
    public static String Pleaseenterthepurchaseprice =AppRunCache.toValue("Pleaseenterthepurchaseprice","请输入进货价格");
    public static String PleaseEnterInventory =AppRunCache.toValue("PleaseEnterInventory","请输入库存");
    public static String EntryBarCode =AppRunCache.toValue("EntryBarCode","请输入条码");
    /**
     * Holds only "当前", which does not stand alone and needs further text after it.
     */
    public static String Current =AppRunCache.toValue("Current","当前");
    public static String Checkingstock =AppRunCache.toValue("Checkingstock","正在进行盘点");
    public static String Joinstocktake =AppRunCache.toValue("Joinstocktake","是否加入盘点");
    /**
     * Ends with "由", so it reads as a sentence only when something is placed after it.
     */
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

}
