/*
 * Request payload for a combined payment, nested three levels: GroupPay holds the order number, a
 * pinauth string and one PaysBean; PaysBean holds pt, pa, its own pinauth and a PcbBean; PcbBean
 * holds the list of CbiBean entries. Each level only stores what it is given, so nothing checks
 * that the entries' pa values add up to the outer pa.
 */
package com.MelneRel.five.main.sales.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

//会员消费-组合付款
public class GroupPay extends BaseModel {

    private String orderNo;
    private PaysBean pays;

    public String getPinauth() {
        return pinauth;
    }

    public void setPinauth(String pinauth) {
        this.pinauth = pinauth;
    }

    private String pinauth;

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

    public static  class PaysBean extends BaseModel {
        /** * pt 支付类型
         pa 金额
         pcb 组合支付明细

         pinauth 授权码
         */

        private String pt;
        /**
         * Primitive double, 0.0 when unset, while CbiBean.pa is a nullable Double; code moving
         * amounts between the two levels must handle null on the inner side.
         */
        private double pa;
        /**
         * Public field, so it can be read or assigned directly as well as through the accessors;
         * the same holds for CbiBean.pinauth.
         */
        public String pinauth;

        public String getPinauth() {
            return pinauth;
        }

        public void setPinauth(String pinauth) {
            this.pinauth = pinauth;
        }

        private PcbBean pcb;

        public String getPt() {
            return pt;
        }

        public void setPt(String pt) {
            this.pt = pt;
        }

        public double getPa() {
            return pa;
        }

        public void setPa(double pa) {
            this.pa = pa;
        }

        public PcbBean getPcb() {
            return pcb;
        }

        public void setPcb(PcbBean pcb) {
            this.pcb = pcb;
        }

        public static class PcbBean extends BaseModel {
            private List<CbiBean> cbi;

            public List<CbiBean> getCbi() {
                return cbi;
            }

            public void setCbi(List<CbiBean> cbi) {
                this.cbi = cbi;
            }

            /**
             * One entry in the cbi list, with its own pt, pa, pwd, auth and pinauth, plus an
             * isThirdParty flag that is false until set.
             */
            public static class CbiBean extends BaseModel {

                private String pt;
                private Double pa;
                private String pwd;

                private String auth;

                public String getPinauth() {
                    return pinauth;
                }

                public void setPinauth(String pinauth) {
                    this.pinauth = pinauth;
                }

                public String pinauth;

                private boolean isThirdParty;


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
                 * Converts a Long to Double and keeps null as null; for example 30L becomes 30.0.
                 * A bare null literal passed to setPa does not compile, because the Double and
                 * Long overloads both apply.
                 */
                public void setPa(Long pa) {
                    this.pa = pa==null?null:Double.valueOf(pa.doubleValue());
                }

                public void setPa(double pa) {
                    this.pa = pa;
                }

                public String getPwd() {
                    return pwd;
                }

                public void setPwd(String pwd) {
                    this.pwd = pwd;
                }

                public String getAuth() {
                    return auth;
                }

                public void setAuth(String auth) {
                    this.auth = auth;
                }

                public boolean isThirdParty() {
                    return isThirdParty;
                }

                public void setThirdParty(boolean thirdParty) {
                    isThirdParty = thirdParty;
                }
            }
        }
    }
}
