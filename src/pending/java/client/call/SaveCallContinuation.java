/*
 * Continuation for the suspending P_2.g: on resumption it stores the result, sets the sign bit of
 * label and re-enters P_2.g with itself as the continuation.
 */
package client.call;

import v0.P_2;

@Ga.e_2(c = "io.ktor.client.call.SavedCallKt", f = "SavedCall.kt", l = {60}, m = "save")
public final class SaveCallContinuation extends Ga.c_2 {
    public HttpClientCall L$0;
    public i7.a_2 L$1;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return P_2.g(null, this);
    }

    public SaveCallContinuation() {
        super(null);
        // throw null raises NullPointerException, so this constructor can never produce an
        // instance.
        throw null;
    }

    public SaveCallContinuation(Ea.d_2 continuation) {
        super(continuation);
    }
}
