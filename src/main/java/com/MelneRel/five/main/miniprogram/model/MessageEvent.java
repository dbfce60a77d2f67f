/*
 * Carries one event as a type tag plus one payload: a model, a string map or a bitmap. Each
 * constructor sets the type and exactly one payload, leaving the other two null, and the setters
 * can fill more afterwards.
 */
package com.MelneRel.five.main.miniprogram.model;

import android.graphics.Bitmap;

import com.MelneRel.five.basic.BaseModel;

import java.util.Map;

public class MessageEvent {
    public String type;    //类型
    public BaseModel model;    //实体类
    public Map<String,String> strings; //一般数据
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
     * Only strings is set here, so model and bitmap stay null; a receiver should read the payload
     * that matches the type.
     */
    public MessageEvent(String type, Map<String,String> strings) {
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
