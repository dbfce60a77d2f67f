package com.MelneRel.five.common;

/**
 * Static string fields and matching accessor methods that look up localized UI text
 * through AppRunCache.toValue, each keyed by its own name and a default string.
 */
public class TranslationConfig {
    /**
     * Each accessor repeats the lookup on every call rather than storing the result, so it returns
     * whatever AppRunCache gives at call time. The key string here is written a second time in the
     * field of the same name below, and the two copies must stay identical or the method and the
     * field would resolve different entries.
     */
    public static String PickupCode() {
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
 
    /**
     * The default text is not a full sentence but a fragment that follows a count. Any text stored
     * under this key has to work as a fragment in the same position.
     */
    public static String typespecifications() {
        return AppRunCache.toValue("typespecifications", "种规格");
    }
 
    /**
     * Like typespecifications, this default is a fragment placed after a count, so replacement
     * text must fit that position.
     */
    public static String barcodes() {
        return AppRunCache.toValue("barcodes", "个条码");
    }
 
    /**
     * The default is a sentence opening that a count follows, with imagescanbeselected as the unit
     * after that count. Replacement texts for the two keys must still join in that order.
     */
    public static String Amaximumof() {
        return AppRunCache.toValue("Amaximumof", "最多只能选取");
    }
 
    /**
     * The default is the unit fragment that ends the phrase started by Amaximumof.
     */
    public static String imagescanbeselected() {
        return AppRunCache.toValue("imagescanbeselected", "张图");
    }
 
    public static String ExchangePointsCannotExceedAvailablePoints() {
        return AppRunCache.toValue("ExchangePointsCannotExceedAvailablePoints", "兑换积分不能大于可用积分");
    }
 
    public static String PleaseEnterCorrectPoints() {
        return AppRunCache.toValue("PleaseEnterCorrectPoints", "请输入正确的积分");
    }
 
    /**
     * The digit 0 is part of the key's spelling, not a value used by the code. It must be kept
     * verbatim to match the stored entry.
     */
    public static String Currentpointsare0cannotredeem() {
        return AppRunCache.toValue("Currentpointsare0cannotredeem", "当前积分为0，不可兑换");
    }
 
    public static String SendFailed() {
        return AppRunCache.toValue("SendFailed", "发送失败");
    }
 
    public static String VerificationSMSFailedToSend() {
        return AppRunCache.toValue("VerificationSMSFailedToSend", "验证短信发送失败");
    }
 
    /**
     * The default ends in the word for "to", so the text is incomplete until the destination is
     * appended after it.
     */
    public static String VerificationSMSSentTo() {
        return AppRunCache.toValue("VerificationSMSSentTo", "验证短信已发送至");
    }
 
    /**
     * The default starts with the word for "after", so it reads correctly only when placed after
     * the countdown value.
     */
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
 
    /**
     * The key is the whole English sentence run together. Stored translations must use this exact
     * spelling, so shortening the method name must not shorten the key string.
     */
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
     * Static fields are evaluated once, when the class is first initialized, and keep that text
     * for as long as the class is loaded. A later change in what AppRunCache.toValue returns
     * reaches the same-named methods above, which look up on every call, but not these fields.
     * Java keeps fields and methods in separate namespaces, so TranslationConfig.Close and
     * TranslationConfig.Close() are distinct members that can disagree.
     */
    public static String PickupCode = AppRunCache.toValue("PickupCode", "提货码");
    public static String Close=AppRunCache.toValue("Close", "关闭");
    public static String Ship=AppRunCache.toValue("Ship","发货");
    public static String Pickup=AppRunCache.toValue("Pickup","提货");
    public static String Recipient=AppRunCache.toValue("Recipient","收货人");
    public static String RecipientAddress=AppRunCache.toValue("RecipientAddress","收货人地址");
    public static String welcomeNextTime=AppRunCache.toValue("welcomeNextTime", "谢谢惠顾，欢迎下次光临");
    public static String serviceProvidedByAlritec=AppRunCache.toValue("serviceProvidedByAlritec", "本店由星河收银提供技术支持");

    public static String BuyerMessage=AppRunCache.toValue("BuyerMessage","买家留言");
    public static String Discount=AppRunCache.toValue("Discount","折扣");
    public static String Amount=AppRunCache.toValue("Amount","金额");
    public static String TotalProductCount=AppRunCache.toValue("TotalProductCount","商品总数");
    public static String TotalAmount=AppRunCache.toValue("TotalAmount","合计金额");
    public static String Pleaseenterthecaptcha=AppRunCache.toValue("Pleaseenterthecaptcha","请输入图形验证码");
    public static String Resend=AppRunCache.toValue("Resend","重新发送");
    public static String AttributeAddedSuccessfully=AppRunCache.toValue("AttributeAddedSuccessfully","增添属性成功");
    public static String typespecifications=AppRunCache.toValue("typespecifications","种规格");
    public static String barcodes=AppRunCache.toValue("barcodes","个条码");
    public static String Amaximumof=AppRunCache.toValue("Amaximumof","最多只能选取");
    public static String imagescanbeselected=AppRunCache.toValue("imagescanbeselected","张图");
    public static String ExchangePointsCannotExceedAvailablePoints=AppRunCache.toValue("ExchangePointsCannotExceedAvailablePoints","兑换积分不能大于可用积分");
    public static String PleaseEnterCorrectPoints=AppRunCache.toValue("PleaseEnterCorrectPoints","请输入正确的积分");
    public static String Currentpointsare0cannotredeem=AppRunCache.toValue("Currentpointsare0cannotredeem","当前积分为0，不可兑换");

    public static String SendFailed=AppRunCache.toValue("SendFailed", "发送失败");
    public static String VerificationSMSFailedToSend=AppRunCache.toValue("VerificationSMSFailedToSend", "验证短信发送失败");
    public static String VerificationSMSSentTo=AppRunCache.toValue("VerificationSMSSentTo", "验证短信已发送至");
    public static String ResendAfter=AppRunCache.toValue("ResendAfter", "后重新发送");
    public static String NoSuchProductPleaseAddInProductManagement=AppRunCache.toValue("NoSuchProductPleaseAddInProductManagement", "暂无此商品，请到商品管理中添加");
    public static String BrandSettingSuccessful=AppRunCache.toValue("BrandSettingSuccessful", "品牌设置成功");
    /**
     * The fields end here. Keys after SupportsUpToTwoPaymentCombinations among the methods have no
     * field counterpart, so TranslationConfig.PleaseEnter and similar field references do not
     * compile; only the method form exists for them.
     */
    public static String SupportsUpToTwoPaymentCombinations=AppRunCache.toValue("SupportsUpToTwoPaymentCombinations", "最多支持两种组合支付方式");

}
