package com.MelneRel.five.main.member.model;

public class SmsBasicModel {

    private String items;

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public static class ScenesModel {

        private String short_url;
        private String id;
        private String desc;
        private String subjoin;

        public String getShort_url() {
            return short_url;
        }

        public void setShort_url(String short_url) {
            this.short_url = short_url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getSubjoin() {
            return subjoin;
        }

        public void setSubjoin(String subjoin) {
            this.subjoin = subjoin;
        }
    }
}
