/*
 * IInterface wrapper pairing a binder with its interface descriptor; asBinder returns the stored
 * binder unchanged, and the descriptor is kept but not read here.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;

public final class ClientBinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public ClientBinderProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
