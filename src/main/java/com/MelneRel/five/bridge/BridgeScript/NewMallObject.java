/*
 * Shared, lazily created holder for two strings, a mall store and a mall URL, both starting empty;
 * HybridUtils saves, clears and restores the store around opening web pages.
 */
package com.MelneRel.five.bridge.BridgeScript;

public class NewMallObject
{

    private String MallStore = "";

    public String getMallUrl() {
        return MallUrl;
    }

    public void setMallUrl(String mallUrl) {
        MallUrl = mallUrl;
    }

    private String MallUrl = "";

    public String getMallStore() {
        return MallStore;
    }

    public void setMallStore(String mallStore) {
        this.MallStore = mallStore;
    }



    private static NewMallObject _instances;

    public static NewMallObject onlinemall()
    {
        if(_instances == null)
        {
            _instances = new NewMallObject();
        }
        return _instances;
    }
}
