/*
 * Request payload for a single payment: an order number, a pinauth string and one nested PaysBean
 * entry, all stored through plain accessors with no checks. PaysBean keeps pa as a nullable
 * Double, and the three setPa overloads accept a Double, a Long or a primitive double without the
 * caller converting first.
 */
package com.MelneRel.five.main.sales.model;

import com.MelneRel.five.basic.BaseModel;

//会员授权使用 普通付款
public class BasicPay extends BaseModel {

    private String orderNo;
    private PaysBean pays;
    private String pinauth;

    public String getPinauth() {
        return pinauth;
    }

    public void setPinauth(String pinauth) {
        this.pinauth = pinauth;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public PaysBean getPays() {
        return pays;
    }

    public void setPays(PaysBean pays) {
        this.pays = pays;
    }

    public static class PaysBean extends BaseModel {

        private String auth;
        private Double pa;
        private String pwd;
        private String pt;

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

        /**
         * A null Long keeps pa null instead of throwing; for example 150L is stored as 150.0. A
         * bare null literal passed to setPa does not compile, because the Double and Long
         * overloads both apply.
         */
        public void setPa(Long pa) {
            this.pa = pa==null?null:Double.valueOf(pa.doubleValue());
        }

        public void setPa(double pa) {
            this.pa = pa;
        }

        public String getAuth() {
            return auth;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }
    }
}
