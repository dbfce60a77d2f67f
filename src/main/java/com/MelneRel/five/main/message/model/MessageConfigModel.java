package com.MelneRel.five.main.message.model;

public class MessageConfigModel {

    private String pages;
    private String notifyInterval;

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getNotifyInterval() {
        return notifyInterval;
    }

    public void setNotifyInterval(String notifyInterval) {
        this.notifyInterval = notifyInterval;
    }

    public static class PagesModel {

        private String code;
        private String androidNavtive;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getAndroidNavtive() {
            return androidNavtive;
        }

        public void setAndroidNavtive(String androidNavtive) {
            this.androidNavtive = androidNavtive;
        }
    }
}
