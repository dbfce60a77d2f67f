/*
 * Holds the account summary in one lazily created shared instance reached through get_instances.
 * Anlyise.getSource copies account fields from a server JSON object into that shared instance, and
 * getbanner stores the store banner URL there. Readers therefore go through get_instances rather
 * than the object getSource returns.
 */
package com.AlriTec.main;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalysisData {
    public String AccountAvatar = null;
    public String AccountIntegral;
    public String AccountTotalMoney;
    public String AccountActiveCoupon;
    /**
     * Defaults to an empty string, while the other String fields start as null.
     */
    public String VersionName = "";
    public String endTime;
    /**
     * Filled with getInt, so a numeric string in the JSON is also accepted.
     */
    private int endTimeDays;
    public String banner_url;
    public String busId;
    public boolean isBuySaas;// 是否购买了saas 用户
    /**
     * Created on the first get_instances call and reused afterwards.
     */
    private static AnalysisData _instances;
    /**
     * Only set through setAnalysisData; nothing in this class reads it besides getAnalysisData.
     */
    private AnalysisData analysisData;
    public static AnalysisData get_instances() {
        if (_instances == null) {
            _instances = new AnalysisData();
        }
        return _instances;
    }

    public AnalysisData getAnalysisData() {
        return analysisData;
    }

    public void setAnalysisData(AnalysisData analysisData) {
        this.analysisData = analysisData;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getEndTimeDays() {
        return endTimeDays;
    }

    public void setEndTimeDays(int endTimeDays) {
        this.endTimeDays = endTimeDays;
    }

    public String getAccountAvatar() {
        return AccountAvatar;
    }

    public void setAccountAvatar(String accountAvatar) {
        AccountAvatar = accountAvatar;
    }

    public String getAccountIntegral() {
        return AccountIntegral;
    }

    public void setAccountIntegral(String accountIntegral) {
        AccountIntegral = accountIntegral;
    }

    public String getAccountTotalMoney() {
        return AccountTotalMoney;
    }

    public void setAccountTotalMoney(String accountTotalMoney) {
        AccountTotalMoney = accountTotalMoney;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public String getAccountActiveCoupon() {
        return AccountActiveCoupon;
    }

    public void setAccountActiveCoupon(String accountActiveCoupon) {
        AccountActiveCoupon = accountActiveCoupon;
    }

    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    public String getVersionName() {
        return VersionName;
    }

    public void setVersionName(String versionName) {
        VersionName = versionName;
    }

    public boolean isBuySaas() {
        return isBuySaas;
    }

    public void setBuySaas(boolean buySaas) {
        isBuySaas = buySaas;
    }

    public static class Anlyise {
        /**
         * Every value goes into the shared instance, not into ad. Each key is required: a missing
         * or mistyped one throws JSONException partway and leaves the fields set before it
         * updated, so accountAvatar is already stored if endTimeDays is missing.
         */
        public static AnalysisData getSource(JSONObject jsonObject) throws JSONException {
            AnalysisData ad = new AnalysisData();
            AnalysisData.get_instances().setAccountAvatar(
                    jsonObject.getString("accountAvatar"));

            AnalysisData.get_instances().setAccountActiveCoupon(
                    jsonObject.getString("accountActiveCoupon"));
            AnalysisData.get_instances().setAccountIntegral(
                    jsonObject.getString("accountIntegral"));
            AnalysisData.get_instances().setAccountTotalMoney(
                    jsonObject.getString("accountTotalMoney"));
            AnalysisData.get_instances().setEndTime(jsonObject.getString("endTime"));
            AnalysisData.get_instances().setEndTimeDays(jsonObject.getInt("endTimeDays"));
            AnalysisData.get_instances().setBuySaas(jsonObject.getBoolean("isBuySaas"));
            // ad is a fresh object with every field at its default and VersionName empty.
            return ad;
        }

        /**
         * Requires the m_StoreBanner key; otherwise JSONException propagates and the stored URL
         * stays as it was.
         */
        public static void getbanner(JSONObject jb) throws Exception {
            AnalysisData.get_instances().setBanner_url(
                    jb.getString("m_StoreBanner"));

        }
    }
}
