/*
 * Keeps one shared object, created on first request, that carries a flag, an id, an intent string
 * and a class reference from one caller to the next.
 */
package com.AlriTec.util;

public class AlbumPicture {
    private static AlbumPicture _instances;
    private String flage = null;
    private String id=null;//添加商品的时候由后台返回，商品的id

    public String getIntents() {
        return intents;
    }

    public void setIntents(String intents) {
        this.intents = intents;
    }

    private String intents="";//判断是添加商品还是编辑商品
    private Class tClass;
    /**
     * Every call after the first returns the same object, so values set by one caller stay visible
     * to later callers.
     */
    public static AlbumPicture _instances(){//相册实例
        if(_instances==null)
            _instances=new AlbumPicture();
        return _instances;
    }

    public Class gettClass() {
        return tClass;
    }

    public void settClass(Class tClass) {
        this.tClass = tClass;
    }

    public String getFlage() {
        return flage;
    }

    public void setFlage(String flage) {
        this.flage = flage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Resets only flage and tClass; id and intents keep their last values.
     */
    public void clear(){
        flage=null;
        tClass=null;
    }
}
