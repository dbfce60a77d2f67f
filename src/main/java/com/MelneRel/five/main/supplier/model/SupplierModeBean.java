/*
 * Response shape for a supplier's account. It is a BaseResp whose Data carries total, paid and
 * arrears amounts plus a remark and an operation time, all as strings with plain accessors.
 */
package com.MelneRel.five.main.supplier.model;

import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.network.model.BaseResp;

public class SupplierModeBean extends BaseResp {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean extends BaseModel {
        /**
         * ArrearValue is carried as received; nothing here derives it from TotalValue minus
         * PaidValue, so a total of "100" and a paid value of "40" do not set it to "60".
         */
        public String TotalValue;//	总款项
        public String PaidValue;//	已付款
        public String ArrearValue;//	欠款
        public String Remark;   //	欠款备注
        public String  InsertTime;   //	操作时间


        public String getTotalValue() {
            return TotalValue;
        }

        public void setTotalValue(String TotalValue) {
            this.TotalValue = TotalValue;
        }

        public String getPaidValue() {
            return PaidValue;
        }

        public void setPaidValue(String PaidValue) {
            this.PaidValue = PaidValue;
        }
        public String getArrearValue() {
            return ArrearValue;
        }

        public void setArrearValue(String ArrearValue) {
            this.ArrearValue = ArrearValue;
        }
        public String getInsertTime() {
            return InsertTime;
        }

        public void setInsertTime(String insertTime) {
            InsertTime = insertTime;
        }
        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }
    }
}
