/*
 * Opens web pages in BridgeScriptView: each public helper picks one address from HttpHybridUrl,
 * sometimes appends an id, and passes it to hybrid2. hybrid2 launches the view from the app's
 * current activity and, before that, saves the online mall's store value into mallStore and blanks
 * it in NewMallObject. resetMallStore writes the saved value back and clears mallStore.
 */
package com.MelneRel.hybrid;

import android.content.Context;
import android.content.Intent;

import com.MelneRel.common.AppConfig;
import com.MelneRel.five.common.ApplicationHandle;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.com.AlriTec.BridgeScript.NewMallObject;

public class HybridUtils {


    /**
     * Store value saved by the latest hybrid2 call, null after resetMallStore restores it. Each
     * hybrid2 overwrites it with whatever NewMallObject holds at that moment, so a second hybrid2
     * before resetMallStore replaces the first saved value.
     */
    private static String mallStore;


    /**
     * 多人买单设置
     */
    public static void hybrid2SalesSetting() {
        HybridUtils.hybrid2(HttpHybridUrl.SALES_SETTING,0);
    }

    /**
     * 热门活动
     */
    public static void hybrid2active(String url) {
        HybridUtils.hybrid2(url,0);
    }



    /**
     * 销售统计
     */
    public static void hybrid2Analy() {
        HybridUtils.hybrid2(HttpHybridUrl.SALES_ANALY,0);
    }

    /**
     * 微信卡券
     */
    public static void hybrid2Wechat() {
        // 3 is the only non-zero versionType passed by the helpers in this class, so only this
        // page gets the versionType extra.
        HybridUtils.hybrid2(HttpHybridUrl.WeChatANALY,3);
    }

    /**
     * 快递物流
     */
    public static void hybridDeliver(String order){
        HybridUtils.hybrid2(HttpHybridUrl.DERLIVER+order,0);
    }

    /**
     * 微信小程序
     */
    public static void hybrid2Mingram() {
        HybridUtils.hybrid2(HttpHybridUrl.MINIPROGRAM,0);
    }

    /**
     * 小程序广告
     */
    public static void hybrid2programDetail(String gid) {
        HybridUtils.hybrid2(HttpHybridUrl.MINIPROGRAM_DETAIL+gid,0);

    }
     /*
     * 分享
     */
    public static void hybridshare() {
        HybridUtils.hybrid2(HttpHybridUrl.MALL_SHARE,0);

    }
    /**
     * 顾客分析
     */
    public static void hybridPassengeranalysis( ) {
        HybridUtils.hybrid2(HttpHybridUrl.PASSENGER_ANALYSIS,0);
    }




    /**
     * 卡券中心
     */
    public static void hybridCoupon( ) {
        HybridUtils.hybrid2(AppConfig.isDebug ?HttpHybridUrl.Add_Conpon_TEST:HttpHybridUrl.Add_Conpon,0);
    }

    /**
     * 续费页面
     * type 根据类型
     */
    public static void hybridrenew(String url,int tpyes) {
        // The address is the renew page with tpyes appended as versionType, e.g. tpyes 2 ends it
        // in 'versionType=2'; the hybrid2 versionType argument stays 0, so no intent extra is
        // added.
        HybridUtils.hybrid2("https://biz-renew.vendor.example/#/renew/home?versionType="+tpyes,0);
    }


    /**
     * 输入门店信息
     */
    public static void inputStoreMessage() {
        HybridUtils.hybrid2(HttpHybridUrl.INPUT_STORE_MESSAGE,0);
    }


    /**
     * 我要代理
     */
    public static void hybridAgent( ) {
        HybridUtils.hybrid2(HttpHybridUrl.AGENT,0);
    }




    /**
     * 多人买单设置
     */
    public static void hybridCode() {
        HybridUtils.hybrid2(HttpHybridUrl.BILL,0);
    }

    /**
     * 添加 员工
     */
    public static void hybrid2StaffAddStaff() {
        HybridUtils.hybrid2(HttpHybridUrl.STAFF_ADD,0);
    }

    /**
     * 考勤记录
     * @param ID
     */
    public static void RecoderList(String ID) {
        HybridUtils.hybrid2(HttpHybridUrl.STAFF_ADD_RECODER+ID,0);
    }

    /**
     * 离岗警告
     */
    public static void Warning() {
        HybridUtils.hybrid2(HttpHybridUrl.STAFF_ADD_WARING,0);
    }


    /**
     * 添加职位
     */
    public static void hybrid2StaffAddJob() {
        HybridUtils.hybrid2(HttpHybridUrl.STAFF_ADD_POSITION,0);
    }

    /**
     * 设置权限
     */
    public static void hybrid2StaffConfigPrem(boolean isJob, String premId) {
        // isJob true appends premId to the positionId= prefix, false to the userId= prefix; e.g.
        // isJob false with premId "8" ends in 'userId=8'.
        HybridUtils.hybrid2((isJob ? HttpHybridUrl.STAFF_CONFIG_POSITION : HttpHybridUrl.STAFF_CONFIG_STAFF) + premId,0);
    }

    /**
     * hybride 界面跳转
     */
    public static void hybrid2(String url, int versionType) {
        Context context = ApplicationHandle.getInstance().getNowAct();
        mallStore= NewMallObject.onlinemall().getMallStore();
        NewMallObject.onlinemall().setMallStore("");




        Intent intent = new Intent();
        intent.setClass(context, BridgeScriptView.class);
        // The same url goes under both the url and loading keys for BridgeScriptView to read.
        intent.putExtra("url",  url);
        intent.putExtra("loading", url);
        // For versionType 0 no extra is put at all, so the receiving view finds the key absent
        // rather than set to 0.
        if (versionType!=0) {
            intent.putExtra("versionType",versionType);
        }

        context.startActivity(intent);
    }


    public static  void resetMallStore(){
        // Restores only a non-empty saved value (StringUtils.isEmpty is true for null or ""), then
        // nulls it so a repeated call does nothing.
        if (!StringUtils.isEmpty(mallStore)){
            NewMallObject.onlinemall().setMallStore(mallStore);
            mallStore=null;

        }


    }



}
