/*
 * Lists the saved WiFi printers with a connected or not-connected label and connects one on tap.
 * onCreate loads the printers from SharedPrefsUtils and the flags from the Intent, then fills the
 * adapter through showPrinters. connect opens the port through the app's shared GpService, using
 * the printer's list position as the port id. It sets that position's flag on success and redraws
 * the list after every attempt.
 */
package com.MelneRel.wifiprint;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.ApplicationHandle;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.SharedPrefsUtils;
import com.MelneRel.wifiprint.model.PrintMachineModel;
import com.gprinter.command.GpCom;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved WiFi printers with their connection state (the "connect.status" extra, one flag per
 * printer id, the id being the list index). Tapping a printer that is not connected opens its
 * port through the print service.
 */
public class PrinterConnectDialog extends Activity {

    /**
     * Key of a boolean[] extra; entry i tells whether the printer at list position i is connected.
     */
    public static final String CONNECT_STATUS = "connect.status";

    private List<PrintMachineModel> printers;
    /**
     * Indexed by list position, which is also the port id given to openPort. Entries past the
     * array's end are treated as not connected.
     */
    private boolean[] state;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_printer_connect);
        printers = SharedPrefsUtils.getPrint();
        if (printers == null) {
            printers = new ArrayList<>();
        }
        // Without the extra, 20 false flags are used, so every printer first shows as not
        // connected.
        state = getIntent().getBooleanArrayExtra(CONNECT_STATUS);
        if (state == null) {
            state = new boolean[20];
        }
        // Starts empty because showPrinters clears and refills it on every redraw.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView lvPrinterConnect = (ListView) findViewById(R.id.lvPrinterConnect);
        lvPrinterConnect.setAdapter(adapter);
        lvPrinterConnect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                connect(position);
            }
        });
        showPrinters();
    }

    private void showPrinters() {
        adapter.clear();
        for (int i = 0; i < printers.size(); i++) {
            PrintMachineModel printer = printers.get(i);
            boolean connected = i < state.length && state[i];
            // Each row is "ip:port" followed by the connected or not-connected label.
            adapter.add(printer.getIp() + ":" + printer.getPort() + (connected ? "  已连接" : "  未连接"));
        }
        adapter.notifyDataSetChanged();
    }

    private void connect(int i) {
        // A tap on an already connected printer does nothing, so the port is never opened twice.
        if (i < state.length && state[i]) {
            return;
        }
        // Without the print service only a toast is shown and the flags stay unchanged.
        if (ApplicationHandle.getInstance().mGpService == null) {
            MyToastUtils.showShort("Print Service is not start, please check it");
            return;
        }
        PrintMachineModel printer = printers.get(i);
        try {
            // Spaces are removed from the IP before connecting, though the row still shows the IP
            // as stored. The list position i serves as the port id.
            int rel = ApplicationHandle.getInstance().mGpService.openPort(i, printer.getType(), printer.getIp().replace(" ", ""), printer.getPort());
            // The int result is read as an ordinal of GpCom.ERROR_CODE.
            GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
            if (r == GpCom.ERROR_CODE.SUCCESS && i < state.length) {
                state[i] = true;
            } else {
                MyToastUtils.showShort("打印机连接失败");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        showPrinters();
    }
}
