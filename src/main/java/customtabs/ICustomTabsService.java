/*
 * Client side of a Binder interface with two calls. Stub.Proxy wraps a remote IBinder and turns
 * each call into a Parcel that holds the interface token and the arguments, then sends it with a
 * transaction code. From the reply it reads an exception marker and an int, and the int becomes
 * the boolean result. Both parcels are recycled in a finally block, so they are released even when
 * transact or readException throws.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {
    boolean newSession(ICustomTabsCallback cb) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;

    abstract class Stub extends Binder implements ICustomTabsService {

        public static class Proxy implements ICustomTabsService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                boolean _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeLong(flags);
                    // Code 2 selects warmup on the remote side; flag 0 makes a blocking call that
                    // waits for the reply.
                    remote.transact(2, _data, _reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, before the
                    // result is read.
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    } else {
                        _result = false;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The cast means callback must be an ICustomTabsCallback.Stub; any other
                    // implementation throws ClassCastException before anything is sent.
                    _data.writeStrongBinder((ICustomTabsCallback.Stub) callback);
                    remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
