/*
 * ENABLE gives the ON and OFF names that LabelCommand.addTear writes. ByteTo_byte unboxes a
 * Vector<Byte> job into a byte array of the same length and order.
 */
package com.MelneRel.five.ui.labelprint;

import java.util.Vector;

/** Label-printer helpers: the on/off switch of TSPL settings and the job bytes as an array. */
public class LabelUtils {

    public enum ENABLE {
        ON, OFF
    }

    public static byte[] ByteTo_byte(Vector<Byte> vector) {
        byte[] bytes = new byte[vector.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = vector.get(i);
        }
        return bytes;
    }
}
