/*
 * One entry of the tools grid, read by ToolsAdapter for iconId, name and flag. Each field has only
 * a plain getter and setter, with no checks.
 */
package com.MelneRel.five.main.main.model;

/**
 * One entry of the tool management grid. flag: 0 normal, 1 in "my tools" while managing (can be
 * removed), 2 in "more" while managing (can be added). mainFlag 0 marks an entry taken from "more".
 */
public class Tools {
    private int id;
    private String name;
    /**
     * ToolsAdapter treats 0 as "no icon" and skips setting the image.
     */
    private int iconId;
    /**
     * Not read by ToolsAdapter; its values are not interpreted in this class.
     */
    private int showFlag;
    private int flag;
    /**
     * Starts at 1, so a new entry is not marked as taken from "more" until this is set to 0.
     */
    private int mainFlag = 1;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getIconId() { return iconId; }
    public void setIconId(int iconId) { this.iconId = iconId; }
    public int getShowFlag() { return showFlag; }
    public void setShowFlag(int showFlag) { this.showFlag = showFlag; }
    public int getFlag() { return flag; }
    public void setFlag(int flag) { this.flag = flag; }
    public int getMainFlag() { return mainFlag; }
    public void setMainFlag(int mainFlag) { this.mainFlag = mainFlag; }
}
