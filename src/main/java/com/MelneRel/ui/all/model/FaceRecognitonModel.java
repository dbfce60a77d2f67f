package com.MelneRel.ui.all.model;

import com.MelneRel.five.basic.BaseModel;

/**
 * Model that carries one public boolean flag, which can be read directly or through its getter and
 * setter.
 */
public class FaceRecognitonModel extends BaseModel {

    public boolean isBidding;

    public boolean isBidding() {
        return isBidding;
    }

    public void setBidding(boolean bidding) {
        isBidding = bidding;
    }
}
