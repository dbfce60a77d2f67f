// Stand-in for the RT printer SDK (not served by Maven): builds ESC/POS bytes (init, text with alignment/bold/size/underline, CR LF, raster images).
package com.rt.printerlibrary.cmd;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.rt.printerlibrary.enumerate.SettingEnum;
import com.rt.printerlibrary.setting.BitmapSetting;
import com.rt.printerlibrary.setting.TextSetting;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public class Cmd {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private String charsetName = "GBK";

    public void setChartsetName(String charsetName) {
        this.charsetName = charsetName;
    }

    public void append(byte[] bytes) {
        if (bytes != null) out.write(bytes, 0, bytes.length);
    }

    public byte[] getAppendCmds() {
        return out.toByteArray();
    }

    public byte[] getHeaderCmd() {
        return new byte[]{0x1B, 0x40};
    }

    public byte[] getLFCRCmd() {
        return new byte[]{0x0D, 0x0A};
    }

    public byte[] getTextCmd(TextSetting s, String text) throws UnsupportedEncodingException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int size = (s.doubleWidth == SettingEnum.Enable ? 0x10 : 0) | (s.doubleHeight == SettingEnum.Enable ? 0x01 : 0);
        b.write(new byte[]{0x1B, 0x61, (byte) s.align, 0x1B, 0x45, (byte) (s.bold == SettingEnum.Enable ? 1 : 0),
                0x1B, 0x2D, (byte) (s.underline == SettingEnum.Enable ? 1 : 0), 0x1D, 0x42, (byte) (s.antiWhite == SettingEnum.Enable ? 1 : 0),
                0x1D, 0x21, (byte) size}, 0, 15);
        byte[] t = (text == null ? "" : text).getBytes(charsetName);
        b.write(t, 0, t.length);
        return b.toByteArray();
    }

    /** GS v 0 raster image, scaled to the width limit (8 dots per mm). */
    public byte[] getBitmapCmd(BitmapSetting setting, Bitmap bitmap) {
        int width = setting.limitWidth > 0 ? Math.min(bitmap.getWidth(), setting.limitWidth * 8) : bitmap.getWidth();
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        Bitmap bmp = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int bytesPerRow = (width + 7) / 8;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(new byte[]{0x1D, 0x76, 0x30, 0, (byte) bytesPerRow, (byte) (bytesPerRow >> 8), (byte) height, (byte) (height >> 8)}, 0, 8);
        for (int y = 0; y < height; y++)
            for (int xb = 0; xb < bytesPerRow; xb++) {
                int v = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = xb * 8 + bit, c = x < width ? bmp.getPixel(x, y) : Color.WHITE;
                    if (Color.alpha(c) > 127 && (Color.red(c) + Color.green(c) + Color.blue(c)) / 3 < 128) v |= 0x80 >> bit;
                }
                b.write(v);
            }
        return b.toByteArray();
    }
}
