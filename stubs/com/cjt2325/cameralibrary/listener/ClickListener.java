// Stand-in for CameraLibrary (not served by Maven): button click.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
