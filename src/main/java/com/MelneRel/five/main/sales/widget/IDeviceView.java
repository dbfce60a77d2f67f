/*
 * Contract for a view that displays device information and short toast messages.
 */
package com.MelneRel.five.main.sales.widget;

public interface IDeviceView {

    void displayInfo(String info);

    void toast(String message);

}
