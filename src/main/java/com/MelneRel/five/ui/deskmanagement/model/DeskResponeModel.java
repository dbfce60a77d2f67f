/*
 * Holds a single public enabled flag, which is false until set.
 */
package com.MelneRel.five.ui.deskmanagement.model;

public class DeskResponeModel {

    public boolean enabled;
}
