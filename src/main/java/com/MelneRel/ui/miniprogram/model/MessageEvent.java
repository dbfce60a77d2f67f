/*
 * Carries a type string plus one payload, either a string map, a BaseModel or a Bitmap, chosen by
 * which constructor is called; the other two payloads start null. Fields are public and also have
 * getters and setters, so either route can read or change them.
 */
package com.MelneRel.ui.miniprogram.model;

import android.graphics.Bitmap;

import com.MelneRel.five.basic.BaseModel;

import java.util.Map;

public class MessageEvent {

    public String type;
    public Map<String, String> strings;
    public BaseModel model;
    public Bitmap bitmap;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BaseModel getModel() {
        return model;
    }

    public void setModel(BaseModel model) {
        this.model = model;
    }

    public Map<String, String> getStrings() {
        return strings;
    }

    public void setStrings(Map<String, String> strings) {
        this.strings = strings;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Type and a payload are always set together; no constructor takes only a type.
     */
    public MessageEvent(String type, Map<String, String> strings) {
        this.type = type;
        this.strings = strings;
    }

    public MessageEvent(String type, BaseModel model) {
        this.type = type;
        this.model = model;
    }

    public MessageEvent(String type, Bitmap bitmap) {
        this.type = type;
        this.bitmap = bitmap;
    }

}
