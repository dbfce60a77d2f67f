/*
 * A process-wide holder, created lazily, is shared by the photo picker and the screens that open
 * it. Values persist until they are set again, so each caller must set the markers and the photo
 * time stamp it relies on before opening the picker.
 */
package com.MelneRel.five.utils;

/**
 * Marks which pictures the photo picker is choosing for ("yes" for goods or for a member), that a
 * sale is in progress ("sales"), and
 * the time stamp that names the taken photo.
 */
public class JHPuse {
    private static JHPuse _instance;
    private String goods;
    private String user;
    private String goods_times;
    private String sales;

    /**
     * The static factory has the same name as the class; it returns the one instance, creating it
     * on the first call.
     */
    public static JHPuse JHPuse() {
        if (_instance == null) {
            _instance = new JHPuse();
        }
        return _instance;
    }

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getGoods_times() {
        return goods_times;
    }

    public void setGoods_times(String goods_times) {
        this.goods_times = goods_times;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }
}
