/*
 * Returns true only when both boolean inputs are true. invoke creates a new instance per call,
 * copies the two values, and evaluates them at once without suspending.
 */
package app.lobby2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@Ga.e_2(c = "io.brivalia.client.ui.main.SeatViewModel$isCardsHighlighted$1$2", f = "SeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class IsCardsHighlightedContinuation extends Ga.i_2 implements Na.q_2 {

    public boolean left = false;
    public boolean right = false;

    @Override
    public final Object invoke(Object obj, Object p1, Object p2) {
        final IsCardsHighlightedContinuation s = new IsCardsHighlightedContinuation(3, (Ea.d_2) p2);

        // Null or non-Boolean inputs fail on these unboxing casts.
        s.left = (boolean) ((Boolean) obj);
        s.right = (boolean) ((Boolean) p1);

        return (Object) s.invokeSuspend(Aa.D_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {

        CoroutineSingletons thisIsASuspendIntrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        Aa.n_2.b(obj);
        final boolean left = this.left;
        final boolean right = this.right;

        return java.lang.Boolean.valueOf(left && right);
    }

    public IsCardsHighlightedContinuation(final int arity, Ea.d_2 completion) {
        super(arity, completion);
    }
}
