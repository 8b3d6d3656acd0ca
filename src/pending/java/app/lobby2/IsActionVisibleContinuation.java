/*
 * Derives a visibility boolean from four inputs. It is true only when there is no open action, a
 * seat index is present, and the player is neither folded nor all-in. d creates a fresh instance
 * per call, stores its four arguments, and evaluates them at once.
 */
package app.lobby2;

import java.io.Serializable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@Ga.e_2(c = "io.brivalia.client.ui.main.SeatViewModel$isActionVisible$1", f = "SeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class IsActionVisibleContinuation extends Ga.i_2
        implements Na.s_2<Boolean, Integer, Boolean, Boolean, Ea.d_2<? super Boolean>, Object> {

    public boolean hasOpenAction = false;
    // Only whether this is null matters; the index value itself is never read.
    public Integer seatIndex = null;
    public boolean isFolded = false;
    public boolean isAllIn = false;

    @Override
    public final Object d(Object obj, Object p1, Object p2, Object p3, Serializable p4) {
        final IsActionVisibleContinuation s = new IsActionVisibleContinuation(5, (Ea.d_2) p4);

        s.hasOpenAction = (boolean) ((Boolean) obj);
        s.seatIndex = (java.lang.Integer) p1;
        s.isFolded = (boolean) ((java.lang.Boolean) p2);
        s.isAllIn = (boolean) ((java.lang.Boolean) p3);

        return (Object) s.invokeSuspend(Aa.D_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineSingletons thisIsASuspendIntrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        Aa.n_2.b(obj);
        final boolean hasOpenAction = this.hasOpenAction;
        final Integer seatIndex = this.seatIndex;
        final boolean isFolded = this.isFolded;
        final boolean isAllIn = this.isAllIn;
        // Example: no open action, seat 2, not folded and not all-in give true; a null seatIndex
        // gives false whatever the other inputs are.
        final boolean flag = (!hasOpenAction && seatIndex != null && !isFolded && !isAllIn);

        // Autoboxed to Boolean because the method returns Object.
        return flag;
    }

    public IsActionVisibleContinuation(final int arity, Ea.d_2 completion) {
        super(arity, completion);
    }
}
