/*
 * View callbacks that receive the add-goods outcome from GoodsAddPresenter.
 */
package com.MelneRel.five.main.goods.mvp;

public interface GoodsAddView {
    void success(String result);
    void Fail(String code,String msg);
}
