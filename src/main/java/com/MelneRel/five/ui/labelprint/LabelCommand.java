/*
 * Appends TSPL commands, each ending in CRLF, to one byte Vector in call order; the enums map
 * choices to the numbers or font names the commands expect. Nothing here checks order, so the
 * caller issues SIZE, GAP, DIRECTION and CLS before TEXT or BITMAP and PRINT last. The caller then
 * hands getCommand() to LabelUtils.ByteTo_byte to get a plain byte array.
 */
package com.MelneRel.five.ui.labelprint;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

/**
 * Builds a TSPL label-printer job: each add* call appends one command line, getCommand() hands
 * the bytes on (text in GBK, as the printers read Chinese text).
 */
public class LabelCommand {

    /**
     * Scale factors 1 to 10, written as the x and y multipliers of a TEXT command.
     */
    public enum FONTMUL {
        MUL_1(1), MUL_2(2), MUL_3(3), MUL_4(4), MUL_5(5), MUL_6(6), MUL_7(7), MUL_8(8), MUL_9(9), MUL_10(10);
        final int value;

        FONTMUL(int value) {
            this.value = value;
        }
    }

    /**
     * value is the font name placed in quotes in TEXT: the digits name the numbered fonts, and the
     * other entries name font files.
     */
    public enum FONTTYPE {
        FONT_1("1"), FONT_2("2"), FONT_3("3"), FONT_4("4"), FONT_5("5"), FONT_6("6"), FONT_7("7"), FONT_8("8"),
        SIMPLIFIED_CHINESE("TSS24.BF2"), TRADITIONAL_CHINESE("TST24.BF2"), KOREAN("K");
        final String value;

        FONTTYPE(String value) {
            this.value = value;
        }
    }

    /**
     * The rotation in degrees, as written in the TEXT command.
     */
    public enum ROTATION {
        ROTATION_0(0), ROTATION_90(90), ROTATION_180(180), ROTATION_270(270);
        final int value;

        ROTATION(int value) {
            this.value = value;
        }
    }

    /**
     * Its value is written first in DIRECTION, followed by the MIRROR value.
     */
    public enum DIRECTION {
        FORWARD(0), BACKWARD(1);
        final int value;

        DIRECTION(int value) {
            this.value = value;
        }
    }

    public enum MIRROR {
        NORMAL(0), MIRROR(1);
        final int value;

        MIRROR(int value) {
            this.value = value;
        }
    }

    /**
     * The mode field of BITMAP, which sets how the image combines with what is already on the
     * label.
     */
    public enum BITMAP_MODE {
        OVERWRITE(0), OR(1), XOR(2);
        final int value;

        BITMAP_MODE(int value) {
            this.value = value;
        }
    }

    /**
     * Growing job buffer with one boxed Byte per byte. getCommand returns this same instance, so
     * later add calls still change what a caller already holds.
     */
    private final Vector<Byte> command = new Vector<>();

    /**
     * Uses String.getBytes() with the platform default charset; every caller passes only keywords,
     * digits and punctuation here.
     */
    private void add(String line) {
        addBytes(line.getBytes());
    }

    private void addBytes(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    /**
     * Label stock size in millimetres: addSize(40, 30) appends SIZE 40 mm,30 mm followed by CRLF.
     */
    public void addSize(int width, int height) {
        add("SIZE " + width + " mm," + height + " mm\r\n");
    }

    /**
     * The gap between labels, with its offset always written as 0 mm.
     */
    public void addGap(int gap) {
        add("GAP " + gap + " mm,0 mm\r\n");
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        add("DIRECTION " + direction.value + "," + mirror.value + "\r\n");
    }

    public void addReference(int x, int y) {
        add("REFERENCE " + x + "," + y + "\r\n");
    }

    /**
     * Writes the enum's name, so the line is SET TEAR ON or SET TEAR OFF.
     */
    public void addTear(LabelUtils.ENABLE enable) {
        add("SET TEAR " + enable.name() + "\r\n");
    }

    public void addCls() {
        add("CLS\r\n");
    }

    /**
     * A null text prints as an empty string. For example, (10, 20, SIMPLIFIED_CHINESE, ROTATION_0,
     * MUL_1, MUL_1, "abc") gives TEXT 10,20,"TSS24.BF2",0,1,1,"abc".
     */
    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xScale, FONTMUL yScale, String text) {
        String line = "TEXT " + x + "," + y + ",\"" + font.value + "\"," + rotation.value + "," + xScale.value + ","
                + yScale.value + ",\"" + (text == null ? "" : text) + "\"\r\n";
        try {
            addBytes(line.getBytes("GBK"));
        } catch (UnsupportedEncodingException e) {
            add(line);
        }
    }

    /** BITMAP x,y,width in bytes,height,mode,data: one bit per dot, a set bit is white. */
    public void addBitmap(int x, int y, BITMAP_MODE mode, int width, Bitmap bitmap) {
        // A null bitmap appends nothing, leaving the job unchanged.
        if (bitmap == null) {
            return;
        }
        // Keeps the aspect ratio with integer division: a 200x100 bitmap at width 100 gives height
        // 50.
        int height = bitmap.getHeight() * width / bitmap.getWidth();
        // Scales only when the width differs; otherwise the caller's bitmap is read directly.
        Bitmap b = width == bitmap.getWidth() ? bitmap : Bitmap.createScaledBitmap(bitmap, width, height, false);
        // Rounds the width up to whole bytes: width 100 gives 13 bytes, which is 104 dots, with 4
        // padding dots at the end of each row.
        int rowBytes = (width + 7) / 8;
        byte[] data = new byte[rowBytes * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < rowBytes * 8; col++) {
                // Padding columns past width count as white, so they print nothing.
                boolean white = col >= width || isLight(b.getPixel(col, row));
                if (white) {
                    // Most significant bit first: column 0 sets 0x80 of byte 0, and column 9 sets
                    // 0x40 of byte 1 in its row.
                    data[row * rowBytes + col / 8] |= (byte) (0x80 >> (col % 8));
                }
            }
        }
        // The width field is rowBytes, not dots, and the raw data follows straight after the comma
        // with no separator.
        add("BITMAP " + x + "," + y + "," + rowBytes + "," + height + "," + mode.value + ",");
        addBytes(data);
        add("\r\n");
    }

    /**
     * Weighted gray (30% red, 59% green, 11% blue): pure red 255 gives 7650/100 = 76, which is
     * dark and prints. Any pixel with alpha below 128 counts as light.
     */
    private static boolean isLight(int pixel) {
        int gray = (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100;
        return Color.alpha(pixel) < 128 || gray > 127;
    }

    /**
     * Prints sets labels, each repeated copies times, using the layout built so far.
     */
    public void addPrint(int sets, int copies) {
        add("PRINT " + sets + "," + copies + "\r\n");
    }

    public void addSound(int level, int interval) {
        add("SOUND " + level + "," + interval + "\r\n");
    }

    /**
     * Returns the live buffer, not a snapshot.
     */
    public Vector<Byte> getCommand() {
        return command;
    }
}
