package com.MelneRel.five.common;

/**
 * Localised display strings, each looked up through AppRunCache by its key
 * with a Chinese default text.
 */
public class TranslationConfig {
	/**
	 * 出库详情
	 */
	public static String Outbounddetails = AppRunCache.toValue("Outbounddetails", "出库详情");
	/*
	其他
	 */
	public static String other = AppRunCache.toValue("other", "其他");
	/*
		操作时间
	 */
	public static String Operationtime = AppRunCache.toValue("Operationtime", "操作时间");
	/*
		剩余库存
	 */
	public static String remainingStock = AppRunCache.toValue("remainingStock", "剩余库存");
	/*
		商品盘点
	 */
	public static String Stockcheck = AppRunCache.toValue("Stockcheck", "商品盘点");
	/*
		历史记录
	 */
	public static String History = AppRunCache.toValue("History", "历史记录");
	/**
	 * 盘点创建人
	 */
	public static String InventoryCreator = AppRunCache.toValue("InventoryCreator", "盘点创建人");
	/**
	 * 库存预警
	 */
	public static String Stockalert = AppRunCache.toValue("Stockalert", "库存预警");
	/**
	 * 商品预警
	 */
	public static String Productalert = AppRunCache.toValue("Productalert", "商品预警");
	/**
	 * 取消支付
	 */
	public static String Cancelpayment = AppRunCache.toValue("Cancelpayment", "取消支付");
	/**
	 * "支付结果解析错误"
	 */
	public static String Paymentresultparsingerror = AppRunCache.toValue("Paymentresultparsingerror", "支付结果解析错误");
	/**
	 * 网络连接错误
	 */
	public static String Networkconnectionerror = AppRunCache.toValue("Networkconnectionerror", "网络连接错误");
	/**
	 * 支付码支付失败
	 */
	public static String Paymentcodepaymentfailed = AppRunCache.toValue("Paymentcodepaymentfailed", "支付码支付失败");
	/**
	 * 支付错误
	 */
	public static String Paymenterror = AppRunCache.toValue("Paymenterror", "支付错误");
	/**
	 * 请先添加商品
	 */
	public static String Pleaseadditemsfirst = AppRunCache.toValue("Pleaseadditemsfirst", "请先添加商品");
	/**
	 * 恭喜获得15天高级版
	 */
	public static String Congratulationsongettingofpremium = AppRunCache.toValue("Congratulationsongettingofpremium", "恭喜获得15天高级版");
	/**
	 * 商品入库成功
	 */
	public static String Itemsuccessfullyaddedtoinventory = AppRunCache.toValue("Itemsuccessfullyaddedtoinventory", "商品入库成功");
	/**
	 * 蓝牙开启失败
	 */
	public static String Bluetoothactivationfailed = AppRunCache.toValue("Bluetoothactivationfailed", "蓝牙开启失败");
	/**
	 * 正在开启蓝牙
	 */
	public static String TurningonBluetooth = AppRunCache.toValue("TurningonBluetooth", "正在开启蓝牙");
	/**
	 * 图片已保存到手机相册，请尽情分享
	 */
	public static String Theimagehasbeensaved = AppRunCache.toValue("Theimagehasbeensaved", "图片已保存到手机相册，请尽情分享");
	/**
	 * 图片保存失败，请检查权限或截图保存
	 */
	public static String Imagesavingfailed = AppRunCache.toValue("Imagesavingfailed", "图片保存失败，请检查权限或截图保存");
	/**
	 * 下载
	 */
	public static String Download = AppRunCache.toValue("Download", "下载");
	/**
	 * 图片成功保存至相册
	 */
	public static String Imagesuccessfullysavedtogallery = AppRunCache.toValue("Imagesuccessfullysavedtogallery", "图片成功保存至相册");
	/**
	 * 您还未安装微信客户端
	 */
	public static String YouhaveninstalledtheWeChatclientyet = AppRunCache.toValue("YouhaveninstalledtheWeChatclientyet", "您还未安装微信客户端");
	/**
	 * 请输入正确的公众号识别码
	 */
	public static String PleaseenterthecorrectpublicaccountID = AppRunCache.toValue("PleaseenterthecorrectpublicaccountID", "请输入正确的公众号识别码");
	/**
	 * 请上传身份证照片
	 */
	public static String PleaseuploadyourIDcardphoto = AppRunCache.toValue("PleaseuploadyourIDcardphoto", "请上传身份证照片");
	/**
	 * 请上传营业执照
	 */
	public static String Pleaseuploadthebusinesslicense = AppRunCache.toValue("Pleaseuploadthebusinesslicense", "请上传营业执照");
	/**
	 * 更新失败
	 */
	public static String Updatefailed = AppRunCache.toValue("Updatefailed", "更新失败");

	/**
	 * 出库详情
	 */
	public static String Outbounddetails() {
		// Each call runs the lookup again, unlike the static field of the same name, which holds
		// only what AppRunCache.toValue returned when the class was first initialised. Java tells
		// the two apart by the parentheses at the call site, so Outbounddetails and
		// Outbounddetails() can return different text. Both pass the key "Outbounddetails" and the
		// same default; if one key or default is changed and the other is not, the two will
		// differ.
		return AppRunCache.toValue("Outbounddetails", "出库详情");
	}

	/**
	 * 其他
	 */
	public static String other() {
		// The key is the lower-case word "other", the same as in the static field above. It is
		// passed unchanged, so its case is part of the key.
		return AppRunCache.toValue("other", "其他");
	}

	/**
	 * 操作时间
	 */
	public static String Operationtime() {
		return AppRunCache.toValue("Operationtime", "操作时间");
	}

	/**
	 * 剩余库存
	 */
	public static String remainingStock() {
		return AppRunCache.toValue("remainingStock", "剩余库存");
	}

	/**
	 * 商品盘点
	 */
	public static String Stockcheck() {
		return AppRunCache.toValue("Stockcheck", "商品盘点");
	}

	/**
	 * 历史记录
	 */
	public static String History() {
		return AppRunCache.toValue("History", "历史记录");
	}

	/**
	 * 盘点创建人
	 */
	public static String InventoryCreator() {
		return AppRunCache.toValue("InventoryCreator", "盘点创建人");
	}

	/**
	 * 库存预警
	 */
	public static String Stockalert() {
		return AppRunCache.toValue("Stockalert", "库存预警");
	}

	/**
	 * 商品预警
	 */
	public static String Productalert() {
		return AppRunCache.toValue("Productalert", "商品预警");
	}

	/**
	 * 取消支付
	 */
	public static String Cancelpayment() {
		return AppRunCache.toValue("Cancelpayment", "取消支付");
	}

	/**
	 * 支付结果解析错误
	 */
	public static String Paymentresultparsingerror() {
		return AppRunCache.toValue("Paymentresultparsingerror", "支付结果解析错误");
	}

	/**
	 * 网络连接错误
	 */
	public static String Networkconnectionerror() {
		return AppRunCache.toValue("Networkconnectionerror", "网络连接错误");
	}

	/**
	 * 支付码支付失败
	 */
	public static String Paymentcodepaymentfailed() {
		return AppRunCache.toValue("Paymentcodepaymentfailed", "支付码支付失败");
	}

	/**
	 * 支付错误
	 */
	public static String Paymenterror() {
		return AppRunCache.toValue("Paymenterror", "支付错误");
	}

	/**
	 * 请先添加商品
	 */
	public static String Pleaseadditemsfirst() {
		return AppRunCache.toValue("Pleaseadditemsfirst", "请先添加商品");
	}

	/**
	 * 恭喜获得15天高级版
	 */
	public static String Congratulationsongettingofpremium() {
		// The 15 days are written into the default text itself. Nothing in this class ties them to
		// a value, so a change to the length must be made in this string. It must also be made in
		// the field Congratulationsongettingofpremium, which repeats the same text.
		return AppRunCache.toValue("Congratulationsongettingofpremium", "恭喜获得15天高级版");
	}

	/**
	 * 商品入库成功
	 */
	public static String Itemsuccessfullyaddedtoinventory() {
		return AppRunCache.toValue("Itemsuccessfullyaddedtoinventory", "商品入库成功");
	}

	/**
	 * 蓝牙开启失败
	 */
	public static String Bluetoothactivationfailed() {
		return AppRunCache.toValue("Bluetoothactivationfailed", "蓝牙开启失败");
	}

	/**
	 * 正在开启蓝牙
	 */
	public static String TurningonBluetooth() {
		return AppRunCache.toValue("TurningonBluetooth", "正在开启蓝牙");
	}

	/**
	 * 图片已保存到手机相册，请尽情分享
	 */
	public static String Theimagehasbeensaved() {
		return AppRunCache.toValue("Theimagehasbeensaved", "图片已保存到手机相册，请尽情分享");
	}

	/**
	 * 图片保存失败，请检查权限或截图保存
	 */
	public static String Imagesavingfailed() {
		return AppRunCache.toValue("Imagesavingfailed", "图片保存失败，请检查权限或截图保存");
	}

	/**
	 * 下载
	 */
	public static String Download() {
		return AppRunCache.toValue("Download", "下载");
	}

	/**
	 * 图片成功保存至相册
	 */
	public static String Imagesuccessfullysavedtogallery() {
		return AppRunCache.toValue("Imagesuccessfullysavedtogallery", "图片成功保存至相册");
	}

	/**
	 * 您还未安装微信客户端
	 */
	public static String YouhaveninstalledtheWeChatclientyet() {
		// The key is passed exactly as it is spelled, and the same spelling is used by the static
		// field. Renaming it in one place only would make the field and this method look up
		// different entries.
		return AppRunCache.toValue("YouhaveninstalledtheWeChatclientyet", "您还未安装微信客户端");
	}

	/**
	 * 请输入正确的公众号识别码
	 */
	public static String PleaseenterthecorrectpublicaccountID() {
		return AppRunCache.toValue("PleaseenterthecorrectpublicaccountID", "请输入正确的公众号识别码");
	}

	/**
	 * 请上传身份证照片
	 */
	public static String PleaseuploadyourIDcardphoto() {
		return AppRunCache.toValue("PleaseuploadyourIDcardphoto", "请上传身份证照片");
	}

	/**
	 * 请上传营业执照
	 */
	public static String Pleaseuploadthebusinesslicense() {
		return AppRunCache.toValue("Pleaseuploadthebusinesslicense", "请上传营业执照");
	}

	/**
	 * 欠款添加成功
	 */
	public static String Outstandingdebtaddedsuccessfully() {
		// From here on, apart from Updatefailed, the strings exist only as methods and have no
		// matching static field. So every use goes through a fresh lookup.
		return AppRunCache.toValue("Outstandingdebtaddedsuccessfully", "欠款添加成功");
	}

	/**
	 * 欠款金额不能为空
	 */
	public static String debtamountcannotbeempty() {
		return AppRunCache.toValue("debtamountcannotbeempty", "欠款金额不能为空");
	}

	/**
	 * 供应商删除成功
	 */
	public static String Supplierdeletedsuccessfully() {
		return AppRunCache.toValue("Supplierdeletedsuccessfully", "供应商删除成功");
	}

	/**
	 * 确认删该供应商？
	 */
	public static String Confirmdeletionofthissupplier() {
		return AppRunCache.toValue("Confirmdeletionofthissupplier", "确认删该供应商？");
	}

	/**
	 * 供应商删除后,对应商品将无”来源“
	 */
	public static String correspondingproductswillhavenosource() {
		// The quotation marks around 来源 are the full-width Chinese characters, not the ASCII
		// double quote. So they need no escaping inside the Java string literal.
		return AppRunCache.toValue("correspondingproductswillhavenosource", "供应商删除后,对应商品将无”来源“");
	}

	/**
	 * 制卡信息提交成功
	 */
	public static String Cardcreationinformationsubmittedsuccessfully() {
		return AppRunCache.toValue("Cardcreationinformationsubmittedsuccessfully", "制卡信息提交成功");
	}

	/**
	 * 还款金额不能为空
	 */
	public static String Repaymentamountcannotbeempty() {
		return AppRunCache.toValue("Repaymentamountcannotbeempty", "还款金额不能为空");
	}

	/**
	 * 应付金额不能为空
	 */
	public static String Amountpayablecannotbeempty() {
		return AppRunCache.toValue("Amountpayablecannotbeempty", "应付金额不能为空");
	}

	/**
	 * 图片上传成功
	 */
	public static String Imageuploadedsuccessfully() {
		return AppRunCache.toValue("Imageuploadedsuccessfully", "图片上传成功");
	}

	/**
	 * 图片上传失败
	 */
	public static String Imageuploadfailed() {
		return AppRunCache.toValue("Imageuploadfailed", "图片上传失败");
	}

	/**
	 * 暂不支持新增
	 */
	public static String Newadditionnotsupported() {
		return AppRunCache.toValue("Newadditionnotsupported", "暂不支持新增");
	}

	/**
	 * 收件人联系电话还没填写哦
	 */
	public static String Recipientphonenumbernotfilledin() {
		return AppRunCache.toValue("Recipientphonenumbernotfilledin", "收件人联系电话还没填写哦");
	}

	/**
	 * 详细地址还没有填写哦
	 */
	public static String Detailedaddressnotfilledin() {
		return AppRunCache.toValue("Detailedaddressnotfilledin", "详细地址还没有填写哦");
	}

	/**
	 * 您还没有选择收货地址哦
	 */
	public static String Youhaveselectedashippingaddress() {
		return AppRunCache.toValue("Youhaveselectedashippingaddress", "您还没有选择收货地址哦");
	}

	/**
	 * 您没有开启拨打电话的权限
	 */
	public static String Youhavegrantedpermissiontomakecalls() {
		return AppRunCache.toValue("Youhavegrantedpermissiontomakecalls", "您没有开启拨打电话的权限");
	}

	/**
	 * 更新失败
	 */
	public static String Updatefailed() {
		// Updatefailed is the only string in this method group below the image and account
		// messages that also has a static field. The field keeps the value read at class
		// initialisation; this call reads it each time. Keep the key and default here the same as
		// in the field.
		return AppRunCache.toValue("Updatefailed", "更新失败");
	}

	/**
	 * 更新成功
	 */
	public static String Updatesuccessful() {
		return AppRunCache.toValue("Updatesuccessful", "更新成功");
	}

	/**
	 * 登录密码不能小于6位
	 */
	public static String Loginpasswordcannotbeless() {
		// The 6 is only part of the message. No length is checked here, so the figure has to be
		// kept in step by hand with whatever check shows this text.
		return AppRunCache.toValue("Loginpasswordcannotbeless", "登录密码不能小于6位");
	}

	/**
	 * 两次密码输入不一致
	 */
	public static String Thetwopasswordentriesdonotmatch() {
		return AppRunCache.toValue("Thetwopasswordentriesdonotmatch", "两次密码输入不一致");
	}

	/**
	 * 删除成功
	 */
	public static String Deletedsuccessfully() {
		return AppRunCache.toValue("Deletedsuccessfully", "删除成功");
	}

	/**
	 * 亲爱的
	 */
	public static String Dear() {
		return AppRunCache.toValue("Dear", "亲爱的");
	}

	/**
	 * 商品数量不为0，是否修改
	 */
	public static String TheproductquantityisnotzeroDoyouwanttomodifyit() {
		// The zero appears only inside the message. This method does not look at any quantity.
		return AppRunCache.toValue("TheproductquantityisnotzeroDoyouwanttomodifyit", "商品数量不为0，是否修改");
	}

	/**
	 * 开始日期不能晚于结束日期
	 */
	public static String Startdatecannotbelaterthanenddate() {
		return AppRunCache.toValue("Startdatecannotbelaterthanenddate", "开始日期不能晚于结束日期");
	}

	/**
	 * 结束日期不能晚于当前日期
	 */
	public static String Enddatecannotbelaterthanthecurrentdate() {
		return AppRunCache.toValue("Enddatecannotbelaterthanthecurrentdate", "结束日期不能晚于当前日期");
	}

	/**
	 * 开始日期不能晚于当前日期
	 */
	public static String Startdatecannotbelaterthanthecurrentdate() {
		return AppRunCache.toValue("Startdatecannotbelaterthanthecurrentdate", "开始日期不能晚于当前日期");
	}

	/**
	 * 超过最大金额
	 */
	public static String Exceedsthemaximumamount() {
		return AppRunCache.toValue("Exceedsthemaximumamount", "超过最大金额");
	}

	/**
	 * 请打开您的蓝牙
	 */
	public static String PleaseturnonyourBluetooth() {
		return AppRunCache.toValue("PleaseturnonyourBluetooth", "请打开您的蓝牙");
	}

	/**
	 * 请选择充值金额
	 */
	public static String Pleaseselecttherechargeamount() {
		return AppRunCache.toValue("Pleaseselecttherechargeamount", "请选择充值金额");
	}

	/**
	 * 实收金额不能为0
	 */
	public static String Theamountreceivedcannotbe() {
		// As above, the 0 is literal message text and no amount is checked here.
		return AppRunCache.toValue("Theamountreceivedcannotbe", "实收金额不能为0");
	}

	/**
	 * 储值金额不能为空哦
	 */
	public static String Storedvalueamountcannotbeempty() {
		return AppRunCache.toValue("Storedvalueamountcannotbeempty", "储值金额不能为空哦");
	}

	/**
	 * 储值成功
	 */
	public static String Storedvaluesuccessful() {
		return AppRunCache.toValue("Storedvaluesuccessful", "储值成功");
	}

	/**
	 * 收件人名称还没填写哦
	 */
	public static String Recipientnamenotfilledin() {
		return AppRunCache.toValue("Recipientnamenotfilledin", "收件人名称还没填写哦");
	}

	/**
	 * 物流信息提交成功
	 */
	public static String Logisticsinformationsubmittedsuccessfully() {
		return AppRunCache.toValue("Logisticsinformationsubmittedsuccessfully", "物流信息提交成功");
	}

	/**
	 * 请输入持卡人姓名
	 */
	public static String Pleaseenterthecardholdername() {
		return AppRunCache.toValue("Pleaseenterthecardholdername", "请输入持卡人姓名");
	}

	/**
	 * 请输入银行卡号
	 */
	public static String Pleaseenterthebankcardnumber() {
		return AppRunCache.toValue("Pleaseenterthebankcardnumber", "请输入银行卡号");
	}

	/**
	 * 请输入银行名称
	 */
	public static String Pleaseenterthebankname() {
		return AppRunCache.toValue("Pleaseenterthebankname", "请输入银行名称");
	}

	/**
	 * 只能查看三个月内的提成记录
	 */
	public static String Onlycommissionrecordswithinthepastthreemonthscanbeviewed() {
		// "Three months" is fixed text here, not read from a setting. A change to the allowed
		// range must be made in this string as well.
		return AppRunCache.toValue("Onlycommissionrecordswithinthepastthreemonthscanbeviewed", "只能查看三个月内的提成记录");
	}

	/**
	 * 请输入供应商名称
	 */
	public static String Entersuppliername() {
		return AppRunCache.toValue("Entersuppliername", "请输入供应商名称");
	}

	/**
	 * 请输入正确的手机号码
	 */
	public static String Pleaseenteravalidphonenumber() {
		return AppRunCache.toValue("Pleaseenteravalidphonenumber", "请输入正确的手机号码");
	}

	/**
	 * 需要存储权限才能上传文件
	 */
	public static String Youneedstoragepermissiontouploadfiles() {
		return AppRunCache.toValue("Youneedstoragepermissiontouploadfiles", "需要存储权限才能上传文件");
	}

	/**
	 * 供应商添加失败
	 */
	public static String Failedtoaddsupplier() {
		return AppRunCache.toValue("Failedtoaddsupplier", "供应商添加失败");
	}

	/**
	 * 添加更多供应商信息
	 */
	public static String Addmoresupplierinformation() {
		return AppRunCache.toValue("Addmoresupplierinformation", "添加更多供应商信息");
	}

	/**
	 * 请重新扫码
	 */
	public static String Pleasescanthecodeagain() {
		return AppRunCache.toValue("Pleasescanthecodeagain", "请重新扫码");
	}

	/**
	 * 正在连接打印机，请稍后
	 */
	public static String Connectingtotheprinterpleasewait() {
		return AppRunCache.toValue("Connectingtotheprinterpleasewait", "正在连接打印机，请稍后");
	}

	/**
	 * 权限已打开，请重新操作
	 */
	public static String Permissionsaregrantedpleasetryagain() {
		return AppRunCache.toValue("Permissionsaregrantedpleasetryagain", "权限已打开，请重新操作");
	}

	/**
	 * 优惠券发送成功
	 */
	public static String Couponsentsuccessfully() {
		return AppRunCache.toValue("Couponsentsuccessfully", "优惠券发送成功");
	}

	/**
	 * 请输入计次卡名称
	 */
	public static String Pleaseenterthenameofthetimebasedcard() {
		return AppRunCache.toValue("Pleaseenterthenameofthetimebasedcard", "请输入计次卡名称");
	}

	/**
	 * 请输入计次卡有效期
	 */
	public static String enterthevalidityperiodofthetimebasedcard() {
		return AppRunCache.toValue("enterthevalidityperiodofthetimebasedcard", "请输入计次卡有效期");
	}

	/**
	 * 该功能暂未开通,敬请期待
	 */
	public static String Thisfeatureisnotyetavailablestaytuned() {
		// The comma in this default text is the ASCII one, while several other messages use the
		// full-width comma. Either is passed through as written.
		return AppRunCache.toValue("Thisfeatureisnotyetavailablestaytuned", "该功能暂未开通,敬请期待");
	}

	/**
	 * 超出可选图片张数
	 */
	public static String Exceedsthemaximumnumberofselectableimages() {
		return AppRunCache.toValue("Exceedsthemaximumnumberofselectableimages", "超出可选图片张数");
	}

	/**
	 * 暂未开放
	 */
	public static String Notavailableyet() {
		return AppRunCache.toValue("Notavailableyet", "暂未开放");
	}

	/**
	 * 请选择优惠券
	 */
	public static String Pleaseselectacoupon() {
		return AppRunCache.toValue("Pleaseselectacoupon", "请选择优惠券");
	}

	/**
	 * 免费版不支持更改销售人员
	 */
	public static String Thefreeversiondoesnotsupportchanging() {
		return AppRunCache.toValue("Thefreeversiondoesnotsupportchanging", "免费版不支持更改销售人员");
	}

	/**
	 * 请输入正确的折扣值
	 */
	public static String Pleaseenteravaliddiscountvalue() {
		return AppRunCache.toValue("Pleaseenteravaliddiscountvalue", "请输入正确的折扣值");
	}
}
