/*
 * Holds a message settings payload: a list of page entries, each pairing a code with an Android
 * target string, plus an int notify interval. All of it is read and written through plain
 * accessors.
 */
package com.MelneRel.five.main.message.model;

import java.util.List;

public class MessageConfigModel {

    private List<PagesModel> pages;
    /**
     * An int, so it reads as 0 when the payload lacked it; this class sets no unit for it.
     */
    private int notifyInterval;

    public List<PagesModel> getPages() {
        return pages;
    }

    public void setPages(List<PagesModel> pages) {
        this.pages = pages;
    }

    public int getNotifyInterval() {
        return notifyInterval;
    }

    public void setNotifyInterval(int notifyInterval) {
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
