/*
 * Each public add method formats one printer command and appends its bytes to a single growing
 * vector, in call order, with nothing reordered or checked. The enums supply the numbers or font
 * names written into the commands. Text lines are encoded as GB18030, and addBitmap writes a raw
 * one-bit image between its header and its line end. getCommand hands back that same vector.
 */
package com.MelneRel.ui.labelprint;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

/**
 * Builds a label printer job in TSPL: each add* call appends one command line, getCommand hands
 * the bytes to write to the printer.
 */
public class LabelCommand {
    /**
     * Encodes the text of every command line; if the runtime lacks this charset, addLine falls
     * back to the platform default.
     */
    private static final String ENCODING = "GB18030";

    private final Vector<Byte> command = new Vector<>();

    public enum DIRECTION {
        FORWARD(0), BACKWARD(1);

        private final int value;

        DIRECTION(int value) {
            this.value = value;
        }
    }

    public enum MIRROR {
        NORMAL(0), MIRROR(1);

        private final int value;

        MIRROR(int value) {
            this.value = value;
        }
    }

    public enum FONTTYPE {
        FONT_1("1"), FONT_2("2"), FONT_3("3"), FONT_4("4"), FONT_5("5"),
        SIMPLIFIED_CHINESE("TSS24.BF2"), TRADITIONAL_CHINESE("TST24.BF2"), KOREAN("K");

        private final String value;

        FONTTYPE(String value) {
            this.value = value;
        }
    }

    public enum ROTATION {
        ROTATION_0(0), ROTATION_90(90), ROTATION_180(180), ROTATION_270(270);

        private final int value;

        ROTATION(int value) {
            this.value = value;
        }
    }

    public enum FONTMUL {
        MUL_1(1), MUL_2(2), MUL_3(3), MUL_4(4), MUL_5(5), MUL_6(6), MUL_7(7), MUL_8(8), MUL_9(9), MUL_10(10);

        private final int value;

        FONTMUL(int value) {
            this.value = value;
        }
    }

    public enum BITMAP_MODE {
        OVERWRITE(0), OR(1), XOR(2);

        private final int value;

        BITMAP_MODE(int value) {
            this.value = value;
        }
    }

    /** Label width and height in millimetres. */
    public void addSize(int width, int height) {
        addLine("SIZE " + width + " mm," + height + " mm");
    }

    /** Gap between labels in millimetres. */
    public void addGap(int gap) {
        addLine("GAP " + gap + " mm,0 mm");
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        addLine("DIRECTION " + direction.value + "," + mirror.value);
    }

    public void addReference(int x, int y) {
        addLine("REFERENCE " + x + "," + y);
    }

    public void addTear(LabelUtils.ENABLE enable) {
        addLine("SET TEAR " + enable.getValue());
    }

    /** Clears the printer's image buffer. */
    public void addCls() {
        addLine("CLS");
    }

    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xScale, FONTMUL yScale, String text) {
        addLine("TEXT " + x + "," + y + ",\"" + font.value + "\"," + rotation.value + ","
                + xScale.value + "," + yScale.value + ",\"" + text + "\"");
    }

    /**
     * Prints the bitmap at (x, y), scaled to nWidth dots wide; a dark pixel prints, a light one
     * stays blank.
     */
    public void addBitmap(int x, int y, BITMAP_MODE mode, int nWidth, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Rounds the width up to a whole byte of eight dots: nWidth 50 gives 56, so each row takes
        // 7 bytes.
        int width = (nWidth + 7) / 8 * 8;
        // Keeps the aspect ratio using integer maths: a 100 by 200 source at width 56 gives 200 *
        // 56 / 100 = 112 rows.
        int height = bitmap.getHeight() * width / bitmap.getWidth();
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int widthBytes = width / 8;
        // The header gives the width in bytes, not in dots, and has no line end; the pixel bytes
        // follow directly after its last comma.
        addBytes(("BITMAP " + x + "," + y + "," + widthBytes + "," + height + "," + mode.value + ",").getBytes());
        // New bytes start at 0, so every pixel starts as a printed dot, and the loop sets bits
        // only for light pixels.
        byte[] data = new byte[widthBytes * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int pixel = scaled.getPixel(col, row);
                // Integer grey from 30/59/11 percent weights: pure red (255,0,0) gives 76, below
                // 128, so it prints; pure white gives 255 and stays blank.
                int gray = (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100;
                boolean dark = Color.alpha(pixel) > 127 && gray < 128;
                if (!dark) {
                    // Bits run most significant first: column 10 lands in byte 1 of its row, with
                    // mask 0x80 >> 2 = 0x20.
                    data[row * widthBytes + col / 8] |= (byte) (0x80 >> (col % 8));
                }
            }
        }
        addBytes(data);
        addBytes("\r\n".getBytes());
    }

    /** Prints m sets of n copies. */
    public void addPrint(int m, int n) {
        addLine("PRINT " + m + "," + n);
    }

    public void addSound(int level, int interval) {
        addLine("SOUND " + level + "," + interval);
    }

    public Vector<Byte> getCommand() {
        // Returns the live vector, not a copy, so later add calls still change what the caller
        // holds.
        return command;
    }

    private void addLine(String line) {
        try {
            addBytes((line + "\r\n").getBytes(ENCODING));
        } catch (UnsupportedEncodingException e) {
            addBytes((line + "\r\n").getBytes());
        }
    }

    private void addBytes(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }
}
