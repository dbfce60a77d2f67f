/*
 * Groups a member id with the chosen goods lines, each carrying item, SKU and class ids and a fee;
 * unlike the other models here it does not extend BaseModel.
 */
package com.MelneRel.ui.sales.model;

import java.util.List;

public class MemberCouponsBean {

    private String MemberId;

    /**
     * Public as well as exposed through the accessors, so code can replace the list either way; it
     * is null until set.
     */
    public List<items> ChooseGoods;

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public List<items> getChooseGoods() {
        return ChooseGoods;
    }

    public void setChooseGoods(List<items> chooseGoods) {
        ChooseGoods = chooseGoods;
    }

    /**
     * One chosen goods line; its numeric fields stay 0 until set.
     */
    public static class items {
        private int ItemId;
        private int SkuId;
        private int ClassId;
        private double Fee;

        public int getItemId() {
            return ItemId;
        }

        public void setItemId(int itemId) {
            ItemId = itemId;
        }

        public int getSkuId() {
            return SkuId;
        }

        public void setSkuId(int skuId) {
            SkuId = skuId;
        }

        public int getClassId() {
            return ClassId;
        }

        public void setClassId(int classId) {
            ClassId = classId;
        }

        public double getFee() {
            return Fee;
        }

        public void setFee(double fee) {
            Fee = fee;
        }
    }
}
