/*
 * Carries a single flag in data; it reads false until setData is called.
 */
package com.MelneRel.ui.main.model;

import java.io.Serializable;
import java.util.List;

/** Face-recognition state of the shop. */
public class FaceStuaModel implements Serializable {
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

}
