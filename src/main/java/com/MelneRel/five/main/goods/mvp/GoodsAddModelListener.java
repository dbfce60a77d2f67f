/*
 * Outcome callbacks: success with result text, or Fail with code and message.
 */
package com.MelneRel.five.main.goods.mvp;

public interface GoodsAddModelListener {
    void success(String result);
    void Fail(String code,String msg);
}
