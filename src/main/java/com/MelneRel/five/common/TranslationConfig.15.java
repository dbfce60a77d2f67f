package com.MelneRel.five.common;

/**
 * Lookup table of display texts. Each entry passes a lookup key and a Chinese text to
 * AppRunCache.toValue, and the key matches the Java name except where noted.
 */
public class TranslationConfig {

    /**
     * These fields get their value once, during class initialization, the first time
     * TranslationConfig is touched. Whatever toValue returns then stays in the field, so a later
     * change in AppRunCache (such as a language switch) is not seen here. A field first read
     * before the cache was filled keeps that early result. Use the method of the same name when
     * the text must follow later changes.
     */
    public static String Alipaypaymentreceived = AppRunCache.toValue("Alipaypaymentreceived", "支付宝收款");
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

    /**
     * Each call does the lookup again, so the result follows the current state of AppRunCache.
     * Java allows a field and a method to share a name: Alipaypaymentreceived reads the frozen
     * field and Alipaypaymentreceived() reads afresh. The key and text for the first block of
     * names are written twice, once here and once in the fields above. Edit both together, or the
     * field and the method will return different text for the same name.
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
    /**
     * This entry exists only as a method; there is no field of this name above.
     */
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

    /**
     * From here on, entries exist only as methods, so every read performs a fresh lookup.
     */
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
    /**
     * The text is a counting suffix, not a whole message. It reads correctly only after a number.
     */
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
    /**
     * These three texts are sentence fragments, not complete messages. Reworking one without the
     * other two can leave the combined sentence ungrammatical or in mixed languages.
     */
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
    /**
     * The 199 appears only inside the text. Nothing in this class reads or enforces it, so the
     * text has to be kept in step with the real limit by hand.
     */
    public static String Membershiplimitreached() { return AppRunCache.toValue("Membershiplimitreached", "会员数已达上限(199名)，升级至高级版,享受无限会员记录特权"); };
    public static String Selectdate() { return AppRunCache.toValue("Membershiplimitreached", "会员数已达上限(199名)，升级至高级版,享受无限会员记录特权"); };
    public static String Pleaseleavesyourvaluablefeedback() { return AppRunCache.toValue("Pleaseleavesyourvaluablefeedback", "请留下您的宝贵意见"); };
    public static String ServiceCenter() { return AppRunCache.toValue("ServiceCenter", "服务中心"); };
    public static String ContactInformation() { return AppRunCache.toValue("ContactInformation", "联系方式"); };
    public static String Currentlydoesnotsupportmakingcalls() { return AppRunCache.toValue("Currentlydoesnotsupportmakingcalls", "暂不支持拨打电话"); };
    public static String FriendlyReminder() { return AppRunCache.toValue("FriendlyReminder", "温馨提示"); };
    public static String Exceedableimagequantity() { return AppRunCache.toValue("Exceedableimagequantity", "超过可选图片张数"); };
    public static String ChangePassword() { return AppRunCache.toValue("ChangePassword", "修改密码"); };
    public static String Pleasechoosesalesperson() { return AppRunCache.toValue("Pleasechoosesalesperson", "请选择销售人员"); };
    /**
     * Like the counting suffix above, this is a leading fragment that expects a number to follow
     * it.
     */
    public static String Maximumselectable() { return AppRunCache.toValue("Maximumselectable", "最多选"); };
    public static String Maximumselectableservicepersonnel() { return AppRunCache.toValue("Maximumselectableservicepersonnel", "服务人员最多可以选择"); };
    public static String Passwordcannotbeblankpleaseenteragain() { return AppRunCache.toValue("Passwordcannotbeblankpleaseenteragain", "密码不能为空，请重新输入"); };
    public static String Passwordmismatchpleaseenteragain() { return AppRunCache.toValue("Passwordmismatchpleaseenteragain", "两次密码输入不一致，请重新输入"); };
    public static String Majorcategorydeletedsuccessfully() { return AppRunCache.toValue("Majorcategorydeletedsuccessfully", "大分类删除成功"); };
    public static String Deletecategory() { return AppRunCache.toValue("Deletecategory", "删除类别"); };
    public static String willyouthinkofme() { return AppRunCache.toValue("willyouthinkofme", "我走了，你会想念我的"); };
    public static String Orderdetailinformationisincorrect() { return AppRunCache.toValue("Orderdetailinformationisincorrect", "订单详情信息有误"); };
    public static String PickupPerson() { return AppRunCache.toValue("PickupPerson", "提货人"); };

}
