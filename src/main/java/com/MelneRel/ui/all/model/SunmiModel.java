/*
 * A serializable holder of a single store_code string, set and read through its getter and setter
 * with no checks.
 */
package com.MelneRel.ui.all.model;

import java.io.Serializable;
import java.util.List;

/** Result of binding a Sunmi terminal (old API). */
public class SunmiModel implements Serializable {
    private String store_code;

    public String getStore_code() {
        return store_code;
    }

    public void setStore_code(String store_code) {
        this.store_code = store_code;
    }

}
