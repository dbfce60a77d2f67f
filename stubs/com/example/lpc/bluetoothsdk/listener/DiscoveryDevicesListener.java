// Stand-in for the Bluetooth printer SDK (not served by Maven): device discovery events.
package com.example.lpc.bluetoothsdk.listener;

import android.bluetooth.BluetoothDevice;

import java.util.List;

public interface DiscoveryDevicesListener {
    void startDiscovery();

    void discoveryNew(BluetoothDevice device);

    void discoveryFinish(List<BluetoothDevice> devices);
}
