package com.MelneRel.five.common;

/**
 * Localized UI text, looked up by key through AppRunCache.toValue with a
 * Chinese default.
 */
public class TranslationConfig {
    /**
     * These fields are set once, when the class is first initialized, so each holds whatever
     * toValue returned at that moment. A later change to the lookup is not seen through a field.
     * Call the method of the same name to get the value at the time of use.
     */
    public static String AndReclassified = AppRunCache.toValue("AndReclassified", "并已重新分类");
    public static String WillBeMovedTo = AppRunCache.toValue("WillBeMovedTo", "即将移至");
    public static String DeleteSubcategory = AppRunCache.toValue("DeleteSubcategory", "删除小分类");
    public static String DeleteMainCategory = AppRunCache.toValue("DeleteMainCategory", "删除大分类");
    /**
     * This default and the one for subcategories read as parts of one sentence with a number
     * between them. For example, ThisMainCategoryContains + 3 + subcategories gives 该大分类下共有3个小分类.
     * Translations of either key have to keep working when joined this way.
     */
    public static String ThisMainCategoryContains = AppRunCache.toValue("ThisMainCategoryContains", "该大分类下共有");
    /**
     * The key is the string literal, not the identifier, so renaming this field or method leaves
     * the lookup key unchanged. The lowercase key is passed exactly as written.
     */
    public static String subcategories = AppRunCache.toValue("subcategories", "个小分类");
    /**
     * This pairs with subcategories the same way ThisMainCategoryContains does, with the count
     * placed between the two parts.
     */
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
    /**
     * This field reads the same key as the StockOut method further down. It is the only field
     * whose method does not sit in the block directly below.
     */
    public static String StockOut = AppRunCache.toValue("StockOut", "出库");

    /**
     * Unlike the fields, each method looks up its key again on every call. Text built from these
     * methods follows the current lookup result rather than the one taken at class initialization.
     */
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

    /**
     * From here on each key has only a method and no matching field. Callers have to use the call
     * form, and nothing is looked up for these keys when the class initializes.
     */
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
        return AppRunCache.toValue("PleaseEnterAdminPassword", "请输入登录密码");
    }

    public static String AdminPassword() {
        return AppRunCache.toValue("AdminPassword", "登录密码");
    }

    public static String AddedSuccessfully() {
        return AppRunCache.toValue("AddedSuccessfully", "已添加");
    }

    /**
     * The StockOut field declared above uses this same key and default, so a change here has to be
     * made there as well.
     */
    public static String StockOut() {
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
        return AppRunCache.toValue("SalesStockOut", "销售出库");
    }

    public static String CurrentTotalStock() {
        return AppRunCache.toValue("CurrentTotalStock", "当前总库存");
    }

    /**
     * YouHave and Suppliers are two fragments with a number between them. For example, YouHave + 5
     * + Suppliers gives 您共有5位供应商.
     */
    public static String YouHave() {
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
        return AppRunCache.toValue("ConfirmDeleteSupplier", "确认删该供应商");
    }

    public static String AfterDeletingSupplierCorrespondingProductsWillHaveNoSource() {
        // The full-width quotation marks are ordinary characters inside the Java literal, so they
        // need no escaping. They are part of the default text as written.
        return AppRunCache.toValue("AfterDeletingSupplierCorrespondingProductsWillHaveNoSource", "供应商删除后,对应商品将无”来源“");
    }

    public static String Transactions() {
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

}
