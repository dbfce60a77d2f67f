package com.MelneRel.five.common;

/**
 * Static text fields and matching accessor methods, each returning a localized string looked up
 * by key, with the Chinese text as the default.
 */
public class TranslationConfig {
    public static String RegDate = AppRunCache.toValue("RegDate" , "注册时间");
    public static String Phone = AppRunCache.toValue("Phone" , "手机号码");
    public static String Email = AppRunCache.toValue("Email" , "电子邮件");
    public static String StorePhone = AppRunCache.toValue("StorePhone" , "店铺电话");
    public static String businessType = AppRunCache.toValue("businessType" , "行业类型");
    public static String save = AppRunCache.toValue("save" , "保存");
    public static String Skip = AppRunCache.toValue("Skip" , "跳过");
    public static String SelectIndustry = AppRunCache.toValue("SelectIndustry" , "选择您的行业，获得更精准的服务");
    public static String Retail = AppRunCache.toValue("Retail" , "零售类");
    public static String Beauty = AppRunCache.toValue("Beauty" , "丽人");
    public static String Leisure = AppRunCache.toValue("Leisure" , "休闲娱乐");
    public static String LifeServices = AppRunCache.toValue("LifeServices" , "生活服务");
    public static String Catering = AppRunCache.toValue("Catering" , "餐饮");
    public static String Onlineordersdisabled = AppRunCache.toValue("Onlineordersdisabled" , "您未开通线上订单功能");
    public static String Enablenow = AppRunCache.toValue("Enablenow" , "立即开通");
    public static String Trynow = AppRunCache.toValue("Trynow" , "去体验");
    public static String Upgradeformore = AppRunCache.toValue("Upgradeformore" , "升级更多功能");
    public static String ContactUs = AppRunCache.toValue("ContactUs" , "联系我们");
    public static String Scantoadd = AppRunCache.toValue("Scantoadd" , "扫描添加客服微信");
    public static String EnterNameOrbarcode = AppRunCache.toValue("EnterNameOrbarcode" , "请输入商品名称、条码");
    public static String filter = AppRunCache.toValue("filter" , "筛选");
    public static String TotalSales = AppRunCache.toValue("TotalSales" , "销售总额");
    public static String CommonAll = AppRunCache.toValue("CommonAll" , "共");
    public static String Orders = AppRunCache.toValue("Orders" , "单");
    public static String refundAmount = AppRunCache.toValue("refundAmount" , "退货金额");
    public static String Grossprofit = AppRunCache.toValue("Grossprofit" , "毛利润");
    public static String Customize = AppRunCache.toValue("Customize" , "自定义");
    public static String nosalesrecordatall = AppRunCache.toValue("nosalesrecordatall" , "没有任何销售记录");
    public static String Gotobillandcollect = AppRunCache.toValue("Gotobillandcollect" , "去开单");
    public static String return_ = AppRunCache.toValue("return" , "退货");
    public static String piece = AppRunCache.toValue("piece" , "件");
    public static String Subtotal = AppRunCache.toValue("Subtotal" , "小计");
    public static String deliveryAddress = AppRunCache.toValue("deliveryAddress" , "收货地址：");
    public static String Salesdetails = AppRunCache.toValue("Salesdetails" , "销售详情");
    public static String Paymentchannel = AppRunCache.toValue("Paymentchannel" , "支付方式");
    public static String SaleNote = AppRunCache.toValue("SaleNote" , "销售备注");
    public static String ReturnNotes = AppRunCache.toValue("ReturnNotes" , "退货备注");
    public static String ReturnType = AppRunCache.toValue("ReturnType" , "退货类型");
    public static String ReturnOrderNumber = AppRunCache.toValue("ReturnOrderNumber" , "退货单号");
    public static String including = AppRunCache.toValue("including" , "等");

    public static String RegDate(){
        return AppRunCache.toValue("RegDate" , "注册时间");
    }
    public static String Phone(){
        return AppRunCache.toValue("Phone" , "手机号码");
    }
    public static String Email(){
        return AppRunCache.toValue("Email" , "电子邮件");
    }
    public static String StorePhone(){
        return AppRunCache.toValue("StorePhone" , "店铺电话");
    }
    public static String businessType(){
        return AppRunCache.toValue("businessType" , "行业类型");
    }
    public static String save(){
        return AppRunCache.toValue("save" , "保存");
    }
    public static String Skip(){
        return AppRunCache.toValue("Skip" , "跳过");
    }
    public static String SelectIndustry(){
        return AppRunCache.toValue("SelectIndustry" , "选择您的行业，获得更精准的服务");
    }
    public static String Retail(){
        return AppRunCache.toValue("Retail" , "零售类");
    }
    public static String Beauty(){
        return AppRunCache.toValue("Beauty" , "丽人");
    }
    public static String Leisure(){
        return AppRunCache.toValue("Leisure" , "休闲娱乐");
    }
    public static String LifeServices(){
        return AppRunCache.toValue("LifeServices" , "生活服务");
    }
    public static String Catering(){
        return AppRunCache.toValue("Catering" , "餐饮");
    }
    public static String Onlineordersdisabled(){
        return AppRunCache.toValue("Onlineordersdisabled" , "您未开通线上订单功能");
    }
    public static String Enablenow(){
        return AppRunCache.toValue("Enablenow" , "立即开通");
    }
    public static String Trynow(){
        return AppRunCache.toValue("Trynow" , "去体验");
    }
    public static String Upgradeformore(){
        return AppRunCache.toValue("Upgradeformore" , "升级更多功能");
    }
    public static String ContactUs(){
        return AppRunCache.toValue("ContactUs" , "联系我们");
    }
    public static String Scantoadd(){
        return AppRunCache.toValue("Scantoadd" , "扫描添加客服微信");
    }
    public static String EnterNameOrbarcode(){
        return AppRunCache.toValue("EnterNameOrbarcode" , "请输入商品名称、条码");
    }
    public static String filter(){
        return AppRunCache.toValue("filter" , "筛选");
    }
    public static String TotalSales(){
        return AppRunCache.toValue("TotalSales" , "销售总额");
    }
    public static String CommonAll(){
        return AppRunCache.toValue("CommonAll" , "共");
    }
    public static String Orders(){
        return AppRunCache.toValue("Orders" , "单");
    }
    public static String refundAmount(){
        return AppRunCache.toValue("refundAmount" , "退货金额");
    }
    public static String Grossprofit(){
        return AppRunCache.toValue("Grossprofit" , "毛利润");
    }
    public static String Customize(){
        return AppRunCache.toValue("Customize" , "自定义");
    }
    public static String nosalesrecordatall(){
        return AppRunCache.toValue("nosalesrecordatall" , "没有任何销售记录");
    }
    public static String Gotobillandcollect(){
        return AppRunCache.toValue("Gotobillandcollect" , "去开单");
    }
    public static String return_(){
        return AppRunCache.toValue("return" , "退货");
    }
    public static String piece(){
        return AppRunCache.toValue("piece" , "件");
    }
    public static String Subtotal(){
        return AppRunCache.toValue("Subtotal" , "小计");
    }
    public static String deliveryAddress(){
        return AppRunCache.toValue("deliveryAddress" , "收货地址：");
    }
    public static String Salesdetails(){
        return AppRunCache.toValue("Salesdetails" , "销售详情");
    }
    public static String Paymentchannel(){
        return AppRunCache.toValue("Paymentchannel" , "支付方式");
    }
    public static String SaleNote(){
        return AppRunCache.toValue("SaleNote" , "销售备注");
    }
    public static String ReturnNotes(){
        return AppRunCache.toValue("ReturnNotes" , "退货备注");
    }
    public static String ReturnType(){
        return AppRunCache.toValue("ReturnType" , "退货类型");
    }
    public static String ReturnOrderNumber(){
        return AppRunCache.toValue("ReturnOrderNumber" , "退货单号");
    }
    public static String ReturnTime(){
        return AppRunCache.toValue("ReturnTime" , "退货时间");
    }
    public static String ReturnsPersonnel(){
        return AppRunCache.toValue("ReturnsPersonnel" , "退货人员");
    }
    public static String Receivableamount(){
        return AppRunCache.toValue("Receivableamount" , "应收金额");
    }
    public static String actualAmount(){
        return AppRunCache.toValue("actualAmount" , "实收金额");
    }
    public static String Quantity(){
        return AppRunCache.toValue("Quantity" , "数量");
    }
    public static String discount(){
        return AppRunCache.toValue("discount" , "商品折扣");
    }
    public static String rate(){
        return AppRunCache.toValue("rate" , "折");
    }
    public static String Returned(){
        return AppRunCache.toValue("Returned" , "已退");
    }
    public static String measure(){
        return AppRunCache.toValue("Returned" , "已退");
    }
    public static String ServiceStaff(){
        return AppRunCache.toValue("ServiceStaff" , "服务人员");
    }
    public static String aReceived(){
        return AppRunCache.toValue("aReceived" , "收款金额");
    }
    public static String walkInSale(){
        return AppRunCache.toValue("walkInSale" , "散客");
    }

    public static String NotSupported(){
        return AppRunCache.toValue("NotSupported" , "当前版本不支持该功能");
    }

    public static String individualordersStorage(){
        return AppRunCache.toValue("individualordersStorage" , "散客订单不支持寄存");
    }

    public static String EnterNameBarcodePinyin(){
        return AppRunCache.toValue("EnterNameBarcodePinyin" , "输入商品名称、条码、拼音");
    }
    public static String SelectEnterNameBarcodePinyin(){
        return AppRunCache.toValue("EnterNameBarcodePinyin" , "输入商品名称、条码、拼音");
    }


    public static String SalesVol(){
        return AppRunCache.toValue("SalesVol" , "销售量");
    }
    public static String Classify(){
        return AppRunCache.toValue("Classify" , "分类");
    }
    public static String LowStock(){
        return AppRunCache.toValue("LowStock" , "即将售罄");
    }
    public static String Hot(){
        return AppRunCache.toValue("Hot" , "热销");
    }
    public static String Unsalable(){
        return AppRunCache.toValue("Unsalable" , "滞销");
    }
    public static String ProdTypes(){
        return AppRunCache.toValue("ProdTypes" , "商品种类");
    }

    public static String TotalCost(){
        return AppRunCache.toValue("TotalCost" , "总正成本");
    }
    public static String Estrevenue(){
        return AppRunCache.toValue("Estrevenue" , "预计营收");
    }
    public static String All(){
        return AppRunCache.toValue("All" , "全选");
    }
    public static String Share(){
        return AppRunCache.toValue("Share" , "分享");
    }
    public static String TypeOne(){
        return AppRunCache.toValue("TypeOne" , "种");
    }
    public static String Spec(){
        return AppRunCache.toValue("Spec" , "规格");
    }
    public static String A(){
        return AppRunCache.toValue("A" , "个");
    }
    public static String SerialNumber(){
        return AppRunCache.toValue("SerialNumber" , "串号");
    }
    public static String Barcode(){
        return AppRunCache.toValue("Barcode" , "条码");
    }
    public static String Sold(){
        return AppRunCache.toValue("Sold" , "已售出");
    }
    public static String OnlySold(){
        return AppRunCache.toValue("OnlySold" , "仅售出");
    }
    public static String OnlineGoods(){
        return AppRunCache.toValue("OnlineGoods" , "网店商品");
    }
    public static String Delisted(){
        return AppRunCache.toValue("Delisted" , "已下架");
    }
    public static String Selected(){
        return AppRunCache.toValue("Selected" , "已选择");
    }
    public static String EditDetails(){
        return AppRunCache.toValue("EditDetails" , "编辑详情");
    }
    public static String AvgCost(){
        return AppRunCache.toValue("AvgCost" , "平均进价");
    }
    public static String AvgPrice(){
        return AppRunCache.toValue("AvgPrice" , "平均售价");
    }
    public static String OnlinePrice(){
        return AppRunCache.toValue("OnlinePrice" , "网店售价");
    }
    public static String NotEntered(){
        return AppRunCache.toValue("NotEntered" , "未录入");
    }

    public static String Pleaseenterinventoryname(){
        return AppRunCache.toValue("Pleaseenterinventoryname" , "请输入商品名称");
    }
    public static String Selectcategory(){
        return AppRunCache.toValue("Selectcategory" , "请选择商品分类");
    }
    public static String Nopermission(){
        return AppRunCache.toValue("Nopermission" , "您暂无此项操作的权限");
    }
    public static String NameRequired(){
        return AppRunCache.toValue("NameRequired" , "商品名称不能为空");
    }
    public static String CategoryRequired(){
        return AppRunCache.toValue("CategoryRequired" , "商品分类不能为空");
    }
    public static String Allowcamera(){
        return AppRunCache.toValue("Allowcamera" , "请允许相机权限");
    }
    public static String Enablecamerafirst(){
        return AppRunCache.toValue("Enablecamerafirst" , "请先打开摄像头权限");
    }
    public static String Allowstorage(){
        return AppRunCache.toValue("Allowstorage" , "请允许存储权限");
    }
    public static String ToomanyproductsTry(){
        return AppRunCache.toValue("ToomanyproductsTry" , "商品多？试试电脑版生意专家");
    }
    public static String login(){
        return AppRunCache.toValue("login" , "登录");
    }
    public static String Bulkupload(){
        return AppRunCache.toValue("Bulkupload" , "批量上传所有商品信息");
    }
    public static String Mall(){
        return AppRunCache.toValue("Mall" , "商城");
    }
    public static String ShopMax(){
        return AppRunCache.toValue("ShopMax" , "商品数已达上限(199个)，升级至");
    }
    public static String GoPro(){
        return AppRunCache.toValue("GoPro" , "高级版,享受无限商品记录特权");
    }
    public static String Upgradenow(){
        return AppRunCache.toValue("Upgradenow" , "立即升级");
    }
    public static String Upgraderequired(){
        return AppRunCache.toValue("Upgraderequired" , "当前版本不支持该功能，请先升级");
    }
    public static String selectAproduct(){
        return AppRunCache.toValue("selectAproduct" , "请选择商品");
    }
    public static String CategoryUpdated(){
        return AppRunCache.toValue("CategoryUpdated" , "商品分类调整成功");
    }
    public static String AlertQty(){
        return AppRunCache.toValue("AlertQty" , "输入预警数量");
    }
    public static String Noquickupload(){
        return AppRunCache.toValue("Noquickupload" , "拓展属性商品暂不支持快捷传图");
    }
    public static String Noquickedit(){
        return AppRunCache.toValue("Noquickedit" , "暂不支持快捷修改商品图片");
    }

    public static String Shown(){
        return AppRunCache.toValue("Shown" , "已展示");
    }
    public static String Hidden(){
        return AppRunCache.toValue("Hidden" , "未展示");
    }
    public static String Day(){
        return AppRunCache.toValue("Day" , "天");
    }
    public static String Uploadphotos(){
        return AppRunCache.toValue("Uploadphotos" , "上传商品照片");
    }
    public static String TakePhoto(){
        return AppRunCache.toValue("TakePhoto" , "拍照");
    }
    public static String Selectfromalbum(){
        return AppRunCache.toValue("Selectfromalbum" , "相册选择");
    }
    public static String AIError(){
        return AppRunCache.toValue("AIError" , "AI识别异常，请重新拍照");
    }
    public static String AITimeError(){
        return AppRunCache.toValue("AITimeError" , "AI识别超时，请重新拍照");
    }
    public static String Uploadfailed(){
        return AppRunCache.toValue("Uploadfailed" , "图片上传失败，请重试");
    }
    public static String AIscanning(){
        return AppRunCache.toValue("AIscanning" , "AI识别中");
    }
    public static String Decodefailed(){
        return AppRunCache.toValue("Decodefailed" , "解码失败");
    }
    public static String Posttowebstore(){
        return AppRunCache.toValue("Posttowebstore" , "商品展示到网店");
    }
    public static String Delistfromwebstore(){
        return AppRunCache.toValue("Delistfromwebstore" , "商品取消网店展示");
    }
    public static String ShelvesSuccess(){
        return AppRunCache.toValue("ShelvesSuccess" , "商品上架成功");
    }
    public static String Shelvesfailed(){
        return AppRunCache.toValue("Shelvesfailed" , "商品上架失败");
    }
    public static String Confirmdelist(){
        return AppRunCache.toValue("Confirmdelist" , "确定下架");
    }
    public static String including(){
        return AppRunCache.toValue("including" , "等");
    }
    public static String Goodfinds(){
        return AppRunCache.toValue("Goodfinds" , "这里有好物分享给你");
    }
}
