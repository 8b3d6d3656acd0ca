/*
 * Client whose sendTelemetry posts a TelemetryData send request and returns the task of a
 * TaskCompletionSource. The data is put in a ValueHolder set on an i_2.a_2 builder, which E_2
 * wraps with feature N4.e_2.a. G_2 pairs that with the completion source, and an A_2 carrying it
 * goes to manager h's handler as message 4.
 */
package app.telemetry;

import X4.K_2;
import X4.TaskCompletionSource;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.concurrent.atomic.AtomicInteger;

import w4.A_2;
import w4.E_2;
import w4.G_2;
import w4.i_2;

import y4.j_2;

public final class TelemetryClient extends v4.e_2 {

    public static final v4.a_2 api =
            new v4.a_2<>(new TelemetryClientKey(), new v4.a_2.f_2<>());

    public TelemetryClient(Context context, v4.a_2 clientApi, j_2 options, v4.e_2.a_2 settings) {
        super(context, clientApi, options, settings);
    }

    public final K_2 sendTelemetry(TelemetryData telemetryData) {
        ValueHolder valueHolder = new ValueHolder();
        valueHolder.value = telemetryData;

        i_2.a_2 builder = new i_2.a_2<>();
        builder.a = valueHolder;

        E_2 e2 = new E_2(builder, new Feature[]{N4.e_2.a}, false);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        w4.d_2 manager = h;
        // getClass throws a NullPointerException here, early, if h is null.
        manager.getClass();
        Handler handler = manager.m;
        G_2 g2 = new G_2(e2, taskCompletionSource, g);
        AtomicInteger atomicInteger = manager.i;
        // The counter value is read at send time and travels in the message together with this
        // client.
        handler.sendMessage(handler.obtainMessage(4, new A_2(g2, atomicInteger.get(), this)));

        return taskCompletionSource.a;
    }
}
