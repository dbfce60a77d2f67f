/*
 * Carries a goods summary and a goods list inside a nested DataBean, on a BaseResp subclass. Data,
 * summary and goodsList are all null until set, so a reader must check each level before going
 * deeper.
 */
package com.MelneRel.ui.supplier.model;

import com.MelneRel.five.basic.BaseModel;
import com.MelneRel.five.network.model.BaseResp;

import java.util.List;

public class SupplierGoodsBaseResp extends BaseResp {

    private DataBean Data;
    public DataBean getData() {
        return Data;
    }
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean extends BaseModel{

       /**
        * Totals for the goods, kept apart from the per-item entries in goodsList; the code does
        * not tie the two together.
        */
       public SumaryModel summary;

        public SumaryModel getSummary() {
            return summary;
        }

        public void setSummary(SumaryModel summary) {
            this.summary = summary;
        }

        /**
         * Each entry is a SupplierGoodsListItem; the list is stored and returned as given, with no
         * copy.
         */
        public List<SupplierGoodsListItem> goodsList;

        public List<SupplierGoodsListItem> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<SupplierGoodsListItem> goodsList) {
            this.goodsList = goodsList;
        }


        /**
         * Holds four totals as doubles, each 0.0 until set, so a summary that was created but
         * never filled reads as all zeros rather than null.
         */
        public static class SumaryModel extends BaseModel {
            /**
             * Kept as a double even though it is named as a count, so a caller wanting a whole
             * number must round or cast it, for example 3.0 to 3.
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
