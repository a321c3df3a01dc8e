/*
 * Client-side Binder proxy for the IGmsServiceBroker interface. getService marshals a callbacks
 * binder and a GetServiceRequest into a parcel and sends it as transaction 46 on the wrapped
 * IBinder. Any failure, checked or not, is rethrown unchanged.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class GmsServiceBrokerProxy
implements IInterface {
    public final IBinder binder;

    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    public final void getService(Binder callbacks, GetServiceRequest request) {
        try {
            Parcel parcel = Parcel.obtain();
            Parcel parcel2 = Parcel.obtain();
            try {
                IBinder iBinder;
                parcel.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                parcel.writeStrongBinder(callbacks);
                // In the standard AIDL parcelable encoding, the 1 marks the request that follows
                // as present, so the receiver reads it back.
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
                iBinder = this.binder;
                iBinder.transact(46, parcel, parcel2, 0);
                // Rethrows any exception the remote side wrote into the reply; the finally block
                // recycles both parcels on every path.
                parcel2.readException();
                return;
            }
            finally {
                parcel2.recycle();
                parcel.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    // rethrows checked exceptions such as RemoteException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
