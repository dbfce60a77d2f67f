package com.MelneRel.five.common;

/**
 * Static text fields and accessor methods that look up localized display strings
 * for product, stock, member, debt and service-log screens. The lookups go through AppRunCache.
 */
public class TranslationConfig {

    /**
     * Every static field in this class is filled once, in textual order, when the class is first
     * initialized. Initialization is triggered by the first access to any field or call to any
     * method here, so AppRunCache must already answer lookups by then. Otherwise every field keeps
     * whatever AppRunCache returned at that moment.
     */
    public static String ScanLook = AppRunCache.toValue("ScanLook","这里的商品特别实惠，赶快扫码查看");//这里的商品特别实惠，赶快扫码查看
    /**
     * The method form repeats the lookup on every call, so it follows later changes in
     * AppRunCache, while the field above keeps the value from class initialization. Each field and
     * method pair repeats the same key and Chinese text. If one is edited without the other, the
     * two forms can show different text.
     */
    public static String ScanLook() { return AppRunCache.toValue("ScanLook","这里的商品特别实惠，赶快扫码查看"); }
    /**
     * The trailing comments restate the Chinese argument passed to AppRunCache. Keep them in step
     * with the argument if it changes.
     */
    public static String Imagesaved = AppRunCache.toValue("Imagesaved","图片保存成功");// 图片保存成功
    public static String Imagesaved() { return AppRunCache.toValue("Imagesaved","图片保存成功"); }
    public static String Added = AppRunCache.toValue("Added","新增成功");// 新增成功
    public static String Added() { return AppRunCache.toValue("Added","新增成功"); }
    public static String Pricerequired = AppRunCache.toValue("Pricerequired","商品价格不能为空");// 商品价格不能为空
    public static String Pricerequired() { return AppRunCache.toValue("Pricerequired","商品价格不能为空"); }
    public static String Notforthetimebeing = AppRunCache.toValue("Notforthetimebeing","暂不处理");// 暂不处理
    public static String Notforthetimebeing() { return AppRunCache.toValue("Notforthetimebeing","暂不处理"); }
    public static String Pleaseenterproductselling = AppRunCache.toValue("Pleaseenterproductselling","请输入商品售价");// 请输入商品售价
    public static String Pleaseenterproductselling() { return AppRunCache.toValue("Pleaseenterproductselling","请输入商品售价"); }
    public static String Duplicatebarcode = AppRunCache.toValue("Duplicatebarcode","存在相同的条码，请重新输入");// 存在相同的条码，请重新输入
    public static String Duplicatebarcode() { return AppRunCache.toValue("Duplicatebarcode","存在相同的条码，请重新输入"); }
    public static String Duplicatename = AppRunCache.toValue("Duplicatename","商品名称重复");// 商品名称重复
    public static String Duplicatename() { return AppRunCache.toValue("Duplicatename","商品名称重复"); }
    public static String ImageError = AppRunCache.toValue("ImageError","图片加载异常");// 图片加载异常
    public static String ImageError() { return AppRunCache.toValue("ImageError","图片加载异常"); }
    public static String Trylater = AppRunCache.toValue("Trylater","请稍后再试");// 请稍后再试
    public static String Trylater() { return AppRunCache.toValue("Trylater","请稍后再试"); }
    public static String EnableonPC = AppRunCache.toValue("EnableonPC","请到电脑端开启自定义属性功能");// 请到电脑端开启自定义属性功能
    public static String EnableonPC() { return AppRunCache.toValue("EnableonPC","请到电脑端开启自定义属性功能"); }
    public static String Nosubcategory = AppRunCache.toValue("Nosubcategory","无小分类");// 无小分类
    public static String Nosubcategory() { return AppRunCache.toValue("Nosubcategory","无小分类"); }
    public static String Multispecrequired = AppRunCache.toValue("Multispecrequired","请选择多规格");// 请选择多规格
    public static String Multispecrequired() { return AppRunCache.toValue("Multispecrequired","请选择多规格"); }
    public static String productType = AppRunCache.toValue("productType","商品类别");// 商品类别
    public static String productType() { return AppRunCache.toValue("productType","商品类别"); }
    public static String productkind = AppRunCache.toValue("productkind","商品类型");// 商品类型
    public static String productkind() { return AppRunCache.toValue("productkind","商品类型"); }
    public static String productstatus = AppRunCache.toValue("productstatus","商品状态");// 商品状态
    public static String productstatus() { return AppRunCache.toValue("productstatus","商品状态"); }
    public static String Onsale = AppRunCache.toValue("Onsale","在售");// 在售
    public static String Onsale() { return AppRunCache.toValue("Onsale","在售"); }
    public static String SaleOFF = AppRunCache.toValue("SaleOFF","下架");// 下架
    public static String SaleOFF() { return AppRunCache.toValue("SaleOFF","下架"); }
    public static String Negativestock = AppRunCache.toValue("Negativestock","负库存");// 负库存
    public static String Negativestock() { return AppRunCache.toValue("Negativestock","负库存"); }
    /**
     * This key has only a method form. There is no inventory field, so callers must use the
     * method.
     */
    public static String inventory() { return AppRunCache.toValue("inventory","库存"); }
    /**
     * Instock, Negativestock and Outofstock are separate keys. Renaming a field here does not
     * rename the key string it looks up, since the key is a literal.
     */
    public static String Instock = AppRunCache.toValue("Instock","正库存");// 正库存
    public static String Instock() { return AppRunCache.toValue("Instock","正库存"); }
    public static String Outofstock = AppRunCache.toValue("Outofstock","零库存");// 零库存
    public static String Outofstock() { return AppRunCache.toValue("Outofstock","零库存"); }
    public static String Servicesproducts = AppRunCache.toValue("Servicesproducts","服务商品");// 服务商品
    public static String Servicesproducts() { return AppRunCache.toValue("Servicesproducts","服务商品"); }
    public static String Commonproducts = AppRunCache.toValue("Commonproducts","普通商品");// 普通商品
    public static String Commonproducts() { return AppRunCache.toValue("Commonproducts","普通商品"); }
    /**
     * The keys are plain string literals that match the member names. A rename through an IDE
     * changes the member but not the key. The lookup then still uses the old key unless the
     * literal is updated too.
     */
    public static String all = AppRunCache.toValue("all","全部");// 全部
    public static String all() { return AppRunCache.toValue("all","全部"); }
    public static String store = AppRunCache.toValue("store","门店");// 门店
    public static String store() { return AppRunCache.toValue("store","门店"); }
    public static String Online = AppRunCache.toValue("Online","网店");// 网店
    public static String Online() { return AppRunCache.toValue("Online","网店"); }
    public static String PhysicalProduct = AppRunCache.toValue("PhysicalProduct","实物商品");// 实物商品
    public static String PhysicalProduct() { return AppRunCache.toValue("PhysicalProduct","实物商品"); }
    public static String POinbound = AppRunCache.toValue("POinbound","采购单入库");// 采购单入库
    public static String POinbound() { return AppRunCache.toValue("POinbound","采购单入库"); }
    public static String Noitems = AppRunCache.toValue("Noitems","该条件下暂无商品");// 该条件下暂无商品
    public static String Noitems() { return AppRunCache.toValue("Noitems","该条件下暂无商品"); }
    public static String Addnow = AppRunCache.toValue("Addnow","立即添加");// 立即添加
    public static String Addnow() { return AppRunCache.toValue("Addnow","立即添加"); }
    public static String SortHighstock = AppRunCache.toValue("SortHighstock","按库存降序");// 按库存降序
    public static String SortHighstock() { return AppRunCache.toValue("SortHighstock","按库存降序"); }
    public static String SortLowstock = AppRunCache.toValue("SortLowstock","按库存升序");// 按库存升序
    public static String SortLowstock() { return AppRunCache.toValue("SortLowstock","按库存升序"); }
    public static String MemberSearch = AppRunCache.toValue("MemberSearch","会员名称、手机号、卡号");// 会员名称、手机号、卡号
    public static String MemberSearch() { return AppRunCache.toValue("MemberSearch","会员名称、手机号、卡号"); }
    public static String totalMembers = AppRunCache.toValue("totalMembers","会员总数");// 会员总数
    public static String totalMembers() { return AppRunCache.toValue("totalMembers","会员总数"); }
    /**
     * The keys "New" and "Newmember" and the method names New() and Newmember() differ only by
     * suffix. They are distinct entries, so changing one leaves the other untouched.
     */
    public static String New = AppRunCache.toValue("New","新建");// 新建
    public static String New() { return AppRunCache.toValue("New","新建"); }
    public static String Choose = AppRunCache.toValue("Choose","选择");// 选择
    public static String Choose() { return AppRunCache.toValue("Choose","选择"); }
    /**
     * From here on, entries exist only as methods. They have no field form and are looked up fresh
     * on every call, never cached at class initialization.
     */
    public static String ShowMembercode() { return AppRunCache.toValue("ShowMembercode","出示会员码"); }
    public static String Reselect() { return AppRunCache.toValue("Reselect","重选"); }
    public static String MemberDetails() { return AppRunCache.toValue("MemberDetails","会员详情"); }
    public static String coupon() { return AppRunCache.toValue("coupon","优惠券"); }
    public static String deposit() { return AppRunCache.toValue("deposit","寄存"); }
    /**
     * The keys here are matched as exact strings, so "debt" and other keys differing only in
     * letter case are separate entries.
     */
    public static String debt() { return AppRunCache.toValue("debt","欠款"); }
    public static String recharge() { return AppRunCache.toValue("recharge","储值"); }
    public static String points() { return AppRunCache.toValue("points","积分"); }
    public static String Purchasehistory() { return AppRunCache.toValue("Purchasehistory","历史消费"); }
    public static String Servicelog() { return AppRunCache.toValue("Servicelog","服务记录"); }
    public static String Search() { return AppRunCache.toValue("Search","搜索"); }
    public static String Nopurchases() { return AppRunCache.toValue("Nopurchases","该顾客没有消费信息"); }
    public static String Neworder() { return AppRunCache.toValue("Neworder","开单"); }
    public static String Noservicerecords() { return AppRunCache.toValue("Noservicerecords","没有任何服务记录"); }
    public static String Addservicelog() { return AppRunCache.toValue("Addservicelog","新增服务记录"); }
    public static String view() { return AppRunCache.toValue("view","查看"); }
    public static String PayPIN() { return AppRunCache.toValue("PayPIN","消费密码"); }
    public static String cardNumber() { return AppRunCache.toValue("cardNumber","卡号"); }
    public static String name() { return AppRunCache.toValue("name","姓名"); }
    public static String PhoneShort() { return AppRunCache.toValue("PhoneShort","手机"); }
    public static String gender() { return AppRunCache.toValue("gender","性别"); }
    public static String address() { return AppRunCache.toValue("address","地址"); }
    public static String phoneNumber() { return AppRunCache.toValue("phoneNumber","电话"); }
    public static String QQ() { return AppRunCache.toValue("QQ","QQ"); }
    public static String WeChat() { return AppRunCache.toValue("WeChat","微信"); }
    public static String OriginalPIN() { return AppRunCache.toValue("OriginalPIN","原始密码"); }
    public static String NewPassword() { return AppRunCache.toValue("NewPassword","新密码"); }
    public static String PINMoreThanSix() { return AppRunCache.toValue("PINMoreThanSix","密码长度不能小于6位数"); }
    public static String PasswordSame() { return AppRunCache.toValue("PasswordSame","密码输入一致，请重新输入"); }
    public static String PayPINSuccess() { return AppRunCache.toValue("PayPINSuccess","消费密码设置成功"); }
    public static String PayPINFailed() { return AppRunCache.toValue("PayPINFailed","消费密码设置失败请重新输入"); }
    public static String ConfirmPIN() { return AppRunCache.toValue("ConfirmPIN","确认密码"); }
    public static String EnterPIN() { return AppRunCache.toValue("EnterPIN","请输入消费密码"); }
    public static String PINForAll() { return AppRunCache.toValue("PINForAll","储值和计次公用一个消费密码"); }
    public static String Title() { return AppRunCache.toValue("Title","标题"); }
    public static String Entertitle() { return AppRunCache.toValue("Entertitle","请输入标题"); }
    public static String Content() { return AppRunCache.toValue("Content","内容"); }
    public static String EnterContent() { return AppRunCache.toValue("EnterContent","请输入内容"); }
    public static String Pictures() { return AppRunCache.toValue("Pictures","照片"); }
    public static String Label() { return AppRunCache.toValue("Label","标签"); }
    public static String DeleteLog() { return AppRunCache.toValue("DeleteLog","删除记录"); }
    public static String Entertag() { return AppRunCache.toValue("Entertag","输入标签内容"); }
    public static String Enterdiscount() { return AppRunCache.toValue("Enterdiscount","输入折扣"); }
    public static String DeletethisServiceLog() { return AppRunCache.toValue("DeletethisServiceLog","确定删除本条服务记录"); }
    public static String Sendcoupon() { return AppRunCache.toValue("Sendcoupon","发优惠券"); }
    public static String AddMember() { return AppRunCache.toValue("AddMember","手动添加会员"); }
    public static String ScanJoinMember() { return AppRunCache.toValue("ScanJoinMember","成为会员享受积分与优惠"); }
    public static String Newmember() { return AppRunCache.toValue("Newmember","新建会员"); }
    public static String AddMembers() { return AppRunCache.toValue("AddMembers","添加会员"); }
    public static String Memberavatars() { return AppRunCache.toValue("Memberavatars","会员头像"); }
    public static String Importmembers() { return AppRunCache.toValue("Importmembers","导入会员"); }
    public static String Required() { return AppRunCache.toValue("Required","必填"); }
    public static String EnterAddress() { return AppRunCache.toValue("EnterAddress","输入地址"); }
    public static String Othercontact() { return AppRunCache.toValue("Othercontact","输入其它联系方式"); }
    public static String EnterQQ() { return AppRunCache.toValue("EnterQQ","输入QQ"); }
    public static String EnterEmail() { return AppRunCache.toValue("EnterEmail","输入邮箱"); }
    public static String EnterRemake() { return AppRunCache.toValue("EnterRemake","输入备注"); }
    public static String Addmore() { return AppRunCache.toValue("Addmore","继续添加"); }
    /**
     * Nodebt and NoHaveDebt use different keys and different Chinese text. Each is looked up under
     * its own name.
     */
    public static String Nodebt() { return AppRunCache.toValue("Nodebt","该顾客没有欠款信息"); }
    public static String NoHaveDebt() { return AppRunCache.toValue("NoHaveDebt","暂无欠款"); }
    /**
     * This method passes the same key and text as NoHaveDebt() above. The two calls are identical
     * lookups.
     */
    public static String Debt() { return AppRunCache.toValue("NoHaveDebt","暂无欠款"); }
    public static String ShowMore() { return AppRunCache.toValue("ShowMore","展开更多"); }
    public static String Hide() { return AppRunCache.toValue("Hide","收起"); }
    /**
     * Every debt-repayment entry from here to Repaymenthistory is a method-only lookup. There is
     * no cached field to keep in step.
     */
    public static String Paythis() { return AppRunCache.toValue("Paythis","还本单"); }
    public static String OrderNumber() { return AppRunCache.toValue("OrderNumber","单号"); }
    public static String Repayment() { return AppRunCache.toValue("Repayment","还款"); }
    public static String Debtamount() { return AppRunCache.toValue("Debtamount","欠款金额"); }
    public static String Debtcleared() { return AppRunCache.toValue("Debtcleared","订单欠款已还清"); }
    public static String EnterPayamount() { return AppRunCache.toValue("EnterPayamount","请您输入还款金额"); }
    public static String Maxdebt() { return AppRunCache.toValue("Maxdebt","还款金额不能大于欠款"); }
    public static String Paid() { return AppRunCache.toValue("Paid","还款成功"); }
    public static String PayfailedRetryPlease() { return AppRunCache.toValue("PayfailedRetryPlease","支付失败，请重试"); }
    public static String Payamount() { return AppRunCache.toValue("Payamount","还款金额"); }
    public static String Staff() { return AppRunCache.toValue("Staff","操作人员"); }
    public static String RemakeMessage() { return AppRunCache.toValue("RemakeMessage","备注信息"); }
    public static String NoDebtpayments() { return AppRunCache.toValue("NoDebtpayments","未找到还款记录"); }
    public static String Repaymenthistory() { return AppRunCache.toValue("Repaymenthistory","还款记录"); }
    public static String Splitpay() { return AppRunCache.toValue("Splitpay","切换组合支付方式"); }
    public static String Cardswipe() { return AppRunCache.toValue("Cardswipe","划卡消费"); }
    public static String Cardlogs() { return AppRunCache.toValue("Cardlogs","扣卡记录"); }
    public static String Switchmember() { return AppRunCache.toValue("Switchmember","切换会员"); }
    public static String CardNum() { return AppRunCache.toValue("CardNum","计次卡数量"); }
    public static String Visitsleft() { return AppRunCache.toValue("Visitsleft","剩余总次数"); }
    public static String Novisitrecords() { return AppRunCache.toValue("Novisitrecords","没有任何计次卡记录哦"); }
}
