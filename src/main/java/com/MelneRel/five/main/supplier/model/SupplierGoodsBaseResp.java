/*
 * Response shape for a supplier's goods. It is a BaseResp whose Data carries a summary of totals
 * and the list of SupplierGoodsListItem entries, each exposed through plain get/set accessors.
 */
package com.MelneRel.five.main.supplier.model;

import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.network.model.BaseResp;

import java.util.List;

public class SupplierGoodsBaseResp extends BaseResp {

    /**
     * Holds both the summary and goodsList; callers reach either through getData first.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean extends BaseModel {

        public SumaryModel summary;
        public List<SupplierGoodsListItem> goodsList;

        public SumaryModel getSummary() {
            return summary;
        }

        public void setSummary(SumaryModel summary) {
            this.summary = summary;
        }

        public List<SupplierGoodsListItem> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<SupplierGoodsListItem> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Totals for the goods list: the number of kinds, the quantity, the summed cost and the
         * summed price.
         */
        public static class SumaryModel extends BaseModel {
            /**
             * Counts are doubles, so a whole count needs casting for display, as (long) 3.0 gives
             * 3.
             */
            public double gKinds;
            public double gNumber;
            public double gSumCost;
            public double gSumPrice;


            public double getgKinds() {
                return gKinds;
            }

            public void setgKinds(double gKinds) {
                this.gKinds = gKinds;
            }

            public double getgNumber() {
                return gNumber;
            }

            public void setgNumber(double gNumber) {
                this.gNumber = gNumber;
            }

            public double getgSumCost() {
                return gSumCost;
            }

            public void setgSumCost(double gSumCost) {
                this.gSumCost = gSumCost;
            }

            public double getgSumPrice() {
                return gSumPrice;
            }

            public void setgSumPrice(double gSumPrice) {
                this.gSumPrice = gSumPrice;
            }
        }
    }
}
