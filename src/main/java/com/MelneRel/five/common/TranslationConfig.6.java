package com.MelneRel.five.common;

/**
 * Declares a run of public static String fields,
 * each initialised from AppRunCache.toValue with a key and a fallback text.
 */
public class TranslationConfig {
    /**
     * Each field is set once, in declaration order, when the class is first initialised, from
     * whatever AppRunCache.toValue returns at that moment with the second argument as fallback
     * text. Later reads get that stored string, not a fresh lookup. The fields are not final, so
     * assigning one replaces the text for every reader from then on. The key is a separate string
     * literal that here matches the field name exactly, case included. Renaming a field does not
     * rename its key, and the key is what the lookup uses.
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
     * This fallback and the next one are suffixes with no number of their own. They only read as a
     * phrase when a count is placed in front, for example a count of 3 before the first one.
     */
    public static String typespecifications = AppRunCache.toValue("typespecifications", "种规格");
    public static String barcodes = AppRunCache.toValue("barcodes", "个条码");
    /**
     * This is the opening part of a split sentence. A count goes after it, and imagescanbeselected
     * closes it, so the two keys have to stay in step when either text changes.
     */
    public static String Amaximumof = AppRunCache.toValue("Amaximumof", "最多只能选取");
    public static String imagescanbeselected = AppRunCache.toValue("imagescanbeselected", "张图");
    public static String ExchangePointsCannotExceedAvailablePoints = AppRunCache.toValue("ExchangePointsCannotExceedAvailablePoints", "兑换积分不能大于可用积分");
    public static String PleaseEnterCorrectPoints = AppRunCache.toValue("PleaseEnterCorrectPoints", "请输入正确的积分");
    /**
     * The 0 in this key is part of the name. The text states zero outright and holds no
     * placeholder to fill.
     */
    public static String Currentpointsare0cannotredeem = AppRunCache.toValue("Currentpointsare0cannotredeem", "当前积分为0，不可兑换");
    public static String SendFailed = AppRunCache.toValue("SendFailed", "发送失败");
    public static String VerificationSMSFailedToSend = AppRunCache.toValue("VerificationSMSFailedToSend", "验证短信发送失败");
    /**
     * This text stops where the destination is appended, so no closing punctuation is included.
     */
    public static String VerificationSMSSentTo = AppRunCache.toValue("VerificationSMSSentTo", "验证短信已发送至");
    /**
     * This text starts where a remaining-time value ends. It has no number of its own and needs
     * one placed before it.
     */
    public static String ResendAfter = AppRunCache.toValue("ResendAfter", "后重新发送");
    public static String NoSuchProductPleaseAddInProductManagement = AppRunCache.toValue("NoSuchProductPleaseAddInProductManagement", "暂无此商品，请到商品管理中添加");
    public static String BrandSettingSuccessful = AppRunCache.toValue("BrandSettingSuccessful", "品牌设置成功");
    public static String SupportsUpToTwoPaymentCombinations = AppRunCache.toValue("SupportsUpToTwoPaymentCombinations", "最多支持两种组合支付方式");
    public static String PleaseChoosePaymentCombination = AppRunCache.toValue("PleaseChoosePaymentCombination", "请选择组合支付方式");
    public static String InsufficientBalanceInStoredValueCard = AppRunCache.toValue("InsufficientBalanceInStoredValueCard", "储值卡可用余额不足");
    public static String OnlyOneQRCodePaymentMethodCanBeSelected = AppRunCache.toValue("OnlyOneQRCodePaymentMethodCanBeSelected", "只能选择一种扫码收款方式");
    public static String TotalAmountOfPaymentCombinationDoesNotMatch = AppRunCache.toValue("TotalAmountOfPaymentCombinationDoesNotMatch", "组合支付方式总金额不符");
    public static String PaymentCombinationParametersError = AppRunCache.toValue("PaymentCombinationParametersError", "组合支付参数有误");
    /**
     * This text is only the verb. Whatever is being asked for is appended after it.
     */
    public static String PleaseEnter = AppRunCache.toValue("PleaseEnter", "请输入");
    public static String EnterPassword = AppRunCache.toValue("EnterPassword", "输入密码");
    public static String MemberAddedSuccessfully = AppRunCache.toValue("MemberAddedSuccessfully", "会员添加成功");
    public static String IndustryAddedSuccessfully = AppRunCache.toValue("IndustryAddedSuccessfully", "行业添加成功");
    public static String TimesCardCreatedSuccessfully = AppRunCache.toValue("TimesCardCreatedSuccessfully", "计次卡创建成功");
    public static String NoPermissionToOperatePleaseContactAdministrator = AppRunCache.toValue("NoPermissionToOperatePleaseContactAdministrator", "暂无操作的权限，请联系管理员");
    public static String ViewAll = AppRunCache.toValue("ViewAll", "查看全部");
    public static String StoreOwner = AppRunCache.toValue("StoreOwner", "店主");
    public static String SalesTimeCannotBeLaterThanToday = AppRunCache.toValue("SalesTimeCannotBeLaterThanToday", "销售时间不能晚于当天");
    /**
     * Remaining and CurrentlyUsed below are lead-ins that carry no value. Each needs a figure
     * appended to read as a whole phrase.
     */
    public static String Remaining = AppRunCache.toValue("Remaining", "剩余");
    public static String EnteredAmountExceedsMaximumPointsDeduction = AppRunCache.toValue("EnteredAmountExceedsMaximumPointsDeduction", "输入金额已超过最大积分抵扣");
    public static String CurrentlyUsed = AppRunCache.toValue("CurrentlyUsed", "当前已用");
    public static String AvailableTimesForThisTimesCardAreInsufficient = AppRunCache.toValue("AvailableTimesForThisTimesCardAreInsufficient", "该计次卡可用次数已不足");
    public static String PleaseDoNotRepeatTheOperation = AppRunCache.toValue("PleaseDoNotRepeatTheOperation", "请不要重复操作");
    public static String Consumption = AppRunCache.toValue("Consumption", "消费");
    public static String IfyouneedtousePOSmachinetoswipethecardpayment = AppRunCache.toValue("IfyouneedtousePOSmachinetoswipethecardpayment", "如需使用POS机刷卡支付，请联系杉德服务人员绑定开通支付功能");
    public static String YouHavenoMajorCategoriesYet = AppRunCache.toValue("YouHavenoMajorCategoriesYet", "您还没有任何大分类");
    public static String PerformanceDistributionSuccessful = AppRunCache.toValue("PerformanceDistributionSuccessful", "业绩分配成功");
    public static String PleaseSelectAnIndustry = AppRunCache.toValue("PleaseSelectAnIndustry", "请选择一个行业");
    public static String IndustryTypeSaving = AppRunCache.toValue("IndustryTypeSaving", "行业类型保存中");
    public static String PleaseSelectTheCouponToGive = AppRunCache.toValue("PleaseSelectTheCouponToGive", "请选择需要赠送的优惠券");
    public static String PressAgainToLogout = AppRunCache.toValue("PressAgainToLogout", "再按一次退出登录");
    public static String PleaseSelectTheSerialNumberToBeOutbound = AppRunCache.toValue("PleaseSelectTheSerialNumberToBeOutbound", "请选择需要出库的串号");
    public static String PleaseEnterCustomerPhoneNumber = AppRunCache.toValue("PleaseEnterCustomerPhoneNumber", "请输入顾客手机号");
    /**
     * The key is the full long name, character for character. Shortening the field without keeping
     * this literal would change which entry is looked up.
     */
    public static String YourVersionHasExpiredEmployeeAccountTemporarilyCannotLoginPleaseContactTheStoreManagerToRenew = AppRunCache.toValue("YourVersionHasExpiredEmployeeAccountTemporarilyCannotLoginPleaseContactTheStoreManagerToRenew", "您的版本已过期，店员账号暂时无法登录 请联系店长续费");
    public static String StockWarningSettingSuccessful = AppRunCache.toValue("StockWarningSettingSuccessful", "库存预警设置成功");
    public static String TimesCardLockFailedPleaseRetry = AppRunCache.toValue("TimesCardLockFailedPleaseRetry", "计次卡扣卡失败，请重试");
    public static String CardDeductionSuccessful = AppRunCache.toValue("CardDeductionSuccessful", "扣卡成功");
    public static String NoMoreDataToLoad = AppRunCache.toValue("NoMoreDataToLoad", "已经没有更多数据可以加载了哦");
    public static String DataLoading = AppRunCache.toValue("DataLoading", "数据加载中");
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
    public static String NoUncountedProducts = AppRunCache.toValue("NoUncountedProducts", "没有未盘货品");
    public static String NoStockAbnormalities = AppRunCache.toValue("NoStockAbnormalities", "没有库存异常");
    public static String NoMarkedProducts = AppRunCache.toValue("NoMarkedProducts", "没有标记货品");
    public static String InventoryAnyProductsYet = AppRunCache.toValue("InventoryAnyProductsYet", "您还没有盘点商品");
    public static String NoProductFoundForThisBarcode = AppRunCache.toValue("NoProductFoundForThisBarcode", "该条码未找到商品");
    public static String ProductNotFound = AppRunCache.toValue("ProductNotFound", "未找到商品");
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
     * This text and WillBeMovedTo on the next line are both fragments. Neither forms a complete
     * sentence alone, so editing one may also require changing the wording of the other.
     */
    public static String AndReclassified = AppRunCache.toValue("AndReclassified", "并已重新分类");
    public static String WillBeMovedTo = AppRunCache.toValue("WillBeMovedTo", "即将移至");
    public static String DeleteSubcategory = AppRunCache.toValue("DeleteSubcategory", "删除小分类");
    public static String DeleteMainCategory = AppRunCache.toValue("DeleteMainCategory", "删除大分类");
    /**
     * Together with subcategories below, this forms a sentence with a count in the middle, so keep
     * the two texts matching when either is edited.
     */
    public static String ThisMainCategoryContains = AppRunCache.toValue("ThisMainCategoryContains", "该大分类下共有");
    public static String subcategories = AppRunCache.toValue("subcategories", "个小分类");
    /**
     * This text shares its form with ThisMainCategoryContains, but no closing text paired with it
     * is declared here.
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
    public static String ExpenseInfoDeletedSuccessfully = AppRunCache.toValue("ExpenseInfoDeletedSuccessfully", "支出信息删除成功");
}
