/*
 * Reports a goods submission: success, or Fail with code and message.
 */
package com.model;

public interface GoodsAddModelListener {
    public void success();
    public void Fail(String code,String error);
}
