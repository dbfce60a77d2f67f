/*
 * Bridges a GoodsAddView and a GoodsAddModel it creates. Post hands the goods to the model, with
 * this presenter as listener, and each outcome is passed straight on to the view unchanged.
 */
package com.MelneRel.five.main.goods.mvp;

import com.MelneRel.five.main.goods.model.AddGoods;

public class GoodsAddPresenter implements GoodsAddModelListener {
    private GoodsAddView messageView;
    private GoodsAddModel model;
    public GoodsAddPresenter(GoodsAddView messageView) {
        this.messageView = messageView;
        model = new GoodsAddModel();
    }

    /**
     * Returns at once; the outcome arrives later through success or Fail.
     */
    public void Post(AddGoods add) {
        model.postMessage(add,this);
    }
    @Override
    public void success(String result) {
        messageView.success(result);
    }

    @Override
    public void Fail(String code, String msg) {
     messageView.Fail(code, msg);
    }

}
