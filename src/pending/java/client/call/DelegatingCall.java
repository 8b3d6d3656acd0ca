/*
 * Request wrapper whose five members each forward unchanged to the delegate passed at
 * construction, so every call returns whatever the delegate reports at that moment.
 */
package client.call;

import v7.F_2;
import v7.k_2;
import v7.s_2;

public final class DelegatingCall implements r7.c_2 {
    public final r7.c_2 delegate;

    public DelegatingCall(SavedHttpCall call, r7.c_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final k_2 a() {
        return this.delegate.a();
    }

    @Override
    public final s_2 c() {
        return this.delegate.c();
    }

    @Override
    public final Ea.g_2 getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override
    public final F_2 n() {
        return this.delegate.n();
    }

    @Override
    public final H7.b_2 y() {
        return this.delegate.y();
    }
}
