package com.MelneRel.ui.sunmi.model;

import com.MelneRel.five.main.sales.model.ChinaUmsBean;

public class ResultSunmi {

    /**
     * This stays 0 until a result is set.
     */
    private int isresult = 0;
    private String followID;
    private String merchantCode;
    private static ResultSunmi _instances;

    public ChinaUmsBean getChinaUmsBean() {
        return chinaUmsBean;
    }

    public void setChinaUmsBean(ChinaUmsBean chinaUmsBean) {
        this.chinaUmsBean = chinaUmsBean;
    }

    private ChinaUmsBean chinaUmsBean;

    //获取单例
    public static ResultSunmi ResultSunmi() {
        // Lazily creates one shared instance. Values set by one caller stay visible to all later
        // callers until overwritten.
        if (_instances == null) {
            _instances = new ResultSunmi();
        }
        return _instances;
    }

    public int getIsresult() {
        return isresult;
    }

    public void setIsresult(int isresult) {
        this.isresult = isresult;
    }

    public String getFollowID() {
        return followID;
    }

    public void setFollowID(String followID) {
        this.followID = followID;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }
}
