/*
 * Turns a PrintData receipt into plain text and sends it as ESC commands to the serial-port
 * printer. printSomething does the work on a new thread and reports the outcome through runOnUi.
 * print is synchronized and owns rtPrinter: it connects on first use and drops the connection
 * after any failure, so the next call reconnects.
 */
package com.MelneRel.five.main.sales.widget;

import android.content.Context;

import com.example.lpc.bluetoothsdk.PrintData;
import com.rt.printerlibrary.bean.SerialPortConfigBean;
import com.rt.printerlibrary.cmd.Cmd;
import com.rt.printerlibrary.cmd.EscFactory;
import com.rt.printerlibrary.factory.connect.SerailPortFactory;
import com.rt.printerlibrary.printer.RTPrinter;
import com.rt.printerlibrary.setting.TextSetting;

/**
 * The POS terminal's built-in printer (serial port). printSomething prints the receipt lines the
 * server composed for an order; pictures (type 3: logo, QR code) are left out.
 */
public class PrinterImpl extends BaseDevice {

    private final Context context;
    /**
     * Null until the first print, and reset to null by any exception so it is rebuilt on the next
     * call.
     */
    private RTPrinter rtPrinter;

    public PrinterImpl(Context context, IDeviceView view) {
        this.context = context;
        this.view = view;
    }

    /** The receipt as the printer gets it: one line per text entry. */
    private static String receiptText(PrintData printData) {
        StringBuilder b = new StringBuilder();
        // A null printData or a null content list gives an empty string instead of an exception.
        if (printData != null && printData.getContent() != null) {
            for (PrintData.ContentBean line : printData.getContent()) {
                if (line.getType() != 3 && line.getContent() != null) {
                    b.append(line.getContent()).append('\n');
                }
            }
        }
        return b.toString();
    }

    public void printSomething(final PrintData printData) {
        // A new thread per call keeps serial I/O off the calling thread; concurrent calls queue on
        // the synchronized print.
        new Thread(() -> {
            int result = print(receiptText(printData));
            runOnUi(() -> {
                if (result == PrinterError.SUCCESS) {
                    displayInfo("print finished");
                } else {
                    toast("print failed");
                }
            });
        }).start();
    }

    private synchronized int print(String text) {
        try {
            if (rtPrinter == null) {
                rtPrinter = new RTPrinter();
                rtPrinter.setPrinterInterface(new SerailPortFactory().create());
                rtPrinter.connect(new SerialPortConfigBean().getDefaultConfig());
            }
            Cmd cmd = new EscFactory().create();
            // Text is encoded with the GBK charset before it is sent.
            cmd.setChartsetName("GBK");
            cmd.append(cmd.getHeaderCmd());
            TextSetting textSetting = new TextSetting();
            // split drops trailing empty strings, so "A\nB\n" prints two lines, while an empty
            // receipt still yields one empty line.
            for (String line : text.split("\n")) {
                cmd.append(cmd.getTextCmd(textSetting, line));
                cmd.append(cmd.getLFCRCmd());
            }
            // Two extra line feeds leave blank paper after the last line.
            cmd.append(cmd.getLFCRCmd());
            cmd.append(cmd.getLFCRCmd());
            rtPrinter.writeMsg(cmd.getAppendCmds());
            return PrinterError.SUCCESS;
        } catch (Exception e) {
            rtPrinter = null;
            return PrinterError.FAIL;
        }
    }
}
