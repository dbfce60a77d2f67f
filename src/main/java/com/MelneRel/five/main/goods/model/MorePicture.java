/*
 * Keeps the pictures chosen on the goods forms in one process-wide object, which screens read and
 * write through its getters and setters. The static factory returns that object and creates it on
 * first use. The public constructor also registers each new object as the shared one, so the state
 * lasts until the next construction replaces it. To start over, a caller constructs a new object.
 */
package com.MelneRel.five.main.goods.model;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Shared holder of the pictures picked on the goods forms: up to three main and three additional
 * pictures (bitmap and file name each) and the list of uploaded picture URLs.
 */
public class MorePicture {
    /**
     * Set both by the factory and by every constructor call, so the object built most recently is
     * the one the factory returns.
     */
    private static MorePicture _instances;

    /**
     * Main picture slots 1 to 3; each bitmap belongs with the file name of the same number, but
     * separate setters fill them, so the caller must keep each pair in step.
     */
    private Bitmap bitmap1, bitmap2, bitmap3;
    private String fileName1, fileName2, fileName3;
    /**
     * Additional picture slots 1 to 3, paired by number with the addfileName fields in the same
     * way as the main slots.
     */
    private Bitmap addbitmap1, addbitmap2, addbitmap3;
    private String addfileName1, addfileName2, addfileName3;
    /**
     * Null until setList is called; the getter returns this same list, so a caller's changes to it
     * show up here.
     */
    private ArrayList<String> list;

    /** Static factory named like the class: returns the one shared instance. */
    public static MorePicture MorePicture() {
        if (_instances == null) {
            // The constructor has already stored the new object in _instances, so this assignment
            // stores the same object again.
            _instances = new MorePicture();
        }
        return _instances;
    }

    /** A new object replaces the shared one, so the forms start with no pictures. */
    public MorePicture() {
        _instances = this;
    }

    public Bitmap getBitmap1() { return bitmap1; }
    public void setBitmap1(Bitmap bitmap1) { this.bitmap1 = bitmap1; }
    public Bitmap getBitmap2() { return bitmap2; }
    public void setBitmap2(Bitmap bitmap2) { this.bitmap2 = bitmap2; }
    public Bitmap getBitmap3() { return bitmap3; }
    public void setBitmap3(Bitmap bitmap3) { this.bitmap3 = bitmap3; }
    public String getFileName1() { return fileName1; }
    public void setFileName1(String fileName1) { this.fileName1 = fileName1; }
    public String getFileName2() { return fileName2; }
    public void setFileName2(String fileName2) { this.fileName2 = fileName2; }
    public String getFileName3() { return fileName3; }
    public void setFileName3(String fileName3) { this.fileName3 = fileName3; }
    public Bitmap getAddbitmap1() { return addbitmap1; }
    public void setAddbitmap1(Bitmap addbitmap1) { this.addbitmap1 = addbitmap1; }
    public Bitmap getAddbitmap2() { return addbitmap2; }
    public void setAddbitmap2(Bitmap addbitmap2) { this.addbitmap2 = addbitmap2; }
    public Bitmap getAddbitmap3() { return addbitmap3; }
    public void setAddbitmap3(Bitmap addbitmap3) { this.addbitmap3 = addbitmap3; }
    public String getAddfileName1() { return addfileName1; }
    public void setAddfileName1(String addfileName1) { this.addfileName1 = addfileName1; }
    public String getAddfileName2() { return addfileName2; }
    public void setAddfileName2(String addfileName2) { this.addfileName2 = addfileName2; }
    public String getAddfileName3() { return addfileName3; }
    public void setAddfileName3(String addfileName3) { this.addfileName3 = addfileName3; }
    public ArrayList<String> getList() { return list; }
    public void setList(ArrayList<String> list) { this.list = list; }
}
