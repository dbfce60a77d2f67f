package com.MelneRel.five.common;

/**
 * Static string fields and accessor methods for UI text, each looked up by key
 * through AppRunCache.toValue with a default Chinese string.
 */
public class TranslationConfig {
    /**
     * Static fields are initialized once, in source order, when the class is first initialized.
     * Each field keeps whatever toValue returned at that moment unless code assigns to it, so a
     * later change in AppRunCache does not reach it. Each field repeats the key and default of the
     * same-named method below. Edit both together, or the field and method forms will return
     * different text.
     */
    public static String ShoppingCartDataError = AppRunCache.toValue("ShoppingCartDataError", "购物车数据有误");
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
    public static String password = AppRunCache.toValue("password", "密码");

    /**
     * Java keeps fields and methods in separate namespaces, so this method can share its field's
     * name. A call with parentheses runs a fresh lookup every time. A read without parentheses
     * gets the value cached at class initialization.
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

    /**
     * From here on there are only accessor methods, with no matching static field. These texts are
     * always resolved at call time.
     */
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

    /**
     * Shares its name, key and default with the field declared near the top of the class. Only
     * this method form looks the key up again on each call.
     */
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

    /**
     * Uses the same default text as Addbarcode but a separate key. The two can resolve to
     * different strings, and changing one never affects the other.
     */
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

    /**
     * The key starts with a lower-case "noRecord" while the method name does not. The key literal
     * decides the lookup, so renaming the method does not change which entry is read.
     */
    public static String NoRecord() {
        return AppRunCache.toValue("noRecord", "没有任何储值记录哦");
    }

    /**
     * Looked up under "deleteThisSpecification", not under the method name. Any entry meant for
     * this text must use that key.
     */
    public static String deletethis() {
        return AppRunCache.toValue("deleteThisSpecification", "确认删除该规格吗？");
    }

    public static String YouCanRead() {
        return AppRunCache.toValue("YouCanRead", "你可阅读");
    }

    /**
     * The default text contains full-width quotation marks around a button label. Those marks come
     * back as part of the string.
     */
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

    /**
     * The method name and key say "BulkProductImport", while the returned default is shorter.
     * Callers get only the resolved text, never the key.
     */
    public static String BulkProductImport() {
        return AppRunCache.toValue("BulkProductImport", "批量导入");
    }

    public static String EnterProductSN() {
        return AppRunCache.toValue("EnterProductSN", "录入商品序列号");
    }

    public static String EnterSN() {
        return AppRunCache.toValue("EnterSN", "录入串号");
    }

    /**
     * The default is a short phrase rather than a full sentence. Any replacement text stored under
     * this key is returned as is, with no padding or joining here.
     */
    public static String AlreadyEntered() {
        return AppRunCache.toValue("AlreadyEntered", "已录");
    }

    /**
     * Like AlreadyEntered, the default is a partial phrase, and the stored value is returned
     * unchanged.
     */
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

    /**
     * The quotation marks in the default are part of the literal. They are returned exactly as
     * written, with no formatting applied.
     */
    public static String Clicktoagreeto() {
        return AppRunCache.toValue("Clicktoagreeto", "点击'确定'即同意下方 《用户协议》《隐私政策》相关内容");
    }

    public static String Scantoshare() {
        return AppRunCache.toValue("Scantoshare", "扫码分享小程序");
    }
}
