/*
 * Builds ESC/POS byte sequences and passes each one to write, which throws IOException when the
 * link is down, so a print run stops at the first failed send. connect must succeed first, and it
 * creates a PictureBluetoothService when none was passed in. Every send ends by restoring left
 * alignment and the plain print mode, so each call starts from a known state.
 */
package com.MelneRel.five.printbluetooh;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.MelneRel.five.printbluetooh.escp.params.Constant;
import com.MelneRel.five.widget.MyListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Turns receipt text, pictures and QR codes into ESC/POS commands and sends them to the printer at
 * deviceAddress through the shared PictureBluetoothService.
 */
public class PrintDataService {

    private static final byte ESC = 0x1B, GS = 0x1D;

    private final Context context;
    private final String deviceAddress;
    private final MyListView listView;
    private final Handler mHandler;
    private PictureBluetoothService service;

    public PrintDataService(Context context, String deviceAddress, MyListView listView, Handler handler, PictureBluetoothService service) {
        this.context = context;
        this.deviceAddress = deviceAddress;
        this.listView = listView;
        this.mHandler = handler;
        this.service = service;
    }

    /** Connects to the printer at deviceAddress and resets it; false when that fails. */
    public boolean connect() {
        if (service == null) {
            service = new PictureBluetoothService(context, mHandler);
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A null or malformed address returns false before getRemoteDevice, which would throw on
        // it.
        if (adapter == null || deviceAddress == null || !BluetoothAdapter.checkBluetoothAddress(deviceAddress)) {
            return false;
        }
        // Because && short-circuits, the ESC @ reset is sent only after a successful connect; the
        // result is false if either step fails.
        return service.connect(adapter.getRemoteDevice(deviceAddress)) && service.write(new byte[]{ESC, '@'});
    }

    /** Sends text in the printer's encoding (GBK). */
    public void send(String text) throws IOException {
        write(text.getBytes(Constant.DEFAULT_ENCODING));
    }

    /**
     * Sends text in a print mode: 0 a plain line, 1 bold (totals), 2 a divider, 6 a long note in the
     * small font, 7 the shop name / greeting centred in double size.
     */
    public void send(String text, int mode) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        switch (mode) {
            case 1:
                b.write(new byte[]{ESC, 'E', 1});
                break;
            case 6:
                b.write(new byte[]{ESC, 'M', 1});
                break;
            case 7:
                b.write(new byte[]{ESC, 'a', 1, GS, '!', 0x11});
                break;
            // Modes 0, 2 and any other value add no command, so their text prints in the plain
            // mode.
            default:
                break;
        }
        b.write(text.getBytes(Constant.DEFAULT_ENCODING));
        if (mode == 7) {
            // The newline ends the centred line before the closing commands switch alignment back
            // to left.
            b.write('\n');
        }
        // Back to the plain mode: left, normal size, not bold, normal font.
        b.write(new byte[]{ESC, 'a', 0, GS, '!', 0, ESC, 'E', 0, ESC, 'M', 0});
        write(b.toByteArray());
    }

    /** Prints a picture as a raster image (GS v 0), dark pixels black. */
    public void send_Bitmap(Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            return;
        }
        // Each row packs 8 pixels into a byte, rounded up. For example, a width of 380 gives (380
        // + 7) / 8 = 48 bytes, and the last 4 bits of each row stay 0.
        int w = bitmap.getWidth(), h = bitmap.getHeight(), bytesPerRow = (w + 7) / 8;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        // The header is ESC a 1 to centre, then GS v 0 with mode 0, followed by the bytes per row
        // and the height, each sent low byte first.
        b.write(new byte[]{ESC, 'a', 1, GS, 'v', '0', 0, (byte) bytesPerRow, (byte) (bytesPerRow >> 8), (byte) h, (byte) (h >> 8)});
        for (int y = 0; y < h; y++) {
            for (int xb = 0; xb < bytesPerRow; xb++) {
                int v = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = xb * 8 + bit;
                    if (x < w) {
                        int p = bitmap.getPixel(x, y);
                        // Grey level uses weights of 30, 59 and 11 percent. For example, pure red
                        // (255,0,0) gives 7650 / 100 = 76 and prints black, while white gives 255
                        // and stays blank.
                        int grey = (((p >> 16) & 0xFF) * 30 + ((p >> 8) & 0xFF) * 59 + (p & 0xFF) * 11) / 100;
                        // A pixel prints only when it is more than half opaque and darker than
                        // mid-grey, so transparent areas stay white. The leftmost pixel of each
                        // byte goes in the highest bit.
                        if (((p >>> 24) > 0x7F) && grey < 128) {
                            v |= 0x80 >> bit;
                        }
                    }
                }
                b.write(v);
            }
        }
        b.write(new byte[]{'\n', ESC, 'a', 0});
        write(b.toByteArray());
    }

    /** Prints the address as a QR code (the printer's own QR command, GS ( k). */
    public void send_html(String url) throws IOException {
        if (url == null || url.isEmpty()) {
            return;
        }
        byte[] data = url.getBytes(Constant.DEFAULT_ENCODING);
        // The length counts the three bytes '1' 'P' '0' as well as the data. For example, a
        // 20-byte address gives 23, which is sent as 23 and then 0.
        int len = data.length + 3;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(new byte[]{ESC, 'a', 1});
        // The three GS ( k commands set the module size, store the data and then print the stored
        // symbol.
        b.write(new byte[]{GS, '(', 'k', 3, 0, '1', 'C', 6});
        b.write(new byte[]{GS, '(', 'k', (byte) len, (byte) (len >> 8), '1', 'P', '0'});
        b.write(data);
        b.write(new byte[]{GS, '(', 'k', 3, 0, '1', 'Q', '0'});
        b.write(new byte[]{'\n', ESC, 'a', 0});
        write(b.toByteArray());
    }

    private void write(byte[] data) throws IOException {
        if (service == null || !service.write(data)) {
            throw new IOException("printer not connected");
        }
    }
}
