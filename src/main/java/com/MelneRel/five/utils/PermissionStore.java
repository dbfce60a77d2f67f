/*
 * Holds one integer value per permission, with a getter and a setter for every field, and exposes
 * one shared instance through getPermission. The defaults are powers of two, except suppliers,
 * which is 0, so they read as single-bit flags. Setters replace a value on the instance they are
 * called on; on the shared instance every caller sees the change.
 */
package com.MelneRel.five.utils;

public class PermissionStore {
    /**
     * Bit value 0x02.
     */
    private int deleteUser = 2;
    private int search_sales = 0x10;//首页销售额
    private int system_setting = 0x20;//系统设置
    private int prity = 0x40;//挂失解锁
    private int expendManger = 0x80;//支出管理
    private int addGoods = 0x100;//添加商品
    private int store_single = 0x01;//店员业绩查看
    private int GoodsPan = 0x04;//商品盘点
    private int phone_view = 0x200;//手机客户档案查看
    /**
     * Zero has no bits set, unlike every other default here.
     */
    private int suppliers = 0;//供应商数据创建
    /**
     * Shares 0x10 with search_sales, so getSearch_sales and getSalesView return the same default.
     */
    private int SalesView = 0x10;//销售查看
    private int gddGoods = 0x2000;//滚动大挂
    private int EditGoods = 0x4000;//修改商品
    private int StockOut = 0x8000;//商品销售（出库）权限
    private int StockIn = 0x10000;//商品采购（入库）权限
    private int AmountModification = 0x20000;//销售支付金额修改权限
    private int AddUpdateVip = 0x40000;//添加/编辑会员档案权限
    private int StoreAndTimes = 0x80000;//余额 次数 修改权限
    /**
     * The leading zero after 0x does not change the value: this is 0x400000, bit 22.
     */
    private int PurchasePriceView = 0x0400000;//进价可查看权限
    /**
     * 0x8000000 is bit 27, the highest bit used here.
     */
    private int SuppilerManage = 0x8000000;//供应商金额查看修改权限
    private int AnalysisProfitView = 0x1000;//分析模块——利润分析 权限
    private int AnalysisViewBase = 0x800;//分析模块查看权限
    /**
     * Equal to 0x800000, bit 23.
     */
    private int SMS = 0x0800000;//短信充值
    private int MobileShowCase = 0x1000000;//商品上架

    public int getDeleteUser() {
        return deleteUser;
    }

    public void setDeleteUser(int deleteUser) {
        this.deleteUser = deleteUser;
    }

    /**
     * Returns the same default as getSalesView until either value is changed by its setter.
     */
    public int getSearch_sales() {
        return search_sales;
    }

    public int getSalesView() {
        return SalesView;
    }

    public void setSalesView(int salesView) {
        SalesView = salesView;
    }

    public int getEditGoods() {
        return EditGoods;
    }

    public void setEditGoods(int editGoods) {
        EditGoods = editGoods;
    }

    public int getStockOut() {
        return StockOut;
    }

    public void setStockOut(int stockOut) {
        StockOut = stockOut;
    }

    public int getStockIn() {
        return StockIn;
    }

    public void setStockIn(int stockIn) {
        StockIn = stockIn;
    }

    public int getAmountModification() {
        return AmountModification;
    }

    public void setAmountModification(int amountModification) {
        AmountModification = amountModification;
    }

    public int getAddUpdateVip() {
        return AddUpdateVip;
    }

    public void setAddUpdateVip(int addUpdateVip) {
        AddUpdateVip = addUpdateVip;
    }

    public int getPurchasePriceView() {
        return PurchasePriceView;
    }

    public void setPurchasePriceView(int purchasePriceView) {
        PurchasePriceView = purchasePriceView;
    }

    public int getStoreAndTimes() {
        return StoreAndTimes;
    }

    public void setStoreAndTimes(int storeAndTimes) {
        StoreAndTimes = storeAndTimes;
    }

    public int getSuppilerManage() {
        return SuppilerManage;
    }

    public void setSuppilerManage(int suppilerManage) {
        SuppilerManage = suppilerManage;
    }


    public void setSearch_sales(int search_sales) {
        this.search_sales = search_sales;
    }

    public int getExpendManger() {
        return expendManger;
    }

    public void setExpendManger(int expendManger) {
        this.expendManger = expendManger;
    }

    public int getGoodsPan() {
        return GoodsPan;
    }

    public void setGoodsPan(int goodsPan) {
        GoodsPan = goodsPan;
    }

    public int getStore_single() {
        return store_single;
    }

    public void setStore_single(int store_single) {
        this.store_single = store_single;
    }

    public int getAddGoods() {
        return addGoods;
    }

    public void setAddGoods(int addGoods) {
        this.addGoods = addGoods;
    }

    public int getPrity() {
        return prity;
    }

    public void setPrity(int prity) {
        this.prity = prity;
    }

    public int getSystem_setting() {
        return system_setting;
    }

    public void setSystem_setting(int system_setting) {
        this.system_setting = system_setting;
    }

    public int getPhone_view() {
        return phone_view;
    }

    public void setPhone_view(int phone_view) {
        this.phone_view = phone_view;
    }

    /**
     * Created lazily by getPermission and not replaced afterwards.
     */
    private static PermissionStore _instances = null;

    /**
     * The first call creates the instance and every later call returns that same object, so values
     * changed through setters last for the rest of the process.
     */
    public static PermissionStore getPermission() {
        if (_instances == null) {
            _instances = new PermissionStore();
        }
        return _instances;
    }

    public int getSuppliers() {
        return suppliers;
    }

    public void setSuppliers(int suppliers) {
        this.suppliers = suppliers;
    }

    public int getGddGoods() {
        return gddGoods;
    }

    public void setGddGoods(int gddGoods) {
        this.gddGoods = gddGoods;
    }

    public int getAnalysisProfitView() {
        return AnalysisProfitView;
    }

    public void setAnalysisProfitView(int analysisProfitView) {
        AnalysisProfitView = analysisProfitView;
    }

    public int getAnalysisViewBase() {
        return AnalysisViewBase;
    }

    public void setAnalysisViewBase(int analysisViewBase) {
        AnalysisViewBase = analysisViewBase;
    }

    public int getSMS() {
        return SMS;
    }

    public void setSMS(int SMS) {
        this.SMS = SMS;
    }

    public int getMobileShowCase() {
        return MobileShowCase;
    }

    public void setMobileShowCase(int mobileShowCase) {
        MobileShowCase = mobileShowCase;
    }
}
