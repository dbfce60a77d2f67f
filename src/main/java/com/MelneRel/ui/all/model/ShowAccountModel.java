/*
 * Model with a single public boolean whose getter uses a get prefix, where the other boolean
 * models in this package use is.
 */
package com.MelneRel.ui.all.model;

import com.MelneRel.five.basic.BaseModel;

public class ShowAccountModel extends BaseModel {

    public boolean showAccountMall;

    public boolean getShowAccountMall() {
        return showAccountMall;
    }

    public void setShowAccountMall(boolean showAccountMall) {
        this.showAccountMall = showAccountMall;
    }
}
