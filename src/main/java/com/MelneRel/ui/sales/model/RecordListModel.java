/*
 * Holds a list of sale records, each with a sale id, serial number, pay time, pay type, pay type
 * icon URL and net amount, all as strings. The fields are public, so they can be read directly or
 * through the accessors, and the list is null until assigned.
 */
package com.MelneRel.ui.sales.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class RecordListModel extends BaseModel {
    public List<RecordDetail> sales;

    /**
     * A non-static inner class, so creating one with new needs an enclosing RecordListModel
     * instance.
     */
    public class RecordDetail extends BaseModel {
        public String saleId;// 销售ID
        public String serialNum;// 流水号
        public String payTime;// 收款时间
        public String payType;// 支付类型
        public String payTypeIconUrl;// 支付类型Icon
        public String payAmount;// 支付净金额


        /**
         * The accessors are named SalesId while the field is saleId, so the bean-property and
         * field-name views of this class differ in that one name.
         */
        public String getSalesId() {
            return saleId;
        }

        public void setSalesId(String salesId) {
            this.saleId = salesId;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayTypeIconUrl() {
            return payTypeIconUrl;
        }

        public void setPayTypeIconUrl(String payTypeIconUrl) {
            this.payTypeIconUrl = payTypeIconUrl;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }
    }


}
