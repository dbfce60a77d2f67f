/*
 * Callbacks for the add-goods request: success with no data, or Fail with a code and message.
 */
package com.MelneRel.ui.goods.mvp;

public interface GoodsAddModelListener {
    void success();
    void Fail(String code,String msg);
}
