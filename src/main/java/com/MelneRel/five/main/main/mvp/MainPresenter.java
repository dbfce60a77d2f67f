/*
 * Connects MainView to MainModel. Each request method forwards to the model with the presenter
 * itself as the listener, and each listener callback forwards to the matching view method. The
 * view is fixed at construction, and the model is created here, one per presenter.
 */
package com.MelneRel.five.main.main.mvp;

import org.json.JSONObject;

public class MainPresenter implements MainListener {
    private MainModel model;
    private MainView messageView;

    public MainPresenter(MainView messageView) {
        this.messageView = messageView;
        model = new MainModel();
    }

    @Override
    public void onSuccess() {
        messageView.MoveT();
    }

    @Override
    public void onSuccessupDate(String name) {
        messageView.updateaccName(name);
    }

    @Override
    public void onSuccesbaseInfo() {
        messageView.successbaseInfo();
    }

    @Override
    public void order_bySuccess(JSONObject object) {
        messageView.order_bySuccess(object);
    }

    /**
     * The view changes only after the server accepts the name, when onSuccessupDate is called.
     */
    public void update( String name) {
        model.update(name, this);
    }
    public void getPayList( ) {
        model.getPayList();
    }

    public void getBaseinfo() {
        model.getbaseinfo(this);
    }

    public void order_by() {
        model.order_by(this);
    }

    public void getbanner() {
        model.getbanner(this);
    }

    public void getWechat() {
        model.getWechatStatus(this);
    }

    public void getstateType() {
        model.getNewReceipt(this);
    }
}
