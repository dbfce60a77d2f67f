/*
 * Response model for stock records: a BaseResp whose Data holds one page of records together with
 * page and total figures, each record being a StockListBean. The classes only store and return
 * values through getters and setters, with no checks or derived fields. StockRecordAdapter reads
 * addTime, Remark, EditVal and LogType from each record to fill a row.
 */
package com.MelneRel.five.function.inoutstock.model;

import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.network.model.BaseResp;

import java.util.List;

/**
 * 库存记录
 */

public class StockRecordBean extends BaseResp {

    /**
     * The payload; it stays null until setData is called, so callers must check it before reading
     * the page.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean extends BaseModel {

        /**
         * Page position and record count are stored as given; nothing here compares recCount with
         * the size of stockList.
         */
        private int nowPage;
        private int recCount;
        /**
         * Totals are stored as set; no code here computes them from the records in stockList.
         */
        private double sumEdit;
        private double sumMoney;
        /**
         * Can be null if never set; each element is one record and is what the adapter's list
         * holds.
         */
        private List<StockListBean> stockList;

        public int getNowPage() {
            return nowPage;
        }

        public void setNowPage(int nowPage) {
            this.nowPage = nowPage;
        }

        public int getRecCount() {
            return recCount;
        }

        public void setRecCount(int recCount) {
            this.recCount = recCount;
        }

        public double getSumEdit() {
            return sumEdit;
        }

        public void setSumEdit(double sumEdit) {
            this.sumEdit = sumEdit;
        }

        public double getSumMoney() {
            return sumMoney;
        }

        public void setSumMoney(double sumMoney) {
            this.sumMoney = sumMoney;
        }

        public List<StockListBean> getStockList() {
            return stockList;
        }

        public void setStockList(List<StockListBean> stockList) {
            this.stockList = stockList;
        }

        public static class StockListBean extends BaseModel {

            private int id;
            private int accID;
            /**
             * The adapter colors the amount for values 1 and 2 only; any other value leaves its
             * color unchanged.
             */
            private int LogType;
            private int gid;
            private String gMaxName;
            private String gMinName;
            private String gName;
            /**
             * Kept as text; the adapter parses it with the pattern yyyy-MM-dd HH:mm:ss, so a value
             * in another format will not convert as intended.
             */
            private String addTime;
            /**
             * Three amounts are stored independently; no code here checks how OriginalVal, EditVal
             * and FinalVal relate.
             */
            private double OriginalVal;
            /**
             * The adapter shows this amount through StringFormatUtils.formatDouble.
             */
            private double EditVal;
            private double FinalVal;
            /**
             * Shown by the adapter in the row's type text view.
             */
            private String Remark;
            /**
             * Typed as Object, so any value can be assigned and callers must cast what they get
             * back.
             */
            private Object Flag;
            private int OperatorID;
            private String OperatorDate;
            /**
             * Also typed as Object, with the same need to cast on read.
             */
            private Object OperatorIP;
            private double MoneyCharge;
            private String OperatorName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getAccID() {
                return accID;
            }

            public void setAccID(int accID) {
                this.accID = accID;
            }

            /**
             * Returns the raw code unchanged; the meanings of 1 and 2 are given only by the
             * adapter's colors.
             */
            public int getLogType() {
                return LogType;
            }

            public void setLogType(int LogType) {
                this.LogType = LogType;
            }

            public int getGid() {
                return gid;
            }

            public void setGid(int gid) {
                this.gid = gid;
            }

            public String getGMaxName() {
                return gMaxName;
            }

            public void setGMaxName(String gMaxName) {
                this.gMaxName = gMaxName;
            }

            public String getGMinName() {
                return gMinName;
            }

            public void setGMinName(String gMinName) {
                this.gMinName = gMinName;
            }

            public String getGName() {
                return gName;
            }

            public void setGName(String gName) {
                this.gName = gName;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public double getOriginalVal() {
                return OriginalVal;
            }

            public void setOriginalVal(double OriginalVal) {
                this.OriginalVal = OriginalVal;
            }

            public double getEditVal() {
                return EditVal;
            }

            public void setEditVal(double EditVal) {
                this.EditVal = EditVal;
            }

            public double getFinalVal() {
                return FinalVal;
            }

            public void setFinalVal(double FinalVal) {
                this.FinalVal = FinalVal;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public Object getFlag() {
                return Flag;
            }

            public void setFlag(Object Flag) {
                this.Flag = Flag;
            }

            public int getOperatorID() {
                return OperatorID;
            }

            public void setOperatorID(int OperatorID) {
                this.OperatorID = OperatorID;
            }

            public String getOperatorDate() {
                return OperatorDate;
            }

            public void setOperatorDate(String OperatorDate) {
                this.OperatorDate = OperatorDate;
            }

            public Object getOperatorIP() {
                return OperatorIP;
            }

            public void setOperatorIP(Object OperatorIP) {
                this.OperatorIP = OperatorIP;
            }

            public double getMoneyCharge() {
                return MoneyCharge;
            }

            public void setMoneyCharge(double MoneyCharge) {
                this.MoneyCharge = MoneyCharge;
            }

            public String getOperatorName() {
                return OperatorName;
            }

            public void setOperatorName(String OperatorName) {
                this.OperatorName = OperatorName;
            }
        }
    }
}
