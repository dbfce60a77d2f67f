/*
 * Keeps the ON/OFF switch words used in label commands and turns a built command, held as a Vector
 * of Byte, into a byte array.
 */
package com.MelneRel.ui.labelprint;

import java.util.Vector;

/**
 * Helpers of the label (TSPL) printing: switch values and turning a built command into bytes.
 */
public class LabelUtils {

    public enum ENABLE {
        OFF("OFF"), ON("ON");

        private final String value;

        ENABLE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Copies element by element in vector order, so an empty vector gives an empty array; a null
     * element throws when unboxed.
     */
    public static byte[] ByteTo_byte(Vector<Byte> vector) {
        byte[] bytes = new byte[vector.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = vector.get(i);
        }
        return bytes;
    }
}
