/*
 * Data holder for one home-menu tile: a picture given either as a Bitmap or as an int iconId, its
 * name and id, several int flags and a lock state, each with its own getter and setter.
 */
package com.com.AlriTec.Dev.Helper;

import android.graphics.Bitmap;

/** One tile of the home menu. */
public class Main_List {
    /**
     * May stay null; nothing in this class chooses between the bitmap and iconId.
     */
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * flage, mainFlage and showflag are separate ints that all start at 0; their values mean
     * something only where they are read.
     */
    private int flage;

    public int getFlage() {
        return flage;
    }

    public void setFlage(int flage) {
        this.flage = flage;
    }

    private int iconId;

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int mainFlage;

    public int getMainFlage() {
        return mainFlage;
    }

    public void setMainFlage(int mainFlage) {
        this.mainFlage = mainFlage;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private int showflag;

    public int getShowflag() {
        return showflag;
    }

    public void setShowflag(int showflag) {
        this.showflag = showflag;
    }

    /**
     * Stays false until setLock(true) is called.
     */
    private boolean lock;

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }
//MEMBERS
}
