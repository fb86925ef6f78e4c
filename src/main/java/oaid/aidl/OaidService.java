/*
 * Declares a binder interface that reads an advertising identifier and a tracking-limit flag from
 * a bound service, along with a client-side proxy. asInterface wraps an IBinder in OaidProxy. Each
 * proxy call writes the interface token into a fresh Parcel, sends its numbered transaction,
 * rethrows any remote exception and reads the reply, and recycles both parcels in finally.
 */
package oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OaidService extends IInterface {
    String getOaid() throws RemoteException;

    boolean isTrackLimited() throws RemoteException;

    abstract class OaidStub {
        public static final String DESCRIPTOR = "com.uodis.opendevice.aidl.IOAIDService";
        /**
         * Transaction codes must match the numbering the remote service uses for each method.
         */
        public static final int TRANSACTION_GET_OAID = 1;
        public static final int TRANSACTION_IS_TRACK_LIMITED = 2;

        public static OaidService asInterface(IBinder remote) {
            // Always returns a new proxy, with no lookup of a local implementation in the same
            // process.
            return new OaidProxy(remote);
        }


        public static class OaidProxy implements OaidService {
            public IBinder mRemote;

            public OaidProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String getOaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    mRemote.transact(TRANSACTION_GET_OAID, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, before a result
                    // is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isTrackLimited() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    mRemote.transact(TRANSACTION_IS_TRACK_LIMITED, data, reply, 0);
                    reply.readException();
                    // The remote side sends the flag as an int, and any nonzero value means true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
