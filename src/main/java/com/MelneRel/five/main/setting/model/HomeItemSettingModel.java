/*
 * Mutable bean for one home-screen section setting: a sort position, key, title, description and
 * enabled flag, with plain getters and setters that check nothing.
 */
package com.MelneRel.five.main.setting.model;

public class HomeItemSettingModel {

    /**
     * A plain int; nothing here orders items by it or rejects duplicates.
     */
    private int sort;
    private String key;
    private String title;
    private String desc;
    private boolean enabled;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
