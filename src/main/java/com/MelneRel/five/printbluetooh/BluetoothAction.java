/*
 * Runs the printer search. initView attaches the found-device list, a pair-on-tap handler and a
 * receiver for discovery broadcasts. onClick either asks the system to turn Bluetooth on, or
 * clears the list and starts discovery. Each ACTION_FOUND broadcast for a device that is neither
 * paired nor already listed adds it to foundDevices and a matching row to foundList, and
 * DISCOVERY_FINISHED re-enables the search button. initView must run before onClick because it
 * creates foundAdapter, and the receiver is unregistered when the given activity is destroyed.
 */
package com.MelneRel.five.printbluetooh;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The search part of the Bluetooth printing screen: the open-Bluetooth button, the search button
 * and the list of printers found nearby; tapping a found printer pairs with it.
 */
public class BluetoothAction implements View.OnClickListener {

    private final Context context;
    private final MyListView unbondDevices;
    private final MyListView bondDevices;
    private final Button openBluetooth;
    private final TextView searchDevices;
    private final LinearLayout searchLayout;
    private final Activity activity;
    /**
     * This is null on a device without Bluetooth; in that case onClick returns at once and
     * initView shows the open-Bluetooth button.
     */
    private final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * foundDevices and foundList grow and clear together, so index i of both refers to the same
     * device and a list position maps straight to a device.
     */
    private final ArrayList<BluetoothDevice> foundDevices = new ArrayList<>();
    private final ArrayList<HashMap<String, Object>> foundList = new ArrayList<>();
    private BlueTwoAdapter foundAdapter;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Paired devices are skipped, and contains keeps a device that is reported twice
                // in one search from being listed twice.
                if (device != null && device.getBondState() != BluetoothDevice.BOND_BONDED && !foundDevices.contains(device)) {
                    foundDevices.add(device);
                    HashMap<String, Object> row = new HashMap<>();
                    // A device with no name is shown by its address.
                    row.put("deviceName", device.getName() != null ? device.getName() : device.getAddress());
                    row.put("deviceAddress", device.getAddress());
                    foundList.add(row);
                    foundAdapter.notifyDataSetChanged();
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                searchDevices.setEnabled(true);
            }
        }
    };

    public BluetoothAction(Context context, MyListView unbondDevices, MyListView bondDevices, Button openBluetooth,
                           TextView searchDevices, LinearLayout searchLayout, Activity activity) {
        this.context = context;
        this.unbondDevices = unbondDevices;
        this.bondDevices = bondDevices;
        this.openBluetooth = openBluetooth;
        this.searchDevices = searchDevices;
        this.searchLayout = searchLayout;
        this.activity = activity;
    }

    public void initView() {
        foundAdapter = new BlueTwoAdapter(context, foundList);
        unbondDevices.setAdapter(foundAdapter);
        // Discovery is cancelled first because it competes with pairing for the radio. A
        // SecurityException from a missing Bluetooth permission is swallowed, so the tap does
        // nothing.
        unbondDevices.setOnItemClickListener((parent, view, position, id) -> {
            try {
                bluetoothAdapter.cancelDiscovery();
                foundDevices.get(position).createBond();
            } catch (SecurityException ignored) {
            }
        });
        openBluetooth.setVisibility(bluetoothAdapter != null && bluetoothAdapter.isEnabled() ? View.GONE : View.VISIBLE);
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        context.registerReceiver(receiver, filter);
        // These callbacks fire for every activity in the application, so only the activity passed
        // in triggers cleanup. The callback then removes itself so that the application stops
        // referencing it.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    try {
                        // The catch covers a receiver that is already unregistered.
                        context.unregisterReceiver(receiver);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (bluetoothAdapter == null) {
            return;
        }
        try {
            if (v.getId() == R.id.openBluetooth_tb) {
                // The result comes back to the activity's onActivityResult with request code 2.
                // This view is matched by id, while searchDevices is matched by reference.
                activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 2);
            } else if (v == searchDevices) {
                searchLayout.setVisibility(View.VISIBLE);
                foundDevices.clear();
                foundList.clear();
                foundAdapter.notifyDataSetChanged();
                // The button stays disabled until DISCOVERY_FINISHED arrives or a
                // SecurityException is thrown, so two searches cannot run at once.
                searchDevices.setEnabled(false);
                // A running discovery is stopped first, so the new search starts from the cleared
                // list.
                if (bluetoothAdapter.isDiscovering()) {
                    bluetoothAdapter.cancelDiscovery();
                }
                bluetoothAdapter.startDiscovery();
            }
        } catch (SecurityException ignored) {
            searchDevices.setEnabled(true);
        }
    }
}
