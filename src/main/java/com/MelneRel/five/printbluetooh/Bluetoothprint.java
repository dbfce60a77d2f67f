/*
 * Holds one shared set of print-job settings: a text message, a device address, a size string
 * defaulting to "58", a flag string defaulting to "0", a list of row maps, and logo and code
 * bitmaps. Callers get the instance through print() and read or change each value through its
 * getter and setter.
 */
package com.MelneRel.five.printbluetooh;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;

public class Bluetoothprint {
    private  static Bluetoothprint _instances;
    private String message = "";
    private String deviceAddress = "";
    private String sizetoothprint = "58";
    private String flage = "0";
    /**
     * Stays null until setData is called, so getData can return null.
     */
    private ArrayList<HashMap<String, Object>> data;
    private Bitmap bitmap_logo,bitmap_code;

    public String getSizetoothprint() {
        return sizetoothprint;
    }

    public void setSizetoothprint(String sizetoothprint) {
        this.sizetoothprint = sizetoothprint;
    }

    /**
     * Creates the instance on the first call only, so every caller shares the same settings until
     * a setter replaces them.
     */
    public static Bluetoothprint print(){
        if (_instances==null){
            _instances = new Bluetoothprint();
        }
        return _instances;
    }

    public String getMessage() {
        return message;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFlage() {
        return flage;
    }

    public void setFlage(String flage) {
        this.flage = flage;
    }

    public ArrayList<HashMap<String, Object>> getData() {
        return data;
    }

    public void setData(ArrayList<HashMap<String, Object>> data) {
        this.data = data;
    }
    /**
     * getBitmap and setBitmap use the same field as getBitmap_logo and setBitmap_logo, so either
     * pair reads or replaces the logo image.
     */
    public Bitmap getBitmap() {
        return bitmap_logo;
    }

    public void setBitmap(Bitmap bitmap_logo) {
        this.bitmap_logo = bitmap_logo;
    }
    public Bitmap getBitmap_logo() {
        return bitmap_logo;
    }

    public void setBitmap_logo(Bitmap bitmap_logo) {
        this.bitmap_logo = bitmap_logo;
    }

    public Bitmap getBitmap_code() {
        return bitmap_code;
    }

    public void setBitmap_code(Bitmap bitmap_code) {
        this.bitmap_code = bitmap_code;
    }
}
