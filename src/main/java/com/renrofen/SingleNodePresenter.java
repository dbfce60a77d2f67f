/*
 * Connects a SingleNodeView to a SingleNodeModel that the constructor creates itself. Each request
 * method hands its arguments to one model call and passes the presenter as the SingleNodeListener.
 * Each listener override forwards its argument unchanged to the matching view method. The
 * presenter does no processing and keeps no state beyond the two references.
 */
package com.renrofen;

import com.model.SingleNodeListener;
import com.model.SingleNodeModel;
import com.view.SingleNodeView;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Presenter that forwards view requests to the model and model results back to the view.
 */
public class SingleNodePresenter implements SingleNodeListener{

    /**
     * Receives every listener callback; in the shown code it is assigned only in the constructor.
     */
    private com.view.SingleNodeView billingView;
    /**
     * Built by the constructor, so each presenter owns a separate model instance.
     */
    private com.model.SingleNodeModel model;


    public SingleNodePresenter(com.view.SingleNodeView messageView) {
        this.billingView = messageView;
        this.model = new SingleNodeModel();
    }

    /**
     * Asks the model for the sales role; the listener method carrying role data is onSuccessrole.
     */
    public void putMessage() {

        model.getSalesrole(this);
    }

    public void getPassword(String uid,String pass){
        model.getPassword(uid,pass, this);
    }

    public void getTimeCard(String uid){
        model.getTimeCard(uid, this);
    }


    public void getIntegral(String uid){
        model.getuserintegral(uid, this);
    }

    /**
     * The caller's newSource list is handed to the model as is, together with the type and the
     * credentials.
     */
    public void LoadSource(String type, String name, String password, List<Map<String, String>> newSource){

        model.loadSource(type,name,password,newSource, this);

    }

    public void loadTimesList(String uid, List<Map<String, String>> newSource){
        model.getMemberTimes(uid,newSource,this);
    }




    /**
     * Only the type is sent; WeixinSuccess and WeixinFail are the matching listener pair.
     */
    public void Weixin(String type){
        model.getPayTypeWeixin(type, this);
    }


    public void getPaytype(){
        model.getpatype(this);
    }

    public void CardPay(String code,String PayType){
        model.postCard(code,PayType, this);
    }

    /**
     * The listener counterpart is get_distcounts, which forwards a JSONArray to the view.
     */
    public void get_discounts(){
        model.preset_discounts(this);
    }

    public void post_discounts(String discount){
        model.post_discounts(discount,this);
    }

    public void getCoupon(String uid,String money){
        model.getcoupon(uid,money, this);
    }

    @Override
    public void onSuccessrole(JSONObject jsonObject) {
        this.billingView.SuccessRole(jsonObject);
    }

    @Override
    public void SuccessPassword() {
        this.billingView.SuccessPassword();
    }

    @Override
    public void failPassword() {
        this.billingView.failPassword();
    }

    /**
     * Arguments keep their order, so the view's item and role parameters receive name and salesId
     * respectively.
     */
    @Override
    public void MoveT(String name,String salesId) {
        this.billingView.MoveT(name,salesId);
    }

    @Override
    public void WeixinSuccess(JSONObject jsonObject) {
        this.billingView.WeixinSuccess(jsonObject);
    }

    @Override
    public void WeixinFail() {
        this.billingView.WeixinFail();
    }

    @Override
    public void Successpaytype(JSONObject jsonObject) {
        this.billingView.Successpaytype(jsonObject);
    }

    /**
     * Forwards to the view's onFailpaytype, whose name differs from this override's.
     */
    @Override
    public void onFailpaytpye() {
        this.billingView.onFailpaytype();
    }

    @Override
    public void get_distcounts(JSONArray jsonArray) {
        this.billingView.get_distcounts(jsonArray);
    }
    @Override
    public void post_distcounts() {
        this.billingView.post_distcounts();
    }

    @Override
    public void successCoupon(JSONArray jsonArray) {
        this.billingView.successCoupon(jsonArray);
    }

    @Override
    public void successIntegral(JSONObject jsonObject){
        this.billingView.successIntegral(jsonObject);
    }

    @Override
    public void SuccessCard(JSONObject jsonObject){
        this.billingView.SuccessCard(jsonObject);
    }

}
