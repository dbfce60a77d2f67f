/*
 * A serializable answer holding one public enabled flag, read and written directly.
 */
package com.MelneRel.ui.desk.model;

import java.io.Serializable;
import java.util.List;

/** Answer of the desk (table) commands: open, edit, delete, clear. */
public class DeskResponeModel implements Serializable {

    public boolean enabled;
}
