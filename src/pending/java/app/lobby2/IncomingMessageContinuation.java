/*
 * Combines a message string and a boolean into a new Aa.k_2. invoke makes a fresh instance for
 * each pair of inputs, stores them, and runs invokeSuspend at once without suspending.
 */
package app.lobby2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@Ga.e_2(c = "io.brivalia.client.ui.main.SeatViewModel$incomingMessage$1", f = "SeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class IncomingMessageContinuation extends Ga.i_2 implements Na.q_2 {

    public String message = null;
    public boolean flag = false;

    @Override
    public final Object invoke(Object obj, Object p1, Object p2) {
        final IncomingMessageContinuation s = new IncomingMessageContinuation(3, (Ea.d_2) p2);

        // The message may be null and is passed on as is; a null flag throws NullPointerException
        // on unboxing.
        s.message = (java.lang.String) obj;
        s.flag = (boolean) ((java.lang.Boolean) p1);

        return (Object) s.invokeSuspend(Aa.D_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {

        CoroutineSingletons thisIsASuspendIntrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        Aa.n_2.b(obj);
        final java.lang.String message = this.message;
        // The flag is boxed again so that both values go into Aa.k_2, in the order message then
        // flag.
        final java.lang.Boolean flag = java.lang.Boolean.valueOf(this.flag);

        return new Aa.k_2<>(message, flag);
    }

    public IncomingMessageContinuation(final int arity, Ea.d_2 completion) {
        super(arity, completion);
    }
}
