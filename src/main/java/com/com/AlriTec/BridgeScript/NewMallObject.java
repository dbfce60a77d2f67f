/*
 * Holds a mall store name and URL, both empty until set, shared through the lazily created
 * instance that onlinemall returns.
 */
package com.com.AlriTec.BridgeScript;

public class NewMallObject {

    private String MallStore = "";
    private String MallUrl = "";
    private static NewMallObject _instances;


    public NewMallObject() {

    }

    public String getMallStore() {
        return MallStore;
    }

    public void setMallStore(String mallStore) {
        MallStore = mallStore;
    }

    public String getMallUrl() {
        return MallUrl;
    }

    public void setMallUrl(String mallUrl) {
        MallUrl = mallUrl;
    }

    /**
     * The first call creates the shared instance, and later calls return it.
     */
    public static NewMallObject onlinemall() {
        if (_instances == null) {
            _instances = new NewMallObject();
        }
        return _instances;
    }
}
