// Stand-in for the RT printer SDK (not served by Maven): printer connection factory.
package com.rt.printerlibrary.factory.connect;

import com.rt.printerlibrary.connect.PrinterInterface;

public interface PIFactory {
    PrinterInterface create();
}
