/*
 * Holds the data of one tile in a category grid, with getters and setters only. The icon has two
 * independent sources, a decoded Bitmap and an iconUrl string; nothing here decides which one is
 * used or keeps the two in step.
 */
package com.MelneRel.five.main.expense.model;

import android.graphics.Bitmap;

/**
 * A small expense category tile: id ("0" is the add tile), name, icon (bitmap or URL) and a
 * selection flag.
 */
public class Class_Anote_Small {
    private String id;
    private String name;
    private Bitmap bitmap;
    private String iconUrl;
    private String flage;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Bitmap getBitmap() { return bitmap; }
    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getFlage() { return flage; }
    public void setFlage(String flage) { this.flage = flage; }
}
