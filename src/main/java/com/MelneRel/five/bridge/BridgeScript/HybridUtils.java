/*
 * Opens pages from HttpHybridUrl in BridgeScriptView, launched from the activity that
 * ApplicationHandle reports as current. Each public helper picks or builds an address and passes
 * it to hybrid2 with a version type. hybrid2 saves the mall store value from the NewMallObject
 * singleton and clears it before launching; resetMallStore puts the saved value back once.
 */
package com.MelneRel.five.bridge.BridgeScript;

import android.content.Context;
import android.content.Intent;

import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.ApplicationHandle;
import com.blankj.utilcode.util.StringUtils;

public class HybridUtils {
    /**
     * Each hybrid2 call overwrites this value, even with an empty string; resetMallStore clears it
     * after restoring.
     */
    private static String mallStore;



    public static void hybrid2SalesSetting() {
        hybrid2(HttpHybridUrl.SALES_SETTING, 0);
    }

    public static void hybrid2active(String url) {
        hybrid2(url, 0);
    }

    public static void hybrid2Analy() {
        hybrid2(HttpHybridUrl.SALES_ANALY, 0);
    }

    public static void hybrid2Wechat() {
        // The only helper here passing version type 3, which hybrid2 sends under "mgUrl".
        hybrid2(HttpHybridUrl.WeChatANALY, 3);
    }

    public static void hybridDeliver(String orderId) {
        hybrid2(HttpHybridUrl.DERLIVER + orderId, 0);
    }

    public static void hybrid2Mingram() {
        hybrid2(HttpHybridUrl.MINIPROGRAM, 0);
    }

    public static void hybrid2programDetail(String goodID) {
        hybrid2(HttpHybridUrl.MINIPROGRAM_DETAIL + goodID, 0);
    }

    public static void hybridshare() {
        hybrid2(HttpHybridUrl.MALL_SHARE, 0);
    }

    public static void hybridPassengeranalysis() {
        hybrid2(HttpHybridUrl.PASSENGER_ANALYSIS, 0);
    }

    public static void hybridCoupon() {
        hybrid2(AppConfig.isDebug ? HttpHybridUrl.Add_Conpon_TEST :
                HttpHybridUrl.Add_Conpon, 0);
    }

    public static void hybridAgent() {
        hybrid2(HttpHybridUrl.AGENT, 0);

    }

    public static void hybridrenew(String renew, int versionType) {
        // Only versionType shapes the address; the intent itself gets version type 0.
        hybrid2(HttpHybridUrl.RENEW_PAY + versionType, 0);
    }

    public static void inputStoreMessage() {
        hybrid2(HttpHybridUrl.INPUT_STORE_MESSAGE, 0);
    }

    public static void hybridCode() {
        hybrid2(HttpHybridUrl.BILL, 0);

    }

    public static void hybrid2StaffAddStaff() {
        hybrid2(HttpHybridUrl.STAFF_ADD, 0);
    }

    public static void RecoderList(String staffId) {
        hybrid2(HttpHybridUrl.STAFF_ADD_RECODER + staffId, 0);
    }

    public static void Warning() {
        hybrid2(HttpHybridUrl.STAFF_ADD_WARING, 0);
    }

    public static void hybrid2StaffAddJob() {
        hybrid2(HttpHybridUrl.STAFF_ADD_POSITION, 0);
    }

    public static void hybrid2StaffConfigPrem(boolean isPosition, String Id) {
        // Either a position or a user config page; the id is appended to the query, e.g. position
        // "7" ends "?positionId=7".
        String source = isPosition ? HttpHybridUrl.STAFF_CONFIG_POSITION : HttpHybridUrl.STAFF_CONFIG_STAFF;
        hybrid2(source + Id, 0);
    }

    public static void hybrid2(String url, int versionType) {
        // The launch uses this context, so a current activity must be registered before any helper
        // runs.
        Context nowAct = ApplicationHandle.getInstance().getNowAct();
        mallStore = NewMallObject.onlinemall().getMallStore();
        NewMallObject.onlinemall().setMallStore("");
        Intent intent = new Intent();
        intent.setClass(nowAct, BridgeScriptView.class);
        intent.putExtra("loading", url);
        // Intent extras by type: 0 gives "loading" and "url"; 3 gives "loading", "versionType" 3
        // and "mgUrl"; any other number gives "loading", "versionType" and "url".
        if (versionType != 0) {
            intent.putExtra("versionType", versionType);
        }
        if (versionType != 3) {
            intent.putExtra("url", url);
        } else {
            intent.putExtra("mgUrl", url);

        }
        nowAct.startActivity(intent);
    }


    public static void resetMallStore() {
        // Restores only a non-empty saved value and then nulls it, so a second call without a new
        // hybrid2 does nothing.
        if (!StringUtils.isEmpty(mallStore)) {
            NewMallObject.onlinemall().setMallStore(mallStore);
            mallStore = null;
        }
    }

}
