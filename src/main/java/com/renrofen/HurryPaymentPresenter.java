/*
 * Connects a HurryPaymentView to a HurryPaymentModle. Each request method hands its work to the
 * model and passes this presenter as the listener. The model then reports back through the
 * listener callbacks, which forward the returned JSON or success signal to the view. Order strings
 * pass through unchanged.
 */
package com.renrofen;

import com.model.HurryModleListener;
import com.model.HurryPaymentModle;
import com.view.HurryPaymentView;

import org.json.JSONObject;

public class HurryPaymentPresenter implements HurryModleListener{
    private HurryPaymentView messageView;
    private HurryPaymentModle model;
    /**
     * Each presenter builds its own model. Callbacks call messageView without a null check, so a
     * null view fails only when a result arrives.
     */
    public HurryPaymentPresenter(HurryPaymentView messageView){
        this.messageView = messageView;
        this.model = new HurryPaymentModle();
    }

    public void putMessage(){
        model.getpayid(this);
    }
    public void getcode(){
        model.getCode(this);
    }

    public void putpoling(String Order){
        model.getpolling(Order,this);
    }

    public void putsales(String Order){
        model.putSales(Order,this);
    }
    public void putSalesAli(String Order){
        model.putSalesAli(Order,this);
    }


    @Override
    public void Success(JSONObject s) {
        messageView.MoveT(s);
    }

    @Override
    public void Successpoling(JSONObject jsonObject) {
        messageView.successpoling(jsonObject);
    }

    @Override
    public void SuccessSales() {
        messageView.successSaels();
    }

    /**
     * The model's dialog start and end notifications reach this presenter but change nothing in
     * the view.
     */
    @Override
    public void startDialog() {
    }

    @Override
    public void endDialog() {
    }

}
