/*
 * Holds one string flag in a shared instance made on the first call to StoreFlage(); it can be set
 * but not read here.
 */
package com.com.AlriTec.Dev.Helper;

/** Flags of the store-value (recharge) screens. */
public class StoreFlage {
    private static StoreFlage _instance;

    public static StoreFlage StoreFlage() {
        if (_instance == null) {
            _instance = new StoreFlage();
        }
        return _instance;
    }

    private String flage;

    public void setFlage(String flage) {
        this.flage = flage;
    }
//MEMBERS
}
