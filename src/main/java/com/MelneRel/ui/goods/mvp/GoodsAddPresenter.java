/*
 * Connects a GoodsAddView to a GoodsAddModel. Post hands the AddGoods object to the model with the
 * presenter itself as listener. The presenter then forwards success and Fail unchanged to the view
 * it was built with.
 */
package com.MelneRel.ui.goods.mvp;

import com.MelneRel.ui.goods.model.AddGoods;
import com.view.GoodsAddView;

public class GoodsAddPresenter implements GoodsAddModelListener {
    private GoodsAddView messageView;
    private GoodsAddModel model;

    public GoodsAddPresenter(GoodsAddView messageView) {
        this.messageView = messageView;
        model = new GoodsAddModel();
    }

    public void Post(AddGoods o){
        model.postMessage(o,this);
    }

    @Override
    public void success() {
        messageView.success();
    }

    @Override
    public void Fail(String code,String msg) {
        messageView.Fail(code,msg);
    }
}
