/*
 * Carries the home menu data in three groups: shortcut entries, common entries, and
 * harmonyAppHotList, whose items each pair a description with their own AppHot list. AppHot is the
 * entry type that HomeFunctionPageAdapter shows, using appName as the label and url for the icon.
 * MyItemTouchHelper reorders lists of AppHot in place.
 */
package com.MelneRel.five.main.main.model;

import java.util.List;

public class MainMeumModel {

    /**
     * Public as well as exposed through its getter and setter, so direct writes and setter writes
     * change the same list.
     */
    public List<AppHot> shortCutAppHots;
    private List<harmonyAppHotitem> harmonyAppHotList;
    private List<AppHot> commonAppHots;

    public List<AppHot> getShortCutAppHots() {
        return shortCutAppHots;
    }

    public void setShortCutAppHots(List<AppHot> shortCutAppHots) {
        this.shortCutAppHots = shortCutAppHots;
    }

    public List<harmonyAppHotitem> getHarmonyAppHotList() {
        return harmonyAppHotList;
    }

    public void setHarmonyAppHotList(List<harmonyAppHotitem> harmonyAppHotList) {
        this.harmonyAppHotList = harmonyAppHotList;
    }

    public List<AppHot> getCommonAppHots() {
        return commonAppHots;
    }

    public void setCommonAppHots(List<AppHot> commonAppHots) {
        this.commonAppHots = commonAppHots;
    }

    /**
     * One menu entry, with a key, a drawable id, a display name, a path and an image url.
     */
    public static class AppHot {

        /**
         * Public like shortCutAppHots, so it can also be read and written without the accessors.
         */
        public String appKey;
        private int drawId;
        private String appName;
        private String path;
        private String url;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public int getDrawId() {
            return drawId;
        }

        public void setDrawId(int drawId) {
            this.drawId = drawId;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * A described group of entries; its appHots list uses the same AppHot type as the flat lists
     * above.
     */
    public static class harmonyAppHotitem {

        private String desc;
        private List<AppHot> appHots;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public List<AppHot> getAppHots() {
            return appHots;
        }

        public void setAppHots(List<AppHot> appHots) {
            this.appHots = appHots;
        }
    }
}
