/*
 * Extends BaseModel with a boolean result flag. The field is public, so code can read it without
 * the accessor.
 */
package com.MelneRel.ui.expenditure.model;

import com.MelneRel.five.basic.BaseModel;

public class ExpenditureModelRespon extends BaseModel {
    public boolean result;

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
