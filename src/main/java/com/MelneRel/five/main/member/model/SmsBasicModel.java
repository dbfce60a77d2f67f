/*
 * Wraps a list of ScenesModel entries, each with a short url, a Long id, a description and a
 * SubjoinModel of extra values. ScenesModel's equality and hash use only the id, so entries with
 * the same id match in sets and in list contains or remove, whatever their other fields hold.
 * SubjoinModel has only getters, so nothing shown here can fill its fields.
 */
package com.MelneRel.five.main.member.model;

import java.util.List;

public class SmsBasicModel {

    private List<ScenesModel> items;

    public List<ScenesModel> getItems() {
        return items;
    }

    public void setItems(List<ScenesModel> items) {
        this.items = items;
    }

    public static class ScenesModel {

        private String short_url;
        private Long id;
        private String desc;
        private SubjoinModel subjoin;

        public ScenesModel() {
        }

        /**
         * Builds an entry that holds only an id, which is enough to match a full entry, because
         * equals compares nothing else.
         */
        public ScenesModel(long id) {
            this.id = id;
        }

        public String getShort_url() {
            return short_url;
        }

        public void setShort_url(String short_url) {
            this.short_url = short_url;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public SubjoinModel getSubjoin() {
            return subjoin;
        }

        public void setSubjoin(SubjoinModel subjoin) {
            this.subjoin = subjoin;
        }

        @Override
        public boolean equals(Object o) {
            // Ids are compared with Long.equals, so two separate Long objects holding 5 match;
            // when this entry's id is null, the result is false.
            return o instanceof ScenesModel && id != null && id.equals(((ScenesModel) o).id);
        }

        @Override
        public int hashCode() {
            // Agrees with equals: equal ids give equal hashes, and a null id hashes to 0.
            return id == null ? 0 : id.hashCode();
        }
    }

    public static class SubjoinModel {

        /**
         * SubjoinModel's fields have no setters; couponAmount reads 0.0 and the Strings read null
         * unless the fields are written directly.
         */
        private double couponAmount;
        private String couponTime;
        private String needed;

        public double getCouponAmount() {
            return couponAmount;
        }

        public String getCouponTime() {
            return couponTime;
        }

        public String getNeeded() {
            return needed;
        }
    }
}
