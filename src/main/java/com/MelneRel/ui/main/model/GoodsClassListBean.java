/*
 * Extends BaseResp with an untyped Data value, so callers cast or convert it before use.
 */
package com.MelneRel.ui.main.model;

import com.MelneRel.five.network.model.BaseResp;

public class GoodsClassListBean extends BaseResp{

    private Object Data;

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }

}
