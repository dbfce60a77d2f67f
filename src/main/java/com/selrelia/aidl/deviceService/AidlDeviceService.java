/*
 * Binder interface for reaching the device service. A client calls getPrinter through Proxy, which
 * packs the call into a Parcel and sends it; on the service side, Stub.onTransact unpacks the call
 * and writes back the printer's IBinder. Both ends must use the same descriptor and transaction
 * code for the call to match.
 */
package com.selrelia.aidl.deviceService;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 设备服务AIDL接口：取各模块（打印机）的服务。
 */
public interface AidlDeviceService extends IInterface {

    /** 取打印机服务，用 AidlPrinter.Stub.asInterface 转换。 */
    public IBinder getPrinter() throws RemoteException;

    /** The receiving side is the device service; the app talks to it through Proxy. */
    public static abstract class Stub extends Binder implements AidlDeviceService {
        /**
         * Proxy writes this as the interface token and enforceInterface checks it in onTransact;
         * when the two differ, the call fails instead of running.
         */
        private static final String DESCRIPTOR = "com.selrelia.aidl.deviceService.AidlDeviceService";
        /**
         * Codes follow method order starting at FIRST_CALL_TRANSACTION, and both ends must agree
         * on them.
         */
        static final int TRANSACTION_getPrinter = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static AidlDeviceService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process the local Stub comes back and calls skip Parcels entirely;
            // otherwise a Proxy wraps the remote binder.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof AidlDeviceService) {
                return (AidlDeviceService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the framework's descriptor query, so the remote side can learn which
                    // interface this binder serves.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getPrinter:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder printer = this.getPrinter();
                    // The no-exception marker must be written before the result, because Proxy
                    // calls readException before readStrongBinder.
                    reply.writeNoException();
                    reply.writeStrongBinder(printer);
                    return true;
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements AidlDeviceService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public IBinder getPrinter() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a blocking call that waits for the service's reply.
                    mRemote.transact(TRANSACTION_getPrinter, data, reply, 0);
                    // Rethrows an exception the service reported, before the binder is read.
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    // Recycled in finally, so both Parcels go back to the pool even when transact
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
