package com.MelneRel.five.common;

/**
 * Public static UI texts, each loaded through AppRunCache.toValue with a key and a default text,
 * covering prompts and messages for payments, coupons, permissions, orders and memberships.
 */
public class TranslationConfig {
    /**
     * Every field here is filled once, in declaration order, the first time any member of this
     * class is touched. Later changes behind AppRunCache reach these texts only if code reassigns
     * the fields, which is possible because none are final. If toValue throws during that first
     * load, the class fails to initialize and every later access fails too. Each key matches its
     * field name, so a rename should change both together.
     */
    public static String Pleaseenterthebankcardnumber = AppRunCache.toValue("Pleaseenterthebankcardnumber", "请输入银行卡号");
    public static String Pleaseenterthebankname = AppRunCache.toValue("Pleaseenterthebankname", "请输入银行名称");
    public static String Onlycommissionrecordswithinthepastthreemonthscanbeviewed = AppRunCache.toValue("Onlycommissionrecordswithinthepastthreemonthscanbeviewed", "只能查看三个月内的提成记录");
    public static String Entersuppliername = AppRunCache.toValue("Entersuppliername", "请输入供应商名称");
    public static String Pleaseenteravalidphonenumber = AppRunCache.toValue("Pleaseenteravalidphonenumber", "请输入正确的手机号码");
    public static String Youneedstoragepermissiontouploadfiles = AppRunCache.toValue("Youneedstoragepermissiontouploadfiles", "需要存储权限才能上传文件");
    public static String Failedtoaddsupplier = AppRunCache.toValue("Failedtoaddsupplier", "供应商添加失败");
    public static String Addmoresupplierinformation = AppRunCache.toValue("Addmoresupplierinformation", "添加更多供应商信息");
    public static String Pleasescanthecodeagain = AppRunCache.toValue("Pleasescanthecodeagain", "请重新扫码");
    public static String Connectingtotheprinterpleasewait = AppRunCache.toValue("Connectingtotheprinterpleasewait", "正在连接打印机，请稍后");
    public static String Permissionsaregrantedpleasetryagain = AppRunCache.toValue("Permissionsaregrantedpleasetryagain", "权限已打开，请重新操作");
    public static String Couponsentsuccessfully = AppRunCache.toValue("Couponsentsuccessfully", "优惠券发送成功");
    public static String Pleaseenterthenameofthetimebasedcard = AppRunCache.toValue("Pleaseenterthenameofthetimebasedcard", "请输入计次卡名称");
    public static String enterthevalidityperiodofthetimebasedcard = AppRunCache.toValue("enterthevalidityperiodofthetimebasedcard", "请输入计次卡有效期");
    public static String Thisfeatureisnotyetavailablestaytuned = AppRunCache.toValue("Thisfeatureisnotyetavailablestaytuned", "该功能暂未开通,敬请期待");
    public static String Exceedsthemaximumnumberofselectableimages = AppRunCache.toValue("Exceedsthemaximumnumberofselectableimages", "超出可选图片张数");
    public static String Notavailableyet = AppRunCache.toValue("Notavailableyet", "暂未开放");
    public static String Pleaseselectacoupon = AppRunCache.toValue("Pleaseselectacoupon", "请选择优惠券");
    /**
     * The key mentions only "changing", but the default text is specifically about changing the
     * salesperson. Translations should follow the default text, not the key.
     */
    public static String Thefreeversiondoesnotsupportchanging = AppRunCache.toValue("Thefreeversiondoesnotsupportchanging", "免费版不支持更改销售人员");
    public static String Pleaseenteravaliddiscountvalue = AppRunCache.toValue("Pleaseenteravaliddiscountvalue", "请输入正确的折扣值");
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
    /**
     * This default reads as a confirmation prompt for abandoning the current checkout, not as a
     * completed-cancel notice.
     */
    public static String Cancelthistransaction = AppRunCache.toValue("Cancelthistransaction", "放弃本单收银操作");
    public static String Pleaseallowcameraaccessforeasyscanningduringcheckout = AppRunCache.toValue("Pleaseallowcameraaccessforeasyscanningduringcheckout", "请允许收银时使用相机方便扫码开单");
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
    public static String FailedtoprocessimageURI = AppRunCache.toValue("FailedtoprocessimageURI", "处理图片URI失败");
    public static String CannotopenalbumPleasecheckpermissions = AppRunCache.toValue("CannotopenalbumPleasecheckpermissions", "无法打开相册，请检查权限");
    public static String Orderdoesnotexist = AppRunCache.toValue("Orderdoesnotexist", "订单不存在");
    public static String Orderredeemedtransactioncompleted = AppRunCache.toValue("Orderredeemedtransactioncompleted", "订单已核销，交易完成");
    public static String Inputexceedslengthlimit = AppRunCache.toValue("Inputexceedslengthlimit", "输入超过长度限制");
    public static String Moreinformation = AppRunCache.toValue("Moreinformation", "更多信息");
    public static String Versioninformation = AppRunCache.toValue("Versioninformation", "版本信息");
    public static String Receiptprintedsuccessfully = AppRunCache.toValue("Receiptprintedsuccessfully", "小票打印成功");
    public static String Orderrefundedsuccessfully = AppRunCache.toValue("Orderrefundedsuccessfully", "订单退款成功");
    public static String Orderdeletedsuccessfully = AppRunCache.toValue("Orderdeletedsuccessfully", "订单删除成功");
    public static String Noteaddedsuccessfully = AppRunCache.toValue("Noteaddedsuccessfully", "备注添加成功");
    public static String Confirmtoproceedwiththerefund = AppRunCache.toValue("Confirmtoproceedwiththerefund", "确认继续退款？");
    public static String Searchbymember = AppRunCache.toValue("Searchbymember", "按会员找");
    public static String Searchbyproduct = AppRunCache.toValue("Searchbyproduct", "按商品找");
    public static String Findbyorder = AppRunCache.toValue("Findbyorder", "按订单找");
    public static String Pleaseentertheordernumber = AppRunCache.toValue("Pleaseentertheordernumber", "请输入订单号");
    public static String Pleaseenterthecorrectpickupcode = AppRunCache.toValue("Pleaseenterthecorrectpickupcode", "请输入正确的提货码");
    public static String ModificationSuccessful = AppRunCache.toValue("ModificationSuccessful", "修改成功");
    public static String Pleaseentertheproductserialnumber = AppRunCache.toValue("Pleaseentertheproductserialnumber", "请输入商品串码");
    public static String Theserialnumberhasbeenadded = AppRunCache.toValue("Theserialnumberhasbeenadded", "该串码已经添加");
    /**
     * This is a suffix placed after a count and carries no number of its own. A count of 5 reads
     * "5个串码".
     */
    public static String serialnumber = AppRunCache.toValue("serialnumber", "个串码");
    public static String Theserialnumberalreadyexists = AppRunCache.toValue("Theserialnumberalreadyexists", "该串码已经存在");
    public static String Verificationcodeerror = AppRunCache.toValue("Verificationcodeerror", "验证码错误");
    public static String Pleasebindphonenumber = AppRunCache.toValue("Pleasebindphonenumber", "请绑定手机号");
    public static String Confirmtodeletethisstaff = AppRunCache.toValue("Confirmtodeletethisstaff", "确认删除该店员吗");
    public static String Orderhasbeenclosed = AppRunCache.toValue("Orderhasbeenclosed", "订单已关闭");
    public static String Orderhasbeendeleted = AppRunCache.toValue("Orderhasbeendeleted", "订单已删除");
    public static String Transactioncompleted = AppRunCache.toValue("Transactioncompleted", "交易完成");
    public static String Copysuccessful = AppRunCache.toValue("Copysuccessful", "复制成功");
    public static String OpenWeChatandaddfriendimmediately = AppRunCache.toValue("OpenWeChatandaddfriendimmediately", "打开微信立即添加好友吧");
    /**
     * Your, Willbe and daysbeforeexpirationpleaserenewasap are fragments that are joined around a
     * name and a day count. With the defaults and a count of 3 the result is "您的" + name + "将在" +
     * "3" + "天后到期，请尽快续费". A translation has to keep that word order working, or the sentence
     * breaks.
     */
    public static String Your = AppRunCache.toValue("Your", "您的");
    public static String Willbe = AppRunCache.toValue("Willbe", "将在");
    public static String daysbeforeexpirationpleaserenewasap = AppRunCache.toValue("daysbeforeexpirationpleaserenewasap", "天后到期，请尽快续费");
    public static String Expiredtodaypartoffunctionsareunavailable = AppRunCache.toValue("Expiredtodaypartoffunctionsareunavailable", "今天已到期,部分功能已经无法使用");
    public static String Yourcurrentversionhasexpiredpartoffunctionsareunavailable = AppRunCache.toValue("Yourcurrentversionhasexpiredpartoffunctionsareunavailable", "您当前版本已经到期，部分功能已经无法使用");
    public static String Pleaseenableyourcontactpermission = AppRunCache.toValue("Pleaseenableyourcontactpermission", "请打开您的联系人权限");
    /**
     * Pleaseenableyourcontactpermission just above covers the same contacts permission with
     * different wording. The two keys are separate, so editing one leaves the other as it is.
     */
    public static String Pleaseallowcontactspermission = AppRunCache.toValue("Pleaseallowcontactspermission", "请允许通信录权限");
    public static String Productofflinesuccessful = AppRunCache.toValue("Productofflinesuccessful", "商品下架成功");
    public static String Pleasechooseproducttodeoffline = AppRunCache.toValue("Pleasechooseproducttodeoffline", "请选择需要下架的商品");
    public static String Inventorydetails = AppRunCache.toValue("Inventorydetails", "盘点明细");
    public static String BindingSuccessful = AppRunCache.toValue("BindingSuccessful", "绑定成功");
    public static String ClaimSuccessful = AppRunCache.toValue("ClaimSuccessful", "领取成功");
    /**
     * This text ends before the number of days, so the caller appends the count and any unit.
     */
    public static String SignedInconsecutively = AppRunCache.toValue("SignedInconsecutively", "已连续签到");
    /**
     * This is a lead-in. The prize text is appended after it, so it does not end in punctuation.
     */
    public static String CongratulationsYouHaveWon = AppRunCache.toValue("CongratulationsYouHaveWon", "恭喜您获得");
    /**
     * The limit of 199 is written into the default text itself. Changing the member limit
     * elsewhere leaves this message showing 199 until the text, or its value under this key, is
     * updated as well.
     */
    public static String Membershiplimitreached = AppRunCache.toValue("Membershiplimitreached", "会员数已达上限(199名)，升级至高级版,享受无限会员记录特权");
    public static String Maximumbrowseableforoneyear = AppRunCache.toValue("Maximumbrowseableforoneyear", "最多只能查询一年");
    public static String Selectdate = AppRunCache.toValue("Selectdate", "选择日期");
    public static String Pleaseleavesyourvaluablefeedback = AppRunCache.toValue("Pleaseleavesyourvaluablefeedback", "请留下您的宝贵意见");
    public static String ServiceCenter = AppRunCache.toValue("ServiceCenter", "服务中心");
    public static String ContactInformation = AppRunCache.toValue("ContactInformation", "联系方式");
    public static String Currentlydoesnotsupportmakingcalls = AppRunCache.toValue("Currentlydoesnotsupportmakingcalls", "暂不支持拨打电话");
    public static String PleaseinstallQQfirst = AppRunCache.toValue("PleaseinstallQQfirst", "请先安装QQ");
    public static String FriendlyReminder = AppRunCache.toValue("FriendlyReminder", "温馨提示");
    /**
     * Exceedsthemaximumnumberofselectableimages above has almost the same default text under a
     * different key. Each key is looked up on its own, so a translation given for one does not
     * change the other.
     */
    public static String Exceedableimagequantity = AppRunCache.toValue("Exceedableimagequantity", "超过可选图片张数");
    public static String ChangePassword = AppRunCache.toValue("ChangePassword", "修改密码");
    public static String Pleasechoosesalesperson = AppRunCache.toValue("Pleasechoosesalesperson", "请选择销售人员");
    /**
     * This is a prefix that expects a number after it, for example "最多选" + "3".
     * Maximumselectableservicepersonnel on the next line works the same way.
     */
    public static String Maximumselectable = AppRunCache.toValue("Maximumselectable", "最多选");
    public static String Maximumselectableservicepersonnel = AppRunCache.toValue("Maximumselectableservicepersonnel", "服务人员最多可以选择");
    public static String Passwordcannotbeblankpleaseenteragain = AppRunCache.toValue("Passwordcannotbeblankpleaseenteragain", "密码不能为空，请重新输入");
    public static String Passwordmismatchpleaseenteragain = AppRunCache.toValue("Passwordmismatchpleaseenteragain", "两次密码输入不一致，请重新输入");
    public static String Majorcategorydeletedsuccessfully = AppRunCache.toValue("Majorcategorydeletedsuccessfully", "大分类删除成功");
    public static String Deletecategory = AppRunCache.toValue("Deletecategory", "删除类别");
    public static String willyouthinkofme = AppRunCache.toValue("willyouthinkofme", "我走了，你会想念我的");
    public static String Orderdetailinformationisincorrect = AppRunCache.toValue("Orderdetailinformationisincorrect", "订单详情信息有误");
    public static String PickupPerson = AppRunCache.toValue("PickupPerson", "提货人");
    public static String PickupCode = AppRunCache.toValue("PickupCode", "提货码");
    public static String Close = AppRunCache.toValue("Close", "关闭");
    public static String Ship = AppRunCache.toValue("Ship", "发货");
    public static String Pickup = AppRunCache.toValue("Pickup", "提货");
    public static String Recipient = AppRunCache.toValue("Recipient", "收货人");
    public static String RecipientAddress = AppRunCache.toValue("RecipientAddress", "收货人地址");
    public static String welcomeNextTime = AppRunCache.toValue("welcomeNextTime", "谢谢惠顾，欢迎下次光临");
}
