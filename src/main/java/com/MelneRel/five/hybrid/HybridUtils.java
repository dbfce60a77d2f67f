/*
 * Gives one static entry point for each hybrid screen. Each entry picks a route from
 * HttpHybridUrl, sometimes appends a caller's id, and passes the result to hybrid2. hybrid2 starts
 * BridgeScriptView from the current activity with that address. Before it starts the screen,
 * hybrid2 saves the online mall's store value in a static field and blanks it, and resetMallStore
 * writes the saved value back. Calling hybrid2 twice before resetMallStore replaces the saved
 * value with whatever the store holds at the second call.
 */
package com.MelneRel.five.hybrid;

import android.content.Context;
import android.content.Intent;

import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.ApplicationHandle;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.com.AlriTec.BridgeScript.NewMallObject;

public class HybridUtils {

    public static void hybrid2SalesSetting() {
        hybrid2(HttpHybridUrl.SALES_SETTING);
    }

    public static void hybrid2active(String url){
        hybrid2(url);
    }

    public static void hybrid2Analy() {
        hybrid2(HttpHybridUrl.SALES_ANALY);
    }

    public static void hybrid2Wechat() {
        hybrid2(HttpHybridUrl.WeChatANALY);
    }

    public static void hybridDeliver(String order) {
        hybrid2(HttpHybridUrl.DERLIVER+order);
    }
    public static void hybrid2Mingram() {
        hybrid2(HttpHybridUrl.MINIPROGRAM);
    }
    public static void hybrid2programDetail(String gid) {
        hybrid2(HttpHybridUrl.MINIPROGRAM_DETAIL+gid);
    }
    public static void hybridshare() {
        hybrid2(HttpHybridUrl.MALL_SHARE);
    }
    public static void hybridPassengeranalysis() {
        hybrid2(HttpHybridUrl.PASSENGER_ANALYSIS);
    }
    public static void hybridCoupon() {
        hybrid2(AppConfig.isDebug? HttpHybridUrl.Add_Conpon_TEST:HttpHybridUrl.Add_Conpon);
    }
    public static void hybridAgent() {
        hybrid2(HttpHybridUrl.AGENT);
    }

    public static void hybridrenew(String url) {
        hybrid2(HttpHybridUrl.RENEW_PAY);
    }

    public static void inputStoreMessage() {
        hybrid2(HttpHybridUrl.INPUT_STORE_MESSAGE);
    }

    public static void hybridCode() {
        hybrid2(HttpHybridUrl.BILL);
    }

    public static void hybrid2StaffAddStaff() {   
       hybrid2(HttpHybridUrl.STAFF_ADD);
    }

    public static void RecoderList(String ID) {
        hybrid2(HttpHybridUrl.STAFF_ADD_RECODER+ID);
    }

    public static void Warning() {
        hybrid2(HttpHybridUrl.STAFF_ADD_WARING);
    }

    public static void hybrid2StaffAddJob() {

        hybrid2(HttpHybridUrl.STAFF_ADD_POSITION);
    }

    /**
     * isJob chooses position settings over staff settings. For example, (true, "12") opens BASE +
     * "#/permission/config?positionId=12", and (false, "12") opens BASE +
     * "#/permission/config?userId=12".
     */
    public static void hybrid2StaffConfigPrem(boolean isJob,String premId) {

        hybrid2(isJob?HttpHybridUrl.STAFF_CONFIG_POSITION+premId:
                HttpHybridUrl.STAFF_CONFIG_STAFF+premId);
    }

    // mall store cleared while a hybrid page is open, restored by resetMallStore()
    private static String mallStore;
    public static void hybrid2(String url) {
        // The activity that ApplicationHandle currently tracks is used as the launch context.
        Context context= ApplicationHandle.getInstance().getNowAct();
        // The store value is saved first, because the next line blanks it and resetMallStore can
        // only restore what was saved here.
        mallStore= NewMallObject.onlinemall().getMallStore();
        NewMallObject.onlinemall().setMallStore("");
        Intent intent = new Intent();
        intent.setClass(context, BridgeScriptView.class);
        // The same address goes into both the "url" and "loading" extras.
        intent.putExtra("url", url);
        intent.putExtra("loading", url);
        context.startActivity(intent);
    }
    public static void resetMallStore(){
        // The store is restored only when the saved value is non-empty. The field is then set to
        // null, so a second call leaves the store unchanged.
        if (!StringUtils.isEmpty(mallStore)){
            NewMallObject.onlinemall().setMallStore(mallStore);
            mallStore=null;
        }
    }
}
