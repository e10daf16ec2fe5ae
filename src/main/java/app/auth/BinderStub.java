package app.auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base for binder services. The instance is registered as its own local interface under the given
 * descriptor.
 */
public abstract class BinderStub extends Binder implements IInterface {
    protected BinderStub(String str) {
        this.attachInterface(this, str);
    }

    protected abstract boolean dispatch(int i, Parcel parcel, Parcel parcel2, int i2);

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // codes above the user transaction range are offered to Binder first
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // User-range calls must carry the matching interface token, or enforceInterface throws
            // before dispatch runs.
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        // System codes that Binder did not handle still reach dispatch.
        return this.dispatch(i, parcel, parcel2, i2);
    }
}
