/*
 * Maps a bet amount string and a boolean to visibility: true when an amount is present or the flag
 * is set. invoke builds one instance per call and evaluates it immediately.
 */
package app.lobby2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@Ga.e_2(c = "io.brivalia.client.ui.main.SeatViewModel$isBetVisible$1", f = "SeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class IsBetVisibleContinuation extends Ga.i_2 implements Na.q_2 {

    public String betAmount = null;
    public boolean hasBet = false;

    @Override
    public final Object invoke(Object obj, Object p1, Object p2) {
        final IsBetVisibleContinuation s = new IsBetVisibleContinuation(3, (Ea.d_2) p2);

        s.betAmount = (java.lang.String) obj;
        s.hasBet = (boolean) ((java.lang.Boolean) p1);

        return (Object) s.invokeSuspend(Aa.D_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineSingletons thisIsASuspendIntrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        Aa.n_2.b(obj);
        final String betAmount = this.betAmount;
        final boolean hasBet = this.hasBet;
        // Example: a null amount with hasBet false gives false; any non-null amount gives true
        // even when hasBet is false.
        final boolean flag = (betAmount != null || hasBet);

        return java.lang.Boolean.valueOf(flag);
    }

    public IsBetVisibleContinuation(final int arity, Ea.d_2 completion) {
        super(arity, completion);
    }
}
