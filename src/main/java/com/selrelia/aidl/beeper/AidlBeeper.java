/*
 * Binder IPC contract for a beeper service with a single call, beep(time, rate, volume). Stub is
 * the service-side base class: onTransact checks the interface token, reads an int and two floats
 * and calls the implementation's beep. Its nested Proxy is the client side and writes the token
 * and the same three values in the same order. The order must stay identical on both sides,
 * because a Parcel is read strictly in sequence. asInterface hands back the local object when the
 * binder lives in the same process, and wraps it in a Proxy otherwise.
 */
package com.selrelia.aidl.beeper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 蜂鸣器服务AIDL接口。
 */
public interface AidlBeeper extends IInterface {
    /**
     * 使设备发出蜂鸣音。
     * 
     * @param  on_off_time 蜂鸣时长
     * @param  rate 发声频率
     * @param  volume 音量
     */
    public void beep(int on_off_time, float rate, float volume)
            throws RemoteException;

    public static abstract class Stub extends Binder implements AidlBeeper {
        /**
         * Written as the interface token by the proxy and checked by the stub, so both sides must
         * use the same string.
         */
        private static final java.lang.String DESCRIPTOR = "com.selrelia.aidl.beeper.AidlBeeper";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface find it, which is
            // how asInterface skips the proxy inside the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.selrelia.aidl.beeper.AidlBeeper
         * interface, generating a proxy if needed.
         */
        public static AidlBeeper asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = (android.os.IInterface) obj
                    .queryLocalInterface(DESCRIPTOR);
            // A local binder that implements AidlBeeper is returned as-is, so calls on it are
            // direct Java calls with no parceling.
            if (((iin != null) && (iin instanceof AidlBeeper))) {
                return ((AidlBeeper) iin);
            }
            return new AidlBeeper.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data,
                android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
            // Answers the framework's descriptor query with this interface's name.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_beep: {
                // Throws SecurityException if the caller's token does not match DESCRIPTOR, before
                // any argument is read.
                data.enforceInterface(DESCRIPTOR);
                int _arg0;
                _arg0 = data.readInt();
                float _arg1;
                _arg1 = data.readFloat();
                float _arg2;
                _arg2 = data.readFloat();
                this.beep(_arg0, _arg1, _arg2);
                // Writes the "no exception" header that the proxy's readException expects in the
                // reply.
                reply.writeNoException();
                return true;
            }
            }
            // Unknown transaction codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements AidlBeeper {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void beep(int on_off_time, float rate, float volume)
                    throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(on_off_time);
                    _data.writeFloat(rate);
                    _data.writeFloat(volume);
                    // Flags 0 make this a blocking call that waits for the reply instead of a
                    // one-way call.
                    mRemote.transact(Stub.TRANSACTION_beep, _data, _reply, 0);
                    // Rethrows on the client any exception that the stub wrote into the reply.
                    _reply.readException();
                } finally {
                    // The finally block returns both parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * The transaction code is shared by the proxy and the stub. It is the first user code,
         * FIRST_CALL_TRANSACTION plus 0.
         */
        static final int TRANSACTION_beep = IBinder.FIRST_CALL_TRANSACTION + 0;
    }
}
