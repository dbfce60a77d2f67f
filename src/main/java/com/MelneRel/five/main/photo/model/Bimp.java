/*
 * Holds process-wide static state for the picture selection; every screen that reads or changes it
 * sees the same list and count.
 */
package com.MelneRel.five.main.photo.model;

import java.util.ArrayList;

/**
 * The pictures currently picked on the open form, shared by the form, the picker screens and the
 * gallery. max counts the pictures already shown by the form's grid.
 */
public class Bimp {
    public static int max = 0;
    public static ArrayList<ImageItem> tempSelectBitmap = new ArrayList<ImageItem>();
}
