/*
 * Declares the home-screen requests that MainModel implements. Most take a MainListener to be told
 * of success, while uplation and getPayList take none and only update shared state.
 */
package com.model;

import android.content.Context;

/**
 * 主页接口
 */

public interface MainInterface {
    void putcoupon(MainListener couponListener);
    void addnewConpon(MainListener couponListener);
    /**
     * Declared with throws Exception, so callers holding a MainInterface must handle it, even
     * though MainModel's override throws no checked exception.
     */
    void putaddress(MainListener couponListener) throws Exception;
    void update(String name,MainListener couponListener);
    void uplation();
    void getPayList();
    void getbaseinfo(MainListener mainListener);
    void getpopData(String falge, MainListener mainListener);
    void order_by(MainListener mainListener);
    void getsnewTools(Context context,MainListener mainListener);
    void getbetaadvance(MainListener mainListener);
    void MicroShopurl(MainListener mainListener);//获取微店路劲
    void getbanner(MainListener mainListener);//获取疯抢广告位
    void getMinBanner(MainListener mainListener);//获取主界面角标（我的界面角标）
    void getMainData(MainListener mainListener);//获取主界面数据
    void getWechatStatus(MainListener mainListener);//获取微信激活状态
    void getNewReceipt(MainListener mainListener);//获取一生收款开启关闭状态
}
