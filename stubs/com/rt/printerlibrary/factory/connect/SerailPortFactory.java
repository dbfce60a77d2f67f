// Stand-in for the RT printer SDK (not served by Maven): serial-port connections.
package com.rt.printerlibrary.factory.connect;

import com.rt.printerlibrary.connect.PrinterInterface;

public class SerailPortFactory implements PIFactory {
    @Override
    public PrinterInterface create() {
        return new PrinterInterface();
    }
}
