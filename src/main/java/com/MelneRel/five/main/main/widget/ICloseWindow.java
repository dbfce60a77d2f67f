/*
 * Lets a widget ask its implementer to close the main activity.
 */
package com.MelneRel.five.main.main.widget;

public interface ICloseWindow {
    /* 关闭主Activty */
    public void closeActivty();

}
