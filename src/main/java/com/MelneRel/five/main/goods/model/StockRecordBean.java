/*
 * Data holders for a paged stock-change log. The outer bean carries the current page number, a
 * record count, two totals and a list of StockListBean entries. Each entry records one change to
 * one goods item: its names, its original, edit and final values, and who made the change and
 * when. Several accessors use names that differ from the fields they read, so a field and its
 * getter and setter are not always named alike.
 */
package com.MelneRel.five.main.goods.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

/**
 * 补货记录
 */
public class StockRecordBean extends BaseModel {

    /**
     * Stays 0 until setNowPage is called; no code here checks its range.
     */
    private int nowPage;
    /**
     * Boxed Integer, so it is null until set, unlike the primitive fields beside it; it is read
     * and written only through getRecCount and setRecCount.
     */
    private Integer totalCounts;
    /**
     * Both sums are doubles that default to 0.0; nothing here computes them from the entries in
     * items.
     */
    private double sumEdit;
    private double sumMoney;
    /**
     * Reached only through getStockList and setStockList, and null until set.
     */
    private List<StockListBean> items;

    public int getNowPage() {
        return nowPage;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    /**
     * Returns the totalCounts field, which may be null, so unboxing it into an int throws
     * NullPointerException in that case.
     */
    public Integer getRecCount() {
        return totalCounts;
    }

    public void setRecCount(Integer recCount) {
        this.totalCounts = recCount;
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

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<StockListBean> getStockList() {
        return items;
    }

    public void setStockList(List<StockListBean> StockList) {
        this.items = StockList;
    }

    /**
     * One log entry; it has no link back to the outer bean and can be built on its own.
     */
    public static class StockListBean extends BaseModel {

        /**
         * The entry id is a String, while accID, gid and operatorId are ints.
         */
        private String id;
        private int accID;
        private int logType;
        private int gid;
        private String gmaxName;
        private String gminName;
        private String gname;
        private String addTime;
        /**
         * These three values are stored independently; no code here keeps finalVal equal to any
         * mix of originalVal and editVal.
         */
        private double originalVal;
        private double editVal;
        private double finalVal;
        private String remark;
        /**
         * Typed Object, so any value may be stored, and a reader must check its type before
         * casting.
         */
        private Object Flag;
        private int operatorId;
        private String operatorDate;
        /**
         * Also Object-typed, like Flag; setOperatorIP accepts anything.
         */
        private Object OperatorIP;
        private String operatorName;
        /**
         * Held as a String, not a number like the value fields, so any arithmetic on it needs
         * parsing first.
         */
        private String moneyCharge;
        private String goodsPicUrl;
        private String typeDesc;
        private String spec;

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        public void setTypeDesc(String typeDesc) {
            this.typeDesc = typeDesc;
        }

        public String getMoneyCharge() {
            return moneyCharge;
        }

        public void setMoneyCharge(String moneyCharge) {
            this.moneyCharge = moneyCharge;
        }

        public String getGoodsPicUrl() {
            return goodsPicUrl;
        }

        public void setGoodsPicUrl(String goodsPicUrl) {
            this.goodsPicUrl = goodsPicUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getAccID() {
            return accID;
        }

        public void setAccID(int accID) {
            this.accID = accID;
        }

        public int getLogType() {
            return logType;
        }

        public void setLogType(int logType) {
            this.logType = logType;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        /**
         * The accessors spell these names GMaxName, GMinName and GName, while the fields are
         * gmaxName, gminName and gname.
         */
        public String getGMaxName() {
            return gmaxName;
        }

        public void setGMaxName(String gMaxName) {
            this.gmaxName = gMaxName;
        }

        public String getGMinName() {
            return gminName;
        }

        public void setGMinName(String gMinName) {
            this.gminName = gMinName;
        }

        public String getGName() {
            return gname;
        }

        public void setGName(String gName) {
            this.gname = gName;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public double getOriginalVal() {
            return originalVal;
        }

        public void setOriginalVal(double originalVal) {
            this.originalVal = originalVal;
        }

        public double getEditVal() {
            return editVal;
        }

        public void setEditVal(double editVal) {
            this.editVal = editVal;
        }

        public double getFinalVal() {
            return finalVal;
        }

        public void setFinalVal(double finalVal) {
            this.finalVal = finalVal;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getFlag() {
            return Flag;
        }

        public void setFlag(Object Flag) {
            this.Flag = Flag;
        }

        /**
         * Accessor suffix is ID while the field is operatorId.
         */
        public int getOperatorID() {
            return operatorId;
        }

        public void setOperatorID(int operatorId) {
            this.operatorId = operatorId;
        }

        public String getOperatorDate() {
            return operatorDate;
        }

        public void setOperatorDate(String operatorDate) {
            this.operatorDate = operatorDate;
        }

        public Object getOperatorIP() {
            return OperatorIP;
        }

        public void setOperatorIP(Object operatorIP) {
            this.OperatorIP = operatorIP;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }
    }
}
