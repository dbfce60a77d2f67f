/*
 * Holds a version check reply: whether an update is needed, the update details, and a notify
 * interval. The top-level fields have getters only. UpdateInfoBean is what VersionDialog reads:
 * name, versionNo and content for the texts, appUrl for the browser intent, and forceUpdate to
 * decide whether the prompt can be dismissed.
 */
package com.MelneRel.five.main.main.model;

public class Version {
    private boolean needUpdate;
    private UpdateInfoBean updateInfo;
    /**
     * Stored and returned as an int; nothing here gives it a unit.
     */
    private int notifyInterval;

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public UpdateInfoBean getUpdateInfo() {
        return updateInfo;
    }

    public int getNotifyInterval() {
        return notifyInterval;
    }

    public static class UpdateInfoBean {

        private String name;
        private String versionNo;
        private String appUrl;
        private String content;
        /**
         * When true, VersionDialog hides its cancel button and cannot be closed by back or by an
         * outside tap.
         */
        private boolean forceUpdate;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }
    }
}
