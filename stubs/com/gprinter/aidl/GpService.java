// Stand-in for the Gprinter SDK's print service interface (not served by Maven): the calls the app makes on it.
package com.gprinter.aidl;

import android.os.RemoteException;

public interface GpService {
    int openPort(int printerId, int portType, String address, int port) throws RemoteException;

    int getPrinterConnectStatus(int printerId) throws RemoteException;

    int sendEscCommand(int printerId, String b64) throws RemoteException;
}
