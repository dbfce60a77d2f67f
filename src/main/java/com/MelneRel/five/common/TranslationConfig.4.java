package com.MelneRel.five.common;

/**
 * Display texts, each loaded through AppRunCache.toValue from its key and a default text.
 */
public class TranslationConfig {
    // 类别
    public static String EditCategory = AppRunCache.toValue("EditCategory", "编辑类别");
    /**
     * Every field is assigned once, in source order, when the class is initialized, and the first
     * read of any one field triggers that. From then on each field keeps that value, so a later
     * change to what AppRunCache.toValue reads does not show here. If toValue throws for any key,
     * initialization fails with ExceptionInInitializerError, and every later use of the class
     * fails with NoClassDefFoundError.
     */
    public static String EnterCategoryName =AppRunCache.toValue( "EnterCategoryName","请输入类别名称");
    public static String EditExpense = AppRunCache.toValue("EditExpense", "修改支出");

    //员工
    public static String Employeenamephonenumber = AppRunCache.toValue( "Employeenamephonenumber", "员工名称、手机号");
    /**
     * The fields are public and not final, so any code can overwrite one, and every reader then
     * sees the new text. The key string and the field name are written separately. Renaming the
     * field leaves the key as it was, and only the key decides what toValue is asked for.
     */
    public static String Totalnumberofemployees = AppRunCache.toValue("Totalnumberofemployees", "员工总数");
    public static String Checkemployeeperformance = AppRunCache.toValue("Checkemployeeperformance", "查看员工业绩");
    public static String Employeecommission = AppRunCache.toValue("Employeecommission", "员工提成");
    public static String Youdidmakeanysales = AppRunCache.toValue("Youdidmakeanysales", "该期间您没有开单哦");
    public static String Salesamount = AppRunCache.toValue("Salesamount", "销售额");
    /**
     * This default holds only the currency unit, with no amount in it.
     */
    public static String yuan = AppRunCache.toValue("yuan", "元");
    public static String Returnsexchanges = AppRunCache.toValue("Returnsexchanges", "退换货");
    public static String Ordernumber = AppRunCache.toValue("Ordernumber", "订单号");
    public static String Totalcommissionamount = AppRunCache.toValue("Totalcommissionamount", "提成总额");
    public static String Salescommission = AppRunCache.toValue("Salescommission", "销售提成");
    public static String Storedvaluecommission = AppRunCache.toValue("Storedvaluecommission", "储值提成");
    public static String Servicecommission = AppRunCache.toValue("Servicecommission", "服务提成");
    public static String Staffdetails = AppRunCache.toValue("Staffdetails", "店员详情");
    public static String Administrator = AppRunCache.toValue("Administrator", "管理员");
    public static String Employeename = AppRunCache.toValue("Employeename", "员工名称");
    public static String Loginaccount = AppRunCache.toValue("Loginaccount", "登录账号");
    public static String Employeeposition = AppRunCache.toValue("Employeeposition", "员工职位");
    public static String Creationtime = AppRunCache.toValue("Creationtime", "创建时间");
    public static String Lastlogintime = AppRunCache.toValue("Lastlogintime", "最后登录时间");
    public static String Employeepermissions = AppRunCache.toValue("Employeepermissions", "员工权限");
    public static String Updatepassword = AppRunCache.toValue("Updatepassword", "更新密码");
    public static String Deletestaff = AppRunCache.toValue("Deletestaff", "删除店员");
    public static String Positionsettings = AppRunCache.toValue("Positionsettings", "职位设置");
    public static String Selectposition = AppRunCache.toValue("Selectposition", "选择职位");
    public static String Permissions = AppRunCache.toValue("Permissions", "权限");
    public static String Modifypermissions = AppRunCache.toValue("Modifypermissions", "修改权限");
    public static String Deleteposition = AppRunCache.toValue("Deleteposition", "删除职位");
    public static String Areyousureyouwanttodelete = AppRunCache.toValue("Areyousureyouwanttodelete", "确认删除该职位吗？");

//    出入库明细返回文字
    public static String Quantityshipped = AppRunCache.toValue( "Quantityshipped", "出库数量");
    public static String Quantityreceived = AppRunCache.toValue("Quantityreceived", "入库数量");
    public static String Amountincurred = AppRunCache.toValue("Amountincurred", "发生金额");
    public static String Productshipment = AppRunCache.toValue("Productshipment", "商品出库");
    public static String Productreceipt = AppRunCache.toValue("Productreceipt", "商品入库");
    public static String Noinboundoroutboundrecordsforthisperiod = AppRunCache.toValue("Noinboundoroutboundrecordsforthisperiod", "当前时段没有出入库记录");
    public static String Inbounddetails = AppRunCache.toValue("Inbounddetails", "入库详情");
    public static String Outbounddetails = AppRunCache.toValue("Outbounddetails", "出库详情");
    public static String other = AppRunCache.toValue("other", "其他");
    public static String Operationtime = AppRunCache.toValue("Operationtime", "操作时间");
    public static String remainingStock = AppRunCache.toValue("remainingStock", "剩余库存");
//    盘货
    public static String Stockcheck = AppRunCache.toValue("Stockcheck", "商品盘点");
    public static String History = AppRunCache.toValue("History", "历史记录");
    public static String InventoryCreator = AppRunCache.toValue("InventoryCreator", "盘点创建人");
    /**
     * The default text starts with 人 and has no count of its own. It only reads as a sentence with
     * a number in front of it.
     */
    public static String peopleareconductingtheinventory = AppRunCache.toValue("peopleareconductingtheinventory", "人正在盘点");
    public static String Lastinventorycheck = AppRunCache.toValue("Lastinventorycheck", "上次盘点");
    public static String Inventorycost = AppRunCache.toValue("Inventorycost", "库存成本");
    public static String Startcheck = AppRunCache.toValue("Startcheck", "开始盘点");
    public static String Joincheck = AppRunCache.toValue("Joincheck", "加入盘点");
    public static String Endcheck = AppRunCache.toValue("Endcheck", "结束盘点");
    public static String Continuecheck = AppRunCache.toValue("Continuecheck", "继续盘点");
    public static String Inventorychecker = AppRunCache.toValue("Inventorychecker", "盘点人");
    /**
     * This default and the one on the next line are the two ends of one phrase, with no number of
     * days between them. Neither reads as a sentence on its own.
     */
    public static String Thelastinventorycheckwas = AppRunCache.toValue("Thelastinventorycheckwas", "距上次盘点已过");
    public static String daysago = AppRunCache.toValue("daysago", "天");
    public static String Involvingchangesinvariousproducts = AppRunCache.toValue("Involvingchangesinvariousproducts", "涉及各类商品变动");
    public static String Reminder = AppRunCache.toValue("Reminder", "提示");
    public static String Notincluded = AppRunCache.toValue("Notincluded", "不加入");
    public static String Thecurrentinventorycheckisnotyetcomplete = AppRunCache.toValue("Thecurrentinventorycheckisnotyetcomplete", "当前盘点还未完成");
    public static String Exitingwillpreventsaving = AppRunCache.toValue("Exitingwillpreventsaving", "退出后将无法保存");
    public static String Scantheproductbarcode = AppRunCache.toValue("Scantheproductbarcode", "将商品条码进行扫描");
    public static String Physicalinventory = AppRunCache.toValue("Physicalinventory", "实盘");
    public static String Nonventoryitemsavailable = AppRunCache.toValue("Nonventoryitemsavailable", "暂无盘点商品");
    public static String status = AppRunCache.toValue("status", "状态");
    public static String Mark = AppRunCache.toValue("Mark", "标记");
    public static String Checked = AppRunCache.toValue("Checked", "已盘");
    public static String Unchecked = AppRunCache.toValue("Unchecked", "未盘");
    public static String Thissummary = AppRunCache.toValue("Thissummary", "本次汇总");
    public static String Thisinventoryrecordwillbecleared = AppRunCache.toValue("Thisinventoryrecordwillbecleared", "本次已盘记录将清空");
    public static String Areyousureyouwanttorestarttheinventorycheck = AppRunCache.toValue("Areyousureyouwanttorestarttheinventorycheck", "确定重新盘点？");
    public static String Areyousureyouwanttocompletethecurrentinventorycheck = AppRunCache.toValue("Areyousureyouwanttocompletethecurrentinventorycheck", "确定完成当前盘点吗？");
    public static String Timespent = AppRunCache.toValue("Timespent", "耗时");
    public static String Uncheckeditems = AppRunCache.toValue("Uncheckeditems", "未盘货品");
    public static String inventoryDetails = AppRunCache.toValue("inventoryDetails", "盘点详情");
    public static String inventoryReport = AppRunCache.toValue("inventoryReport", "盘点报表");
    public static String projectedInventorySales = AppRunCache.toValue("projectedInventorySales", "预计库存销售额");
    public static String Inventorydiscrepancy = AppRunCache.toValue("Inventorydiscrepancy", "库存异常");
    public static String Markitems = AppRunCache.toValue("Markitems", "标记货品");
    public static String Stockalert = AppRunCache.toValue("Stockalert", "库存预警");
    public static String Comingsoon = AppRunCache.toValue("Comingsoon", "即将上线");
    public static String Slowmovingitems = AppRunCache.toValue("Slowmovingitems", "滞销货品");
    public static String Reinventory = AppRunCache.toValue("Reinventory", "重新盘点");
    public static String noRecored = AppRunCache.toValue("noRecored", "暂无盘点记录");
    public static String Completecheck = AppRunCache.toValue("Completecheck", "完成盘点");
    public static String Productalert = AppRunCache.toValue("Productalert", "商品预警");




    /**
     * From here on each declaration ends in two semicolons. In a class body the second one is an
     * empty member declaration and has no effect.
     */
    public static String Cancelpayment= AppRunCache.toValue("Cancelpayment", "取消支付");;
    public static String Paymentresultparsingerror= AppRunCache.toValue("Paymentresultparsingerror", "支付结果解析错误");;
    public static String Networkconnectionerror= AppRunCache.toValue("Networkconnectionerror", "网络连接错误");;
    public static String Paymentcodepaymentfailed= AppRunCache.toValue("Paymentcodepaymentfailed", "支付码支付失败");;
    public static String Paymenterror= AppRunCache.toValue("Paymenterror", "支付错误");;
    public static String Pleaseadditemsfirst= AppRunCache.toValue("Pleaseadditemsfirst", "请先添加商品");;
    /**
     * The 15 days appear only in the default text. The key carries no number.
     */
    public static String Congratulationsongettingofpremium= AppRunCache.toValue("Congratulationsongettingofpremium", "恭喜获得15天高级版");;
    public static String Itemsuccessfullyaddedtoinventory= AppRunCache.toValue("Itemsuccessfullyaddedtoinventory", "商品入库成功");;
    public static String Bluetoothactivationfailed= AppRunCache.toValue("Bluetoothactivationfailed", "蓝牙开启失败");;
    public static String TurningonBluetooth= AppRunCache.toValue("TurningonBluetooth", "正在开启蓝牙");;
    public static String Theimagehasbeensaved= AppRunCache.toValue("Theimagehasbeensaved", "图片已保存到手机相册，请尽情分享");;
    public static String Imagesavingfailed= AppRunCache.toValue("Imagesavingfailed", "图片保存失败，请检查权限或截图保存");;
    public static String Download= AppRunCache.toValue("Download", "下载");;
    public static String Imagesuccessfullysavedtogallery= AppRunCache.toValue("Imagesuccessfullysavedtogallery", "图片成功保存至相册");;
    public static String YouhaveninstalledtheWeChatclientyet= AppRunCache.toValue("YouhaveninstalledtheWeChatclientyet", "您还未安装微信客户端");;
    public static String PleaseenterthecorrectpublicaccountID= AppRunCache.toValue("PleaseenterthecorrectpublicaccountID", "请输入正确的公众号识别码");;
    public static String PleaseuploadyourIDcardphoto= AppRunCache.toValue("PleaseuploadyourIDcardphoto", "请上传身份证照片");;
    public static String Pleaseuploadthebusinesslicense= AppRunCache.toValue("Pleaseuploadthebusinesslicense", "请上传营业执照");;
    public static String Outstandingdebtaddedsuccessfully= AppRunCache.toValue("Outstandingdebtaddedsuccessfully", "欠款添加成功");;
    public static String debtamountcannotbeempty= AppRunCache.toValue("debtamountcannotbeempty", "欠款金额不能为空");;
    public static String Supplierdeletedsuccessfully= AppRunCache.toValue("Supplierdeletedsuccessfully", "供应商删除成功");;
    public static String Confirmdeletionofthissupplier= AppRunCache.toValue("Confirmdeletionofthissupplier", "确认删该供应商？");;
    /**
     * The quote marks inside this default are full-width characters, not ASCII double quotes. They
     * do not end the Java string literal and need no escaping.
     */
    public static String correspondingproductswillhavenosource= AppRunCache.toValue("correspondingproductswillhavenosource", "供应商删除后,对应商品将无”来源“");;
    public static String Cardcreationinformationsubmittedsuccessfully= AppRunCache.toValue("Cardcreationinformationsubmittedsuccessfully", "制卡信息提交成功");;
    public static String Repaymentamountcannotbeempty= AppRunCache.toValue("Repaymentamountcannotbeempty", "还款金额不能为空");;
    public static String Amountpayablecannotbeempty= AppRunCache.toValue("Amountpayablecannotbeempty", "应付金额不能为空");;
    public static String Imageuploadedsuccessfully= AppRunCache.toValue("Imageuploadedsuccessfully", "图片上传成功");;
    public static String Imageuploadfailed= AppRunCache.toValue("Imageuploadfailed", "图片上传失败");;
    public static String Newadditionnotsupported= AppRunCache.toValue("Newadditionnotsupported", "暂不支持新增");;
    public static String Recipientphonenumbernotfilledin= AppRunCache.toValue("Recipientphonenumbernotfilledin", "收件人联系电话还没填写哦");;
    public static String Detailedaddressnotfilledin= AppRunCache.toValue("Detailedaddressnotfilledin", "详细地址还没有填写哦");;
    public static String Youhaveselectedashippingaddress= AppRunCache.toValue("Youhaveselectedashippingaddress", "您还没有选择收货地址哦");;
    public static String Youhavegrantedpermissiontomakecalls= AppRunCache.toValue("Youhavegrantedpermissiontomakecalls", "您没有开启拨打电话的权限");;
    public static String Updatefailed= AppRunCache.toValue("Updatefailed", "更新失败");;
    public static String Updatesuccessful= AppRunCache.toValue("Updatesuccessful", "更新成功");;
    /**
     * The minimum of 6 characters appears here only as words. Nothing in this class checks a
     * password length.
     */
    public static String Loginpasswordcannotbeless= AppRunCache.toValue("Loginpasswordcannotbeless", "登录密码不能小于6位");;
    public static String Thetwopasswordentriesdonotmatch= AppRunCache.toValue("Thetwopasswordentriesdonotmatch", "两次密码输入不一致");;
    public static String Deletedsuccessfully= AppRunCache.toValue("Deletedsuccessfully", "删除成功");;
    public static String Dear= AppRunCache.toValue("Dear", "亲爱的");;
    /**
     * The 0 is part of the default text only. The key spells the number out in words.
     */
    public static String TheproductquantityisnotzeroDoyouwanttomodifyit= AppRunCache.toValue("TheproductquantityisnotzeroDoyouwanttomodifyit", "商品数量不为0，是否修改");;
    public static String Startdatecannotbelaterthanenddate= AppRunCache.toValue("Startdatecannotbelaterthanenddate", "开始日期不能晚于结束日期");;
    public static String Enddatecannotbelaterthanthecurrentdate= AppRunCache.toValue("Enddatecannotbelaterthanthecurrentdate", "结束日期不能晚于当前日期");;
    public static String Startdatecannotbelaterthanthecurrentdate= AppRunCache.toValue("Startdatecannotbelaterthanthecurrentdate", "开始日期不能晚于当前日期");;
    public static String Exceedsthemaximumamount= AppRunCache.toValue("Exceedsthemaximumamount", "超过最大金额");;
    public static String PleaseturnonyourBluetooth= AppRunCache.toValue("PleaseturnonyourBluetooth", "请打开您的蓝牙");;
    public static String Pleaseselecttherechargeamount= AppRunCache.toValue("Pleaseselecttherechargeamount", "请选择充值金额");;
    /**
     * The 0 that completes this message lives only in the default text. The key stops before it.
     */
    public static String Theamountreceivedcannotbe= AppRunCache.toValue("Theamountreceivedcannotbe", "实收金额不能为0");;
    public static String Storedvalueamountcannotbeempty= AppRunCache.toValue("Storedvalueamountcannotbeempty", "储值金额不能为空哦");;
    public static String Storedvaluesuccessful= AppRunCache.toValue("Storedvaluesuccessful", "储值成功");;
    public static String Recipientnamenotfilledin= AppRunCache.toValue("Recipientnamenotfilledin", "收件人名称还没填写哦");;
    public static String Logisticsinformationsubmittedsuccessfully= AppRunCache.toValue("Logisticsinformationsubmittedsuccessfully", "物流信息提交成功");;
    public static String Pleaseenterthecardholdername= AppRunCache.toValue("Pleaseenterthecardholdername", "请输入持卡人姓名");;


}
