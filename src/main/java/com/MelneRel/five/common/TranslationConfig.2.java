package com.MelneRel.five.common;

/**
 * Translated UI texts. Each public static String field is loaded from AppRunCache by its key,
 * falling back to the given default text.
 */
public class TranslationConfig {

    /************************商品模块*********************************/


    /**
     * 暂不支持快捷修改商品图片
     */
    public static String Noquickedit = AppRunCache.toValue("Noquickedit","暂不支持快捷修改商品图片");
    /**
     * 已展示
     */
    public static String Shown = AppRunCache.toValue("Shown","已展示");
    /**
     * 未展示
     */
    public static String Hidden = AppRunCache.toValue("Hidden","未展示");
    /**
     * 天
     */
    public static String Day = AppRunCache.toValue("Day","天");
    /**
     * 上传商品照片
     */
    public static String Uploadphotos = AppRunCache.toValue("Uploadphotos","上传商品照片");
    /**
     * 拍照
     */
    public static String TakePhoto = AppRunCache.toValue("TakePhoto","拍照");
    /**
     * 相册选择
     */
    public static String Selectfromalbum = AppRunCache.toValue("Selectfromalbum","相册选择");
    /**
     * AI识别异常，请重新拍照
     */
    public static String AIError = AppRunCache.toValue("AIError","AI识别异常，请重新拍照");
    /**
     * AI识别超时，请重新拍照
     */
    public static String AITimeError = AppRunCache.toValue("AITimeError","AI识别超时，请重新拍照");
    /**
     * 图片上传失败，请重试
     */
    public static String Uploadfailed = AppRunCache.toValue("Uploadfailed","图片上传失败，请重试");
    /**
     * AI识别中
     */
    public static String AIscanning = AppRunCache.toValue("AIscanning","AI识别中");
    /**
     * 解码失败
     */
    public static String Decodefailed = AppRunCache.toValue("Decodefailed","解码失败");
    /**
     * 商品展示到网店
     */
    public static String Posttowebstore = AppRunCache.toValue("Posttowebstore","商品展示到网店");
    /**
     * 商品取消网店展示
     */
    public static String Delistfromwebstore = AppRunCache.toValue("Delistfromwebstore","商品取消网店展示");
    /**
     * 商品上架成功
     */
    public static String ShelvesSuccess = AppRunCache.toValue("ShelvesSuccess","商品上架成功");
    /**
     * 商品上架失败
     */
    public static String Shelvesfailed = AppRunCache.toValue("Shelvesfailed", "商品上架失败");
    /**
     * 确定下架
     */
    public static String Confirmdelist = AppRunCache.toValue("Confirmdelist","确定下架");
    /**
     * 等
     */
    public static String including = AppRunCache.toValue("including","等");
    /**
     * 这里有好物分享给你
     */
    public static String Goodfinds = AppRunCache.toValue("Goodfinds","这里有好物分享给你");
    /**
     * 这里的商品特别实惠，赶快扫码查看
     */
    public static String ScanLook = AppRunCache.toValue("ScanLook","这里的商品特别实惠，赶快扫码查看");
    /**
     * 图片保存成功
     */
    public static String Imagesaved = AppRunCache.toValue("Imagesaved","图片保存成功");
    /**
     * 新增成功
     */
    public static String Added = AppRunCache.toValue("Added","新增成功");
    /**
     * 商品价格不能为空
     */
    public static String Pricerequired = AppRunCache.toValue("Pricerequired","商品价格不能为空");
    /**
     * 暂不处理
     */
    public static String Notforthetimebeing = AppRunCache.toValue("Notforthetimebeing","暂不处理");
    /**
     * 请输入商品售价
     */
    public static String Pleaseenterproductselling = AppRunCache.toValue("Pleaseenterproductselling","请输入商品售价");
    /**
     * 存在相同的条码，请重新输入
     */
    public static String Duplicatebarcode = AppRunCache.toValue("Duplicatebarcode","存在相同的条码，请重新输入");
    /**
     * 商品名称重复
     */
    public static String Duplicatename = AppRunCache.toValue("Duplicatename","商品名称重复");
    /**
     * 图片加载异常
     */
    public static String ImageError = AppRunCache.toValue("ImageError","图片加载异常");
    /**
     * 请稍后再试
     */
    public static String Trylater = AppRunCache.toValue("Trylater","请稍后再试");
    /**
     * 请到电脑端开启自定义属性功能
     */
    public static String EnableonPC=AppRunCache.toValue("EnableonPC","请到电脑端开启自定义属性功能");
    /**
     * 无小分类
     */
    public static String Nosubcategory=AppRunCache.toValue("Nosubcategory","无小分类");
    /**
     * 请选择多规格
     */
    public static String Multispecrequired =AppRunCache.toValue("Multispecrequired","请选择多规格");


    /**
     * Like every field in this class, this is assigned once, when the class is first initialized,
     * in declaration order. A text that reaches AppRunCache after that is not seen here unless the
     * field is reassigned. The first argument is the lookup key. Renaming the field leaves lookups
     * unchanged, but editing the key string leaves any stored text under the old key unused, so
     * the default shows instead.
     */
    public static String productType=AppRunCache.toValue("productType","商品类别");
    /**
     * productType and productkind are separate keys with different defaults, 商品类别 versus 商品类型.
     * Keep them apart when translating.
     */
    public static String productkind=AppRunCache.toValue("productkind","商品类型");
    public static String productstatus=AppRunCache.toValue("productstatus","商品状态");
    /**
     * Onsale and SaleOFF are the two product status labels, 在售 and 下架.
     */
    public static String Onsale=AppRunCache.toValue("Onsale","在售");
    public static String SaleOFF=AppRunCache.toValue("SaleOFF","下架");
    /**
     * Stock filter labels: Negativestock is below zero, Instock above zero and Outofstock exactly
     * zero, matching the defaults 负库存, 正库存 and 零库存.
     */
    public static String Negativestock=AppRunCache.toValue("Negativestock","负库存");
    public static String Instock=AppRunCache.toValue("Instock","正库存");
    public static String Outofstock=AppRunCache.toValue("Outofstock","零库存");
    public static String Servicesproducts=AppRunCache.toValue("Servicesproducts","服务商品");
    public static String Commonproducts=AppRunCache.toValue("Commonproducts","普通商品");
    /**
     * Keys are matched exactly, so "all" here is its own key and is not shared with any
     * capitalized spelling.
     */
    public static String all=AppRunCache.toValue("all","全部");
    public static String store=AppRunCache.toValue("store","门店");
    public static String Online=AppRunCache.toValue("Online","网店");
    public static String PhysicalProduct=AppRunCache.toValue("PhysicalProduct","实物商品");
    public static String POinbound =AppRunCache.toValue("POinbound","采购单入库");

    public static String Noitems =AppRunCache.toValue("Noitems","该条件下暂无商品");
    public static String Addnow =AppRunCache.toValue("Addnow","立即添加");
    /**
     * SortHighstock is descending by stock (按库存降序) and SortLowstock is ascending. Swapping their
     * texts reverses the sort label shown.
     */
    public static String SortHighstock =AppRunCache.toValue("SortHighstock","按库存降序");
    public static String SortLowstock =AppRunCache.toValue("SortLowstock","按库存升序");



    /***********************************************会员模块****************************************************/

    public static String MemberSearch=AppRunCache.toValue("MemberSearch","会员名称、手机号、卡号");
    /**
     * Member module texts start here and follow the same key-then-default pattern as the product
     * texts above.
     */
    public static String totalMembers=AppRunCache.toValue("totalMembers","会员总数");
    public static String New=AppRunCache.toValue("New","新建");
    public static String Choose=AppRunCache.toValue("Choose","选择");
    public static String ShowMembercode=AppRunCache.toValue("ShowMembercode","出示会员码");
    public static String Reselect=AppRunCache.toValue("Reselect","重选");
    public static String MemberDetails=AppRunCache.toValue("MemberDetails","会员详情");
    public static String coupon=AppRunCache.toValue("coupon","优惠券");
    public static String deposit=AppRunCache.toValue("deposit","寄存");
    /**
     * "debt" and "Debt" further down are two different keys, because lookup is by exact string.
     * This one defaults to 欠款 and the other to 共欠, the total owed.
     */
    public static String debt=AppRunCache.toValue("debt","欠款");
    public static String recharge=AppRunCache.toValue("recharge","储值");
    public static String points=AppRunCache.toValue("points","积分");
    public static String Purchasehistory=AppRunCache.toValue("Purchasehistory","历史消费");
    public static String Servicelog=AppRunCache.toValue("Servicelog","服务记录");
    public static String Search=AppRunCache.toValue("Search","搜索");
    public static String Nopurchases=AppRunCache.toValue("Nopurchases","该顾客没有消费信息");
    public static String Neworder=AppRunCache.toValue("Neworder","开单");
    public static String Noservicerecords=AppRunCache.toValue("Noservicerecords","没有任何服务记录");
    public static String Addservicelog=AppRunCache.toValue("Addservicelog","新增服务记录");
    public static String view=AppRunCache.toValue("view","查看");
    public static String PayPIN=AppRunCache.toValue("PayPIN","消费密码");
    public static String cardNumber=AppRunCache.toValue("cardNumber","卡号");
    public static String name=AppRunCache.toValue("name","姓名");
    public static String PhoneShort=AppRunCache.toValue("PhoneShort","手机");
    public static String gender=AppRunCache.toValue("gender","性别");
    public static String address=AppRunCache.toValue("address","地址");
    public static String phoneNumber=AppRunCache.toValue("phoneNumber","电话");
    /**
     * Key and default are both "QQ", so a missing translation and a stored one can look the same
     * on screen.
     */
    public static String QQ=AppRunCache.toValue("QQ","QQ");
    public static String WeChat=AppRunCache.toValue("WeChat","微信");
    public static String OriginalPIN=AppRunCache.toValue("OriginalPIN","原始密码");
    public static String NewPassword=AppRunCache.toValue("NewPassword","新密码");
    /**
     * The minimum of 6 appears only inside this text. If the allowed length changes, this default
     * and every stored translation of it must change with it.
     */
    public static String PINMoreThanSix=AppRunCache.toValue("PINMoreThanSix","密码长度不能小于6位数");
    public static String PasswordSame=AppRunCache.toValue("PasswordSame","密码输入一致，请重新输入");
    public static String PayPINSuccess=AppRunCache.toValue("PayPINSuccess","消费密码设置成功");
    public static String PayPINFailed=AppRunCache.toValue("PayPINFailed","消费密码设置失败请重新输入");
    public static String ConfirmPIN=AppRunCache.toValue("ConfirmPIN","确认密码");
    public static String EnterPIN=AppRunCache.toValue("EnterPIN","请输入消费密码");
    public static String PINForAll=AppRunCache.toValue("PINForAll","储值和计次公用一个消费密码");
    public static String Title=AppRunCache.toValue("Title","标题");
    public static String Entertitle=AppRunCache.toValue("Entertitle","请输入标题");
    public static String Content=AppRunCache.toValue("Content","内容");
    public static String EnterContent=AppRunCache.toValue("EnterContent","请输入内容");
    public static String Pictures=AppRunCache.toValue("Pictures","照片");
    public static String Label=AppRunCache.toValue("Label","标签");
    public static String DeleteLog=AppRunCache.toValue("DeleteLog","删除记录");
    public static String Entertag=AppRunCache.toValue("Entertag","输入标签内容");
    public static String Enterdiscount=AppRunCache.toValue("Enterdiscount","输入折扣");
    public static String DeletethisServiceLog=AppRunCache.toValue("DeletethisServiceLog","确定删除本条服务记录");
    public static String Sendcoupon=AppRunCache.toValue("Sendcoupon","发优惠券");
    public static String AddMember=AppRunCache.toValue("AddMember","手动添加会员");
    public static String ScanJoinMember=AppRunCache.toValue("ScanJoinMember","成为会员享受积分与优惠");
    public static String Newmember=AppRunCache.toValue("Newmember","新建会员");
    public static String AddMembers=AppRunCache.toValue("AddMembers","添加会员");
    public static String Memberavatars=AppRunCache.toValue("Memberavatars","会员头像");
    public static String Importmembers=AppRunCache.toValue("Importmembers","导入会员");
    public static String Required=AppRunCache.toValue("Required","必填");
    public static String EnterAddress=AppRunCache.toValue("EnterAddress","输入地址");
    public static String Othercontact=AppRunCache.toValue("Othercontact","输入其它联系方式");
    public static String EnterQQ=AppRunCache.toValue("EnterQQ","输入QQ");
    public static String EnterEmail=AppRunCache.toValue("EnterEmail","输入邮箱");
    public static String EnterRemake=AppRunCache.toValue("EnterRemake","输入备注");
    public static String Addmore=AppRunCache.toValue("Addmore","继续添加");
    public static String Nodebt=AppRunCache.toValue("Nodebt","该顾客没有欠款信息");
    public static String NoHaveDebt=AppRunCache.toValue("NoHaveDebt","暂无欠款");
    /**
     * Capital-D key, separate from "debt" above. It labels the total owed, not the debt tab.
     */
    public static String Debt=AppRunCache.toValue("Debt","共欠");
    public static String ShowMore=AppRunCache.toValue("ShowMore","展开更多");
    public static String Hide=AppRunCache.toValue("Hide","收起");
    /**
     * Paythis labels repaying this one order (还本单), while Repayment is the general repayment
     * action.
     */
    public static String Paythis=AppRunCache.toValue("Paythis","还本单");
    public static String OrderNumber=AppRunCache.toValue("OrderNumber","单号");
    public static String Repayment=AppRunCache.toValue("Repayment","还款");
    public static String Debtamount=AppRunCache.toValue("Debtamount","欠款金额");
    public static String Debtcleared=AppRunCache.toValue("Debtcleared","订单欠款已还清");
    public static String EnterPayamount=AppRunCache.toValue("EnterPayamount","请您输入还款金额");
    public static String Maxdebt=AppRunCache.toValue("Maxdebt","还款金额不能大于欠款");
    public static String Paid=AppRunCache.toValue("Paid","还款成功");
    public static String PayfailedRetryPlease=AppRunCache.toValue("PayfailedRetryPlease","支付失败，请重试");
    public static String Payamount=AppRunCache.toValue("Payamount","还款金额");
    public static String Staff=AppRunCache.toValue("Staff","操作人员");
    public static String RemakeMessage=AppRunCache.toValue("RemakeMessage","备注信息");
    public static String NoDebtpayments=AppRunCache.toValue("NoDebtpayments","未找到还款记录");
    public static String Repaymenthistory=AppRunCache.toValue("Repaymenthistory","还款记录");
    /**
     * The default describes switching to a combined payment method (切换组合支付方式), not splitting a
     * single amount.
     */
    public static String Splitpay=AppRunCache.toValue("Splitpay","切换组合支付方式");
    public static String Cardswipe=AppRunCache.toValue("Cardswipe","划卡消费");
    public static String Cardlogs=AppRunCache.toValue("Cardlogs","扣卡记录");
    public static String Switchmember=AppRunCache.toValue("Switchmember","切换会员");
    public static String CardNum=AppRunCache.toValue("CardNum","计次卡数量");
    public static String Visitsleft=AppRunCache.toValue("Visitsleft","剩余总次数");
    public static String Novisitrecords=AppRunCache.toValue("Novisitrecords","没有任何计次卡记录哦");
    public static String Getcard=AppRunCache.toValue("Getcard","顾客办卡");
    public static String Scanverify=AppRunCache.toValue("Scanverify","扫码核销");
    public static String Selectacard=AppRunCache.toValue("Selectacard","请选择一张卡");
    public static String Servicecount=AppRunCache.toValue("Servicecount","服务次数");
    public static String ScanbarcodeQR=AppRunCache.toValue("ScanbarcodeQR","将条码/二维码放入框中进行扫描");
    public static String Scanbarcode=AppRunCache.toValue("Scanbarcode","扫条形码");
    public static String Shootthepurchaseorder=AppRunCache.toValue("Shootthepurchaseorder","拍采购单");
    public static String Photographpurchaseorder=AppRunCache.toValue("Photographpurchaseorder","请对准采购单进行拍照");
    public static String Nodeductionrecordfound=AppRunCache.toValue("Nodeductionrecordfound","没有扣卡信息哦");
    public static String Last=AppRunCache.toValue("Last","上次消费");
    public static String Neverconsumed=AppRunCache.toValue("Neverconsumed","暂无消费");
    public static String Deadline=AppRunCache.toValue("Deadline","限期");
    public static String Unknowncardname=AppRunCache.toValue("Unknowncardname","未知卡名称");
    public static String Renewcard=AppRunCache.toValue("Renewcard","续卡");
    public static String Nonamecard=AppRunCache.toValue("Nonamecard","无名称次卡");
    public static String CardToswipe=AppRunCache.toValue("CardToswipe","划卡");
    public static String Remaininguses=AppRunCache.toValue("Remaininguses","剩余次数");
    public static String Timesdeducted=AppRunCache.toValue("Timesdeducted","已扣次数");
    public static String Entertopuptimes=AppRunCache.toValue("Entertopuptimes","请输入充值次数");
    public static String Validuntil=AppRunCache.toValue("Validuntil","有效期至");
    public static String Performancedistribution=AppRunCache.toValue("Performancedistribution","业绩分配");
    public static String Activatecard=AppRunCache.toValue("Activatecard","开卡");
    /**
     * The range of 1-60 months exists only in this default text. It has to be kept in step with
     * the month limit that is actually enforced.
     */
    public static String ValidforOneToSixmonths=AppRunCache.toValue("ValidforOneToSixmonths","可为1-60个月");
    public static String Rechargetimes=AppRunCache.toValue("Rechargetimes","充值次数");
    public static String reductionCount=AppRunCache.toValue("reductionCount","扣减次数");
    public static String selectService=AppRunCache.toValue("selectService","服务项目");
    public static String selectserviceproject=AppRunCache.toValue("selectserviceproject","请选择服务项目");
    public static String smsReminder=AppRunCache.toValue("smsReminder","短信提醒");
    public static String Waitingpickup=AppRunCache.toValue("Waitingpickup","待取货");

    public static String Finish=AppRunCache.toValue("Finish","完成");
    /**
     * Depositcount and Taken pair up as the stored quantity and the quantity already picked up for
     * a deposit.
     */
    public static String Depositcount=AppRunCache.toValue("Depositcount","寄存数");
    public static String Taken=AppRunCache.toValue("Taken","已取数");





}
