/*
 * Service client for the binder interface named by v(), with w() returning the start action
 * string. p turns a binder into an IInterface, s builds a Bundle from the options, and r returns
 * the feature array N4.e_2.b.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import v4.f_2;

import y4.j_2;

public final class TelemetryServiceClient extends y4.c_2 {
    public final j_2 options;

    public TelemetryServiceClient(Context context, Looper looper, y4.b_2 clientSettings, j_2 telemetryOptions, f_2.a_2 connectionCallbacks, f_2.b_2 connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = telemetryOptions;
    }

    @Override // y4.c_2
    public final int i() {
        return 203400000;
    }

    @Override // y4.c_2
    public final IInterface p(IBinder iBinder) {
        // A null binder yields null. A local interface that is already a ClientBinderProxy is
        // reused, and anything else is wrapped in a new proxy with the descriptor.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof ClientBinderProxy ? (ClientBinderProxy) queryLocalInterface : new ClientBinderProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override // y4.c_2
    public final String v() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override // y4.c_2
    public final String w() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override // y4.c_2
    public final boolean x() {
        return true;
    }

    @Override // y4.c_2
    public final Bundle s() {
        // getClass throws a NullPointerException if options is null. The Bundle gets an api key
        // only when options.a is non-null; otherwise it stays empty.
        this.options.getClass();
        Bundle bundle = new Bundle();
        String str = this.options.a;
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override // y4.c_2
    public final Feature[] r() {
        return N4.e_2.b;
    }
}
