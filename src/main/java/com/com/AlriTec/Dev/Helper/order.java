/*
 * Holds one int, mobileBusId, which can only be set and stays 0 until then.
 */
package com.com.AlriTec.Dev.Helper;

/** Order for an add-on purchase. */
public class order {
    private int mobileBusId;

    public void setMobileBusId(int mobileBusId) {
        this.mobileBusId = mobileBusId;
    }
//MEMBERS
}
