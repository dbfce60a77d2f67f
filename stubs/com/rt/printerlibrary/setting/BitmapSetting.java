// Stand-in for the RT printer SDK (not served by Maven): how an image is printed.
package com.rt.printerlibrary.setting;

public class BitmapSetting {
    public int limitWidth;

    /** Width limit in millimetres. */
    public void setBimtapLimitWidth(int limitWidth) {
        this.limitWidth = limitWidth;
    }
}
