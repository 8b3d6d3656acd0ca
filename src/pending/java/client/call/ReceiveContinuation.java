/*
 * Continuation object for HttpClientCall.receive: L$0 and L$1 keep the call and an M7.a_2 value
 * across suspension, label records where receive resumes, and result stores the value delivered on
 * resumption.
 */
package client.call;

@Ga.e_2(c = "io.ktor.client.call.HttpClientCall", f = "HttpClientCall.kt", l = {95, 100}, m = "receive")
public final class ReceiveContinuation extends Ga.c_2 {
    public HttpClientCall L$0;
    public M7.a_2 L$1;
    public Object result;
    public int label;
    public final HttpClientCall this$0;

    public ReceiveContinuation(HttpClientCall httpClientCall, Ga.c_2 continuation) {
        super(continuation);
        this.this$0 = httpClientCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.receive(null, this);
    }
}
