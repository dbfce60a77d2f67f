/*
 * Holds the repayment record response. The BaseResp subclass carries a Data object with a record
 * count, a list of log entries and an overall reMoney value. Each ReLogListBean in that list
 * becomes one row in MemberRepaymentRecordAdapter, which reads its log time, amount and remark.
 * The fields Data and LogTime begin with capitals, and their accessors are getData and getLogTime.
 */
package com.MelneRel.ui.member.model;

import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.network.model.BaseResp;

import java.util.List;

/**
 * 还款记录
 */


public class MemberRepaymentRecordBean extends BaseResp{

    /**
     * Stays null until it is set, so callers must check it before reading the list or the totals.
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
         * The count is stored apart from reLogList, and nothing here ties it to the list's size.
         */
        private int reLogCnt;
        private List<ReLogListBean> reLogList;
        /**
         * This reMoney sits beside each entry's own reMoney. The class never sums the entries into
         * this value.
         */
        private double reMoney;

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
         * Describes one repayment entry. saleID and saleLogID are stored and exposed here, but the
         * adapter does not read them.
         */
        public static class ReLogListBean extends BaseModel {

            private String LogTime;
            private double reMoney;
            private String remark;
            private String saleID;
            private String saleLogID;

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

            /**
             * The parameter name is lowercase, but the value is written to the capitalised LogTime
             * field that getLogTime returns.
             */
            public void setLogTime(String logTime) {
                LogTime = logTime;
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
