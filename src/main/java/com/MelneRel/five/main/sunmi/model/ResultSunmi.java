/*
 * Holds one shared result, made up of a flag that defaults to 0, a follow ID, a merchant code and
 * a ChinaUmsBean. The static ResultSunmi() method creates the instance on its first call. The
 * setters replace the fields and nothing clears them, so a later caller sees whatever was stored
 * last.
 */
package com.MelneRel.five.main.sunmi.model;

import com.MelneRel.five.main.sales.model.ChinaUmsBean;

public class ResultSunmi {

    private int isresult = 0;
    private String followID;
    private String merchantCode;
    private static ResultSunmi _instances;
    private ChinaUmsBean chinaUmsBean;

    public ChinaUmsBean getChinaUmsBean() {
        return chinaUmsBean;
    }

    public void setChinaUmsBean(ChinaUmsBean chinaUmsBean) {
        this.chinaUmsBean = chinaUmsBean;
    }

    public static ResultSunmi ResultSunmi() {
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
