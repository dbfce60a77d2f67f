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
