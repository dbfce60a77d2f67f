/*
 * Response wrapper whose Data object carries five string values. Because the totals are strings,
 * any arithmetic between them has to parse them first, and nothing here checks that they are
 * numeric.
 */
package com.MelneRel.ui.all.model;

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

    /**
     * DataBean extends BaseModel while the wrapper extends BaseResp, so the payload and its
     * envelope have different base types; its fields are public as well as having accessors.
     */
    public static class DataBean extends BaseModel {

        public String TotalValue;//累计采购额
        public String PaidValue;//已付账
        public String ArrearValue;//欠款
        public String InsertTime;//欠款总）修改时间
        public String Remark;//备注

        public String getTotalValue() {
            return TotalValue;
        }

        public void setTotalValue(String totalValue) {
            TotalValue = totalValue;
        }

        public String getPaidValue() {
            return PaidValue;
        }

        public void setPaidValue(String paidValue) {
            PaidValue = paidValue;
        }

        public String getArrearValue() {
            return ArrearValue;
        }

        public void setArrearValue(String arrearValue) {
            ArrearValue = arrearValue;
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
