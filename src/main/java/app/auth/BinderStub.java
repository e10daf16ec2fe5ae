/*
 * Base for a local Binder service that checks the interface token on user transactions and hands
 * each transaction Binder does not handle to the subclass's dispatch method.
 */
package app.auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    protected BinderStub(String descriptor) {
        // Registering this object under the descriptor lets queryLocalInterface in the same
        // process return it directly instead of a proxy.
        this.attachInterface(this, descriptor);
    }

    protected abstract boolean dispatch(int code, Parcel data, Parcel reply, int flags);

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // codes above the user transaction range are offered to Binder first
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // When Binder handles a system code, such as the interface query, dispatch is skipped;
            // otherwise the code still falls through to dispatch.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User codes must carry this descriptor's token; on a mismatch enforceInterface throws
            // before dispatch sees the data.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.dispatch(code, data, reply, flags);
    }
}
