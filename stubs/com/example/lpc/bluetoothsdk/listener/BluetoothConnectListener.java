// Stand-in for the Bluetooth printer SDK (not served by Maven): connection events.
package com.example.lpc.bluetoothsdk.listener;

public interface BluetoothConnectListener {
    void onBTDeviceConnected(String address, String name);

    void onBTDeviceDisconnected();

    void onBTDeviceConnectFailed();
}
