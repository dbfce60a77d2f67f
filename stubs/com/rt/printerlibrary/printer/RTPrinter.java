// Stand-in for the RT printer SDK (not served by Maven): the built-in printer; there is no serial-port printer here, so connecting fails and nothing is written.
package com.rt.printerlibrary.printer;

import com.rt.printerlibrary.connect.PrinterInterface;

import java.io.IOException;

public class RTPrinter {
    private PrinterInterface printerInterface;

    public void setPrinterInterface(PrinterInterface printerInterface) {
        this.printerInterface = printerInterface;
    }

    public void connect(Object config) throws IOException {
        throw new IOException("serial port printer is not available");
    }

    public void writeMsg(byte[] bytes) {
    }
}
