/*
 * Connects a SkuView to a SkuModle it creates. getcolor and addColor start requests with this
 * presenter as listener, and each success callback is passed on to the view unchanged.
 */
package com.MelneRel.five.main.goods.mvp;

import org.json.JSONArray;

public class SkuPresenter implements SkuListener {
    private SkuView messageView;
    private SkuModle model;


    /**
     * Each presenter holds its own SkuModle, made here.
     */
    public SkuPresenter(SkuView messageView) {
        this.messageView = messageView;
        model = new SkuModle();

    }

    public void getcolor() {
        model.getcolor(this);
    }

    public void addColor(String inptuname, String type) {
        model.addColor(inptuname, type,this);
    }

    @Override
    public void successColor() {
        messageView.successColor();
    }

    @Override
    public void successListcolor(JSONArray array) {
        messageView.successListcolor(array);
    }
}
