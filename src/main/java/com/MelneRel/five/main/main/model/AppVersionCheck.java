/*
 * Plain holder for a version check result: an int needUpdate flag, a download address and the
 * update text, each with a getter and a setter. No logic here interprets the flag's values.
 */
package com.MelneRel.five.main.main.model;

public class AppVersionCheck {

    private int needUpdate;
    private String downloadUrl;
    private String updateContent;

    public int getNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(int needUpdate) {
        this.needUpdate = needUpdate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }
}
