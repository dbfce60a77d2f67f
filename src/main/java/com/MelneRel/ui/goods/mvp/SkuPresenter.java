/*
 * Connects a SkuView to a SkuModle. getcolor and addColor pass each request to the model with the
 * presenter as listener, and both callbacks are forwarded unchanged to the view. Because the model
 * reports only successes, the view gets no callback when a request fails.
 */
package com.MelneRel.ui.goods.mvp;

import org.json.JSONArray;

public class SkuPresenter implements SkuListener {

    private SkuView messageView;
    private SkuModle model;

    public SkuPresenter(SkuView messageView) {
        this.messageView = messageView;
        model = new SkuModle();
    }

    public void getcolor() {
        model.getcolor(this);
    }

    public void addColor(String colorString, String type) {
        model.addColor(colorString, type, this);
    }

    @Override
    public void successColor() {
        messageView.successColor();
    }

    @Override
    public void successListcolor(JSONArray jsonArray) {
        messageView.successListcolor(jsonArray);
    }
}
