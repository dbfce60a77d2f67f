/*
 * Typed response for a member's repayment log. It extends BaseResp and carries a single Data
 * payload. The payload holds a log count, a money figure and a list of entries. Each entry records
 * a sale log id, a sale id, an amount, a log time string and a remark. The class only stores
 * values; nothing here checks that the count or money figure matches the list.
 */
package com.MelneRel.five.main.member.model;

import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.network.model.BaseResp;

import java.util.List;

public class MemberRepayRecord extends BaseResp {

    /**
     * Named with a capital letter, and its accessors are getData and setData. Any name-based
     * mapping of this field has to account for that spelling.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean extends BaseModel{
        /**
         * Stored independently of reLogList; the class never compares it with the list size.
         */
        private int reLogCnt;
        private double reMoney;
        private List<ReLogListBean> reLogList;

        public int getReLogCnt() {
            return reLogCnt;
        }

        public void setReLogCnt(int reLogCnt) {
            this.reLogCnt = reLogCnt;
        }

        public double getReMoney() {
            return reMoney;
        }

        public void setReMoney(double reMoney) {
            this.reMoney = reMoney;
        }

        public List<ReLogListBean> getReLogList() {
            return reLogList;
        }

        public void setReLogList(List<ReLogListBean> reLogList) {
            this.reLogList = reLogList;
        }

        /**
         * One repayment entry. Ids and the time are kept as strings, and the time is not parsed
         * here.
         */
        public static class ReLogListBean  extends BaseModel{

            private String saleLogID;
            private String saleID;
            private double reMoney;
            private String LogTime;
            private String remark;

            public String getSaleLogID() {
                return saleLogID;
            }

            public void setSaleLogID(String saleLogID) {
                this.saleLogID = saleLogID;
            }

            public String getSaleID() {
                return saleID;
            }

            public void setSaleID(String saleID) {
                this.saleID = saleID;
            }

            public double getReMoney() {
                return reMoney;
            }

            public void setReMoney(double reMoney) {
                this.reMoney = reMoney;
            }

            public String getLogTime() {
                return LogTime;
            }

            public void setLogTime(String LogTime) {
                this.LogTime = LogTime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
