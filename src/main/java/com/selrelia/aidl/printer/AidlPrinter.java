/*
 * Binder interface to the printer service with two calls: startPrinter hands over a listener
 * binder for results, and paperSkip sends a line count. Proxy packs each call into a Parcel with
 * the descriptor token and its arguments, then waits for the reply. On the service side,
 * Stub.onTransact checks the token, reads the arguments in the same order and calls the
 * implementation, then writes the no-exception marker that Proxy reads.
 */
package com.selrelia.aidl.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 打印机服务AIDL接口。
 */
public interface AidlPrinter extends IInterface {

    /** 开始打印，结果经listener回调。 */
    public void startPrinter(AidlPrinterListener listener) throws RemoteException;

    /** 走纸lines行。 */
    public void paperSkip(int lines) throws RemoteException;

    /** The receiving side is the device's printer service; the app talks to it through Proxy. */
    public static abstract class Stub extends Binder implements AidlPrinter {
        /**
         * Checked by enforceInterface on every call; Proxy and Stub must carry the same text, or
         * each transaction is rejected.
         */
        private static final String DESCRIPTOR = "com.selrelia.aidl.printer.AidlPrinter";
        static final int TRANSACTION_startPrinter = IBinder.FIRST_CALL_TRANSACTION + 0;
        /**
         * Numbers follow declaration order, so startPrinter is +0 and paperSkip is +1; changing
         * them on one side only would send a call to the wrong method.
         */
        static final int TRANSACTION_paperSkip = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static AidlPrinter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // When the printer lives in the caller's process, the Stub itself is returned and
            // calls run directly, without Parcels.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof AidlPrinter) {
                return (AidlPrinter) iin;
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
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_startPrinter:
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a binder and is wrapped again with asInterface, so
                    // its callbacks travel back to the client; a null binder reaches startPrinter
                    // as null.
                    this.startPrinter(AidlPrinterListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_paperSkip:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads exactly the one int that Proxy wrote after the token.
                    this.paperSkip(data.readInt());
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements AidlPrinter {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void startPrinter(AidlPrinterListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder instead of failing here.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // Flags 0 make the call wait until the service's onTransact has replied.
                    mRemote.transact(TRANSACTION_startPrinter, data, reply, 0);
                    // Turns an exception the service wrote into a thrown exception here.
                    reply.readException();
                } finally {
                    // Released in finally, so both Parcels are recycled even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void paperSkip(int lines) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written right after the token, which is the position the Stub side reads it
                    // from.
                    data.writeInt(lines);
                    mRemote.transact(TRANSACTION_paperSkip, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
