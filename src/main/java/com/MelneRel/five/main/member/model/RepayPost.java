/*
 * Bundles one PaysBean payment, a member id, an SMS flag, a list of debt ids and a remark. Both
 * classes implement Serializable, so every field must stay serializable for Java serialization to
 * work. debtIds is declared as a List, so the concrete list that is passed in must itself be
 * serializable.
 */
package com.MelneRel.five.main.member.model;

import java.io.Serializable;
import java.util.List;

public class RepayPost implements Serializable {

    private PaysBean pays;
    private String memberId;
    private boolean isSendSms;
    private List<String> debtIds;
    private String remark;

    public PaysBean getPays() {
        return pays;
    }

    public void setPays(PaysBean pays) {
        this.pays = pays;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * The accessors are named isIsSendSms and setIsSendSms around the field isSendSms; renaming
     * either changes the property name that bean-based tools derive from it.
     */
    public boolean isIsSendSms() {
        return isSendSms;
    }

    public void setIsSendSms(boolean isSendSms) {
        this.isSendSms = isSendSms;
    }

    public List<String> getDebtIds() {
        return debtIds;
    }

    public void setDebtIds(List<String> debtIds) {
        this.debtIds = debtIds;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * pa is a boxed Double and may be null, while pt and auth are plain Strings that also start
     * null.
     */
    public static class PaysBean implements Serializable {

        private String pt;
        private Double pa;
        private String auth;

        public String getPt() {
            return pt;
        }

        public void setPt(String pt) {
            this.pt = pt;
        }

        public Double getPa() {
            return pa;
        }

        public void setPa(Double pa) {
            this.pa = pa;
        }

        public String getAuth() {
            return auth;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }
    }
}
