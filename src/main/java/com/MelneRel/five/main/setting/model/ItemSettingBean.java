/*
 * Only the on flag can change: the constructor fixes key, title and description, and setOn is the
 * single mutator, which flips whether the section is shown.
 */
package com.MelneRel.five.main.setting.model;

/**
 * One home-panel section in the settings list: its key, title, description and whether it shows.
 */
public class ItemSettingBean {
    private String key;
    private String title;
    private String description;
    private boolean on;

    public ItemSettingBean(String key, String title, String description, boolean on) {
        this.key = key;
        this.title = title;
        this.description = description;
        this.on = on;
    }

    public String getKey() { return key; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public boolean isOn() { return on; }
    public void setOn(boolean on) { this.on = on; }
}
