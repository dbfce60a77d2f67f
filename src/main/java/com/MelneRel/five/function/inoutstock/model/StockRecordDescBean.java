/*
 * Response model: BaseResp carries the common response fields, and Data holds three double totals,
 * stockCount, eXStock and putStock.
 */
package com.MelneRel.five.function.inoutstock.model;

import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.network.model.BaseResp;

/**
 * 出入库记录汇总
 */

public class StockRecordDescBean extends BaseResp {

    /**
     * Null until set, for example when the response carried no data.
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
         * Primitive doubles, so they can be fractional and default to 0 when never set.
         */
        private double stockCount;
        private double eXStock;
        private double putStock;

        public double getStockCount() {
            return stockCount;
        }

        public void setStockCount(double stockCount) {
            this.stockCount = stockCount;
        }

        public double getEXStock() {
            return eXStock;
        }

        public void setEXStock(double eXStock) {
            this.eXStock = eXStock;
        }

        public double getPutStock() {
            return putStock;
        }

        public void setPutStock(double putStock) {
            this.putStock = putStock;
        }
    }
}
