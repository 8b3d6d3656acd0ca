/*
 * Decides bubble visibility from four inputs. It is true only when the bubble is enabled, is not
 * hidden, and bubbleText equals otherText as strings. d stores the inputs in a fresh instance and
 * evaluates them at once.
 */
package app.lobby2;

import java.io.Serializable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@Ga.e_2(c = "io.brivalia.client.ui.main.SeatViewModel$isBubbleVisible$1", f = "SeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class IsBubbleVisibleContinuation extends Ga.i_2
        implements Na.s_2<Boolean, String, String, Boolean, Ea.d_2<? super Boolean>, Object> {

    public boolean isHidden = false;
    public String bubbleText = null;
    // Compared against bubbleText and may be null.
    public String otherText = null;
    public boolean isEnabled = false;

    @Override
    public final Object d(Object obj, Object p1, Object p2, Object p3, Serializable p4) {
        final IsBubbleVisibleContinuation s = new IsBubbleVisibleContinuation(5, (Ea.d_2) p4);

        s.isHidden = (boolean) ((Boolean) obj);
        s.bubbleText = (java.lang.String) p1;
        s.otherText = (java.lang.String) p2;
        s.isEnabled = (boolean) ((Boolean) p3);

        return (Object) s.invokeSuspend(Aa.D_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {

        CoroutineSingletons thisIsASuspendIntrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        Aa.n_2.b(obj);
        final boolean isHidden = this.isHidden;
        final String bubbleText = this.bubbleText;
        final String otherText = this.otherText;
        final boolean isEnabled = this.isEnabled;
        // A null bubbleText gives false even when otherText is also null, because the null check
        // comes before equals. Example: enabled, not hidden and both texts "A" give true; texts
        // "A" and "B" give false.
        final boolean flag = (isEnabled && !isHidden && bubbleText != null && bubbleText.equals(otherText));

        return java.lang.Boolean.valueOf(flag);
    }

    public IsBubbleVisibleContinuation(final int arity, Ea.d_2 completion) {
        super(arity, completion);
    }
}
