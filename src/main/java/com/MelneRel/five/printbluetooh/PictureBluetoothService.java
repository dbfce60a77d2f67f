/*
 * Keeps at most one open RFCOMM socket and its output stream. connect closes any earlier link and
 * opens a new one, write sends bytes over it, and stop closes it and resets every field. All the
 * methods share the object's lock, so any call waits while connect is blocked in socket setup.
 * Every failure ends in stop, which leaves the state at STATE_NONE and the address null.
 */
package com.MelneRel.five.printbluetooh;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * The link to a Bluetooth receipt printer: one serial-port (SPP) socket to the chosen device, over
 * which the print data is written.
 */
public class PictureBluetoothService {

    private static final String TAG = "PictureBluetoothService";
    /** The serial port profile that Bluetooth receipt printers offer. */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    private final Context context;
    private final Handler mHandler;
    private BluetoothSocket mSocket;
    private OutputStream mOut;
    private String mAddress;
    private int mState = STATE_NONE;

    public PictureBluetoothService(Context context, Handler handler) {
        this.context = context;
        this.mHandler = handler;
    }

    public synchronized int getState() {
        return mState;
    }

    public synchronized String getAddress() {
        return mAddress;
    }

    /**
     * Opens a new link to the device, closing this service's link before (the printer may have
     * dropped it for another screen's link); true when the link is up.
     */
    public synchronized boolean connect(BluetoothDevice device) {
        stop();
        mState = STATE_CONNECTING;
        if (mHandler != null) {
            // Only the connecting state is reported to the handler; success and failure are
            // reported through the return value.
            mHandler.obtainMessage(BluetoothActivity.MESSAGE_STATE_CHANGE, STATE_CONNECTING, -1).sendToTarget();
        }
        try {
            mSocket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            mSocket.connect();
            mOut = mSocket.getOutputStream();
            // mAddress is set only after the socket is up, so a non-null getAddress means there is
            // a live link to that device.
            mAddress = device.getAddress();
            mState = STATE_CONNECTED;
            return true;
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "connect failed", e);
            stop();
            return false;
        }
    }

    /** Writes raw printer data; false when there is no link. */
    public synchronized boolean write(byte[] data) {
        if (mState != STATE_CONNECTED) {
            return false;
        }
        try {
            mOut.write(data);
            mOut.flush();
            return true;
        } catch (IOException e) {
            Log.e(TAG, "write failed", e);
            // A failed write closes the link, so later writes return false at once instead of
            // hitting the broken stream again.
            stop();
            return false;
        }
    }

    public synchronized void stop() {
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (IOException ignored) {
            }
        }
        // The fields are cleared even when close throws, so the service always ends in STATE_NONE.
        mSocket = null;
        mOut = null;
        mAddress = null;
        mState = STATE_NONE;
    }
}
