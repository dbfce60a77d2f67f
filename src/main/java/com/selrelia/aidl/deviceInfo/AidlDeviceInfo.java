/*
 * Binder plumbing for a device-information service with twenty no-argument queries. Each query
 * returns either a String or a boolean. A client passes an IBinder to Stub.asInterface. If the
 * service object lives in the same process, the client gets that object back; otherwise it gets a
 * Proxy that forwards each call by transaction code. The Proxy writes the descriptor, sends the
 * code and reads back an exception header and then one value. On the service side, Stub.onTransact
 * switches on the code, checks the descriptor, calls the abstract method and writes the reply in
 * that same order.
 */
package com.selrelia.aidl.deviceInfo;

public interface AidlDeviceInfo extends android.os.IInterface {
    /**
     * A service implements the twenty abstract queries by extending Stub. Stub then serves as the
     * Binder that other processes call into, and its onTransact turns each incoming transaction
     * code back into a plain method call.
     */
    public static abstract class Stub extends android.os.Binder implements com.selrelia.aidl.deviceInfo.AidlDeviceInfo {
        /**
         * One string plays three roles: the Proxy writes it as the interface token,
         * enforceInterface checks it, and attachInterface with queryLocalInterface uses it as the
         * lookup key. Both processes must use the identical value, or every call is rejected.
         */
        private static final java.lang.String DESCRIPTOR = "com.selrelia.aidl.deviceInfo.AidlDeviceInfo";
        /**
         * Transaction codes run from 1 to 20, each used exactly once, and do not follow the
         * alphabetical order of the declarations. The Proxy and onTransact read the same
         * constants. Renumbering a method on only one side makes calls land on a different method
         * or fall to the default branch.
         */
        static final int TRANSACTION_getCSN = 2;
        static final int TRANSACTION_getICCID = 16;
        static final int TRANSACTION_getIMEI = 15;
        static final int TRANSACTION_getIMSI = 14;
        static final int TRANSACTION_getKSN = 5;
        static final int TRANSACTION_getKernelVersion = 19;
        static final int TRANSACTION_getOSVersion = 18;
        static final int TRANSACTION_getSN = 1;
        static final int TRANSACTION_getServiceVersion = 20;
        static final int TRANSACTION_getType = 17;
        static final int TRANSACTION_getVID = 3;
        static final int TRANSACTION_getVName = 4;
        static final int TRANSACTION_getVersion = 13;
        static final int TRANSACTION_isSupportBeep = 11;
        static final int TRANSACTION_isSupportIcCard = 6;
        static final int TRANSACTION_isSupportLed = 12;
        static final int TRANSACTION_isSupportMagCard = 7;
        static final int TRANSACTION_isSupportOffLine = 10;
        static final int TRANSACTION_isSupportPrint = 9;
        static final int TRANSACTION_isSupportRFCard = 8;

        private static class Proxy implements com.selrelia.aidl.deviceInfo.AidlDeviceInfo {
            /**
             * Handle to the remote Stub; every call from this Proxy goes through it.
             */
            private android.os.IBinder mRemote;
            Proxy(android.os.IBinder iBinder) {
                this.mRemote = iBinder;
            }
            /**
             * Returns the remote handle rather than this Proxy. Handing the result back to
             * asInterface, or writing it into another parcel, therefore refers to the same service
             * object.
             */
            public android.os.IBinder asBinder() {
                return this.mRemote;
            }
            public java.lang.String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }
            /**
             * Shared template for the String queries that follow. Obtain two pooled parcels, write
             * only the interface token since there are no arguments, transact, let readException
             * rethrow any error the service reported, then read one string.
             */
            public java.lang.String getSN() throws android.os.RemoteException {
                java.lang.String _result;
                // Parcels come from a shared pool. The finally block below returns both of them on
                // every path, including when transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // Must come first, because onTransact calls enforceInterface before it reads
                    // anything else from the request.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flags of 0 make this a two-way call. The calling thread blocks until the
                    // service has written its reply, and the reply parcel is filled before
                    // transact returns.
                    this.mRemote.transact(Stub.TRANSACTION_getSN, _data, _reply, 0);
                    // Reads the header that the service wrote with writeNoException. If the
                    // service reported an error there, it is rethrown here and the string below is
                    // never read.
                    _reply.readException();
                    // A null written by the service's writeString comes back as null here, so
                    // callers must allow a null result.
                    _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Same template as getSN; only the transaction code differs (2). The service
             * distinguishes the two calls by that code alone.
             */
            public java.lang.String getCSN() throws android.os.RemoteException {
                java.lang.String _result;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getCSN, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            public java.lang.String getVID() throws android.os.RemoteException {
                java.lang.String _result;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getVID, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            public java.lang.String getVName() throws android.os.RemoteException {
                java.lang.String _result;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getVName, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Code 5. It shares the String reply layout of the other getters, so only the constant
             * ties it to the service's getKSN.
             */
            public java.lang.String getKSN() throws android.os.RemoteException {
                java.lang.String _result;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getKSN, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Template for the boolean queries. The reply carries an int rather than a boolean,
             * and any nonzero value counts as true.
             */
            public boolean isSupportIcCard() throws android.os.RemoteException {
                boolean val = false;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportIcCard, _data, _reply, 0);
                    _reply.readException();
                    // Worked case: the service answers true, onTransact writes 1, and here 1 != 0
                    // yields true. A 0 yields false.
                    val = _reply.readInt() != 0;
                    return val;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            public boolean isSupportMagCard() throws android.os.RemoteException {
                boolean val = false;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportMagCard, _data, _reply, 0);
                    _reply.readException();
                    val = _reply.readInt() != 0;
                    return val;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            public boolean isSupportRFCard() throws android.os.RemoteException {
                boolean val = false;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportRFCard, _data, _reply, 0);
                    _reply.readException();
                    val = _reply.readInt() != 0;
                    return val;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Code 9. On the service side this reaches the case that calls isSupportPrint and
             * writes 1 or 0.
             */
            public boolean isSupportPrint() throws android.os.RemoteException {
                boolean val = false;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportPrint, _data, _reply, 0);
                    _reply.readException();
                    val = _reply.readInt() != 0;
                    return val;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            public boolean isSupportOffLine() throws android.os.RemoteException {
                boolean val = false;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportOffLine, _data, _reply, 0);
                    _reply.readException();
                    val = _reply.readInt() != 0;
                    return val;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            public boolean isSupportBeep() throws android.os.RemoteException {
                boolean val = false;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportBeep, _data, _reply, 0);
                    _reply.readException();
                    val = _reply.readInt() != 0;
                    return val;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            public boolean isSupportLed() throws android.os.RemoteException {
                boolean val = false;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportLed, _data, _reply, 0);
                    _reply.readException();
                    val = _reply.readInt() != 0;
                    return val;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Code 13. It is a separate transaction from getServiceVersion (20) and from
             * getOSVersion (18), even though all three return version text.
             */
            public java.lang.String getVersion() throws android.os.RemoteException {
                java.lang.String _result;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getVersion, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            public java.lang.String getIMSI() throws android.os.RemoteException {
                java.lang.String _result;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getIMSI, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            public java.lang.String getIMEI() throws android.os.RemoteException {
                java.lang.String _result;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getIMEI, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Code 16. The request carries no payload beyond the token, so the value depends only
             * on the service's state.
             */
            public java.lang.String getICCID() throws android.os.RemoteException {
                java.lang.String _result;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getICCID, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            public java.lang.String getType() throws android.os.RemoteException {
                java.lang.String _result;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getType, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            public java.lang.String getOSVersion() throws android.os.RemoteException {
                java.lang.String _result;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getOSVersion, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Code 19. Layout is the same as the other String getters: exception header, then one
             * string.
             */
            public java.lang.String getKernelVersion() throws android.os.RemoteException {
                java.lang.String _result;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getKernelVersion, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Highest code in use, 20. A new method needs a code not yet taken here, and must be
             * added to both the Proxy and onTransact.
             */
            public java.lang.String getServiceVersion() throws android.os.RemoteException {
                java.lang.String _result;
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getServiceVersion, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Registers this object under DESCRIPTOR. A later queryLocalInterface on it in the same
         * process then returns the object itself, so local callers skip parceling entirely.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }
        /**
         * Null in gives null out. A binder from this same process yields the service object
         * itself; any other binder is wrapped in a new Proxy on each call.
         */
        public static com.selrelia.aidl.deviceInfo.AidlDeviceInfo asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Returns a non-null value only if attachInterface registered an interface under this
            // exact descriptor on this binder, which for binders from another process it does not.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check guards against some other type registered under the same
            // descriptor. In that case the binder is still reached through a Proxy instead of
            // being cast.
            if (iin == null || !(iin instanceof com.selrelia.aidl.deviceInfo.AidlDeviceInfo)) {
                return new com.selrelia.aidl.deviceInfo.AidlDeviceInfo.Stub.Proxy(obj);
            }
            // Local path: calls on the returned object are direct Java calls on the service, with
            // no Parcel and no transaction code involved.
            return (com.selrelia.aidl.deviceInfo.AidlDeviceInfo) iin;
        }
        /**
         * The Stub is its own Binder, so a service can hand this object to clients directly.
         */
        public android.os.IBinder asBinder() {
            return this;
        }
        /**
         * Runs in the service process for each incoming call. Calls may arrive on different binder
         * threads at the same time, so the abstract methods must allow concurrent calls. It
         * returns true for every code it handles and defers all other codes to Binder.
         */
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Only one of these holds a value per call. String cases use _result2; boolean cases
            // use _result3, declared inside the first boolean case.
            boolean _result;
            java.lang.String _result2;
            switch (code) {
                case TRANSACTION_getSN /*1*/:
                    // Checks the token the Proxy wrote with writeInterfaceToken; a mismatch throws
                    // SecurityException before the service method runs.
                    data.enforceInterface(DESCRIPTOR);
                    // If the implementation throws, control leaves onTransact here, before
                    // writeNoException, so no result is written to the reply.
                    _result2 = getSN();
                    // The header has to precede the value, because the Proxy calls readException
                    // before readString or readInt.
                    reply.writeNoException();
                    // Null is allowed and reaches the client as null.
                    reply.writeString(_result2);
                    _result = true;
                    break;
                case TRANSACTION_getCSN /*2*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result2 = getCSN();
                    reply.writeNoException();
                    reply.writeString(_result2);
                    _result = true;
                    break;
                case TRANSACTION_getVID /*3*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result2 = getVID();
                    reply.writeNoException();
                    reply.writeString(_result2);
                    _result = true;
                    break;
                case TRANSACTION_getVName /*4*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result2 = getVName();
                    reply.writeNoException();
                    reply.writeString(_result2);
                    _result = true;
                    break;
                case TRANSACTION_getKSN /*5*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result2 = getKSN();
                    reply.writeNoException();
                    reply.writeString(_result2);
                    _result = true;
                    break;
                case TRANSACTION_isSupportIcCard /*6*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Declared in this case but still in scope for the later cases of the switch.
                    // Each of those cases assigns it before reading it, which is why they use it
                    // without a declaration.
                    boolean _result3 = isSupportIcCard();
                    reply.writeNoException();
                    // Booleans travel as ints. Worked case: false is written as 0, and the Proxy
                    // reads 0 != 0, giving false.
                    reply.writeInt(_result3 ? 1 : 0);
                    _result = true;
                    break;
                case TRANSACTION_isSupportMagCard /*7*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result3 = isSupportMagCard();
                    reply.writeNoException();
                    reply.writeInt(_result3 ? 1 : 0);
                    _result = true;
                    break;
                case TRANSACTION_isSupportRFCard /*8*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result3 = isSupportRFCard();
                    reply.writeNoException();
                    reply.writeInt(_result3 ? 1 : 0);
                    _result = true;
                    break;
                case TRANSACTION_isSupportPrint /*9*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result3 = isSupportPrint();
                    reply.writeNoException();
                    reply.writeInt(_result3 ? 1 : 0);
                    _result = true;
                    break;
                case TRANSACTION_isSupportOffLine /*10*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result3 = isSupportOffLine();
                    reply.writeNoException();
                    reply.writeInt(_result3 ? 1 : 0);
                    _result = true;
                    break;
                case TRANSACTION_isSupportBeep /*11*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result3 = isSupportBeep();
                    reply.writeNoException();
                    reply.writeInt(_result3 ? 1 : 0);
                    _result = true;
                    break;
                case TRANSACTION_isSupportLed /*12*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result3 = isSupportLed();
                    reply.writeNoException();
                    reply.writeInt(_result3 ? 1 : 0);
                    _result = true;
                    break;
                case TRANSACTION_getVersion /*13*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result2 = getVersion();
                    reply.writeNoException();
                    reply.writeString(_result2);
                    _result = true;
                    break;
                case TRANSACTION_getIMSI /*14*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result2 = getIMSI();
                    reply.writeNoException();
                    reply.writeString(_result2);
                    _result = true;
                    break;
                case TRANSACTION_getIMEI /*15*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result2 = getIMEI();
                    reply.writeNoException();
                    reply.writeString(_result2);
                    _result = true;
                    break;
                case TRANSACTION_getICCID /*16*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result2 = getICCID();
                    reply.writeNoException();
                    reply.writeString(_result2);
                    _result = true;
                    break;
                case TRANSACTION_getType /*17*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result2 = getType();
                    reply.writeNoException();
                    reply.writeString(_result2);
                    _result = true;
                    break;
                case TRANSACTION_getOSVersion /*18*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result2 = getOSVersion();
                    reply.writeNoException();
                    reply.writeString(_result2);
                    _result = true;
                    break;
                case TRANSACTION_getKernelVersion /*19*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result2 = getKernelVersion();
                    reply.writeNoException();
                    reply.writeString(_result2);
                    _result = true;
                    break;
                case TRANSACTION_getServiceVersion /*20*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result2 = getServiceVersion();
                    reply.writeNoException();
                    reply.writeString(_result2);
                    _result = true;
                    break;
                // Fixed code at which Binder asks for the interface name. The answer is the
                // descriptor alone, with no exception header and no enforceInterface check.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    _result = true;
                    break;
                default:
                    // Unknown codes, for example 21 or 0, go to Binder's default handling; the
                    // value it returns becomes the result here.
                    _result = super.onTransact(code, data, reply, flags);
                    break;
            }
            // True tells the Binder layer the code was handled and the reply is complete.
            return _result;
        }
    }
    /**
     * Every query takes no arguments and may throw RemoteException when called through a Proxy.
     * Implementations in the service are reached either through onTransact or by direct calls from
     * the same process.
     */
    String getCSN() throws android.os.RemoteException;
    String getICCID() throws android.os.RemoteException;
    String getIMEI() throws android.os.RemoteException;
    String getIMSI() throws android.os.RemoteException;
    String getKSN() throws android.os.RemoteException;
    String getKernelVersion() throws android.os.RemoteException;
    String getOSVersion() throws android.os.RemoteException;
    String getSN() throws android.os.RemoteException;
    String getServiceVersion() throws android.os.RemoteException;
    String getType() throws android.os.RemoteException;
    String getVID() throws android.os.RemoteException;
    String getVName() throws android.os.RemoteException;
    String getVersion() throws android.os.RemoteException;
    /**
     * The seven boolean queries cross process boundaries as ints, 1 for true and 0 for false, as
     * encoded in onTransact.
     */
    boolean isSupportBeep() throws android.os.RemoteException;
    boolean isSupportIcCard() throws android.os.RemoteException;
    boolean isSupportLed() throws android.os.RemoteException;
    boolean isSupportMagCard() throws android.os.RemoteException;
    boolean isSupportOffLine() throws android.os.RemoteException;
    boolean isSupportPrint() throws android.os.RemoteException;
    /**
     * The last declaration. Each of the twenty methods here has a matching code constant, a Proxy
     * method and a case in onTransact, and all four must be kept in step.
     */
    boolean isSupportRFCard() throws android.os.RemoteException;
}
