/*
 * Extends BaseResp with one string Data value, read and written through a plain getter and setter.
 */
package com.MelneRel.ui.main.model;

import com.MelneRel.five.network.model.BaseResp;

public class AddGoodsTypeBean extends BaseResp{

    /**
     * Data : e24d35ff-5016-4df8-8849-19fc00e564f2
     */

    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
