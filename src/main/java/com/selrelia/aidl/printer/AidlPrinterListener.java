/*
 * Binder callback interface through which the printer side reports a job's outcome: onError with a
 * code and detail text, or onFinish. The roles are reversed from AidlPrinter: the app implements
 * Stub and receives the transactions, while the printer side calls them through the Proxy that
 * AidlPrinter's onTransact builds from the listener binder. Each callback carries the descriptor
 * token first, and the Stub rejects calls whose token differs.
 */
package com.selrelia.aidl.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 打印结果回调AIDL接口。
 */
public interface AidlPrinterListener extends IInterface {

    public void onError(int errorCode, String detail) throws RemoteException;

    public void onFinish() throws RemoteException;

    /** The receiving side: the printer service calls it back through transactions. */
    public static abstract class Stub extends Binder implements AidlPrinterListener {
        /**
         * Must be identical in the app and in the printer service, because enforceInterface
         * compares it on every callback.
         */
        private static final String DESCRIPTOR = "com.selrelia.aidl.printer.AidlPrinterListener";
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 0;
        /**
         * Must match on both sides: onError is first and onFinish second.
         */
        static final int TRANSACTION_onFinish = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static AidlPrinterListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // When listener and printer share a process, the Stub itself comes back and callbacks
            // are plain method calls.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof AidlPrinterListener) {
                return (AidlPrinterListener) iin;
            }
            // A Proxy over the remote binder, used when the listener lives in another process.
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
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onError:
                    data.enforceInterface(DESCRIPTOR);
                    // Read in the order Proxy writes, the int first and then the string; swapping
                    // these would read the wrong bytes.
                    int errorCode = data.readInt();
                    // A null detail written by Proxy comes back here as null.
                    this.onError(errorCode, data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFinish:
                    data.enforceInterface(DESCRIPTOR);
                    this.onFinish();
                    reply.writeNoException();
                    return true;
            }
            // Codes other than the two callbacks and the descriptor query go to Binder's default
            // handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements AidlPrinterListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onError(int errorCode, String detail) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(errorCode);
                    data.writeString(detail);
                    // Flags 0, so even a callback waits for the app's reply, and readException
                    // then rethrows anything the app's onError threw.
                    mRemote.transact(TRANSACTION_onError, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    // Recycled in finally, so the pooled Parcels are returned even if the callback
                    // fails.
                    data.recycle();
                }
            }

            @Override
            public void onFinish() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // onFinish carries only the token and no arguments.
                    mRemote.transact(TRANSACTION_onFinish, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
