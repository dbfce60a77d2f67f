// Stand-in for the wkvideoplayer library (not served by Maven): player page sizes.
package com.wkvideoplayer.view;

public class MediaController {
    public enum PageType {
        EXPAND, SHRINK
    }
}
