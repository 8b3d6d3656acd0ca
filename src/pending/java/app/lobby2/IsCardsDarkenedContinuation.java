/*
 * Turns a list of per-card booleans into a new list in which each card is marked when its own
 * value, darkened or overlay is true. A null list gives null. invoke creates a fresh instance per
 * call, stores the three inputs, and evaluates them immediately.
 */
package app.lobby2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@Ga.e_2(c = "io.brivalia.client.ui.main.SeatViewModel$isCardsDarkened$1", f = "SeatViewModel.kt", l = {}, m = "invokeSuspend")
public final class IsCardsDarkenedContinuation extends Ga.i_2 implements Na.r_2 {

    public List cards = null;
    public boolean darkened = false;
    public boolean overlay = false;

    @Override
    public final Object invoke(Object obj, Object p1, Object p2, Object p3) {
        final IsCardsDarkenedContinuation s = new IsCardsDarkenedContinuation(4, (Ea.d_2) p3);

        s.cards = (List) obj;
        s.darkened = (boolean) ((Boolean) p1);
        s.overlay = (boolean) ((Boolean) p2);

        return (Object) s.invokeSuspend(Aa.D_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {

        CoroutineSingletons thisIsASuspendIntrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        Aa.n_2.b(obj);

        final java.util.List cards = this.cards;
        final boolean darkened = this.darkened;
        final boolean overlay = this.overlay;
        final java.util.ArrayList list;

        if (cards != null) {
            final Iterable iterable = cards;
            // The new ArrayList is sized through Ba.t_2.w, and its contents come only from the
            // loop below; the input list is left unchanged.
            final Collection mapped = (Collection) new ArrayList(Ba.t_2.w(iterable, 10));
            final Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                // Every element must be a non-null Boolean; a null element throws
                // NullPointerException on unboxing.
                final Boolean card = (Boolean)iterator.next();
                final boolean booleanValue = card.booleanValue();
                // Example: cards [true, false] with darkened and overlay both false give [true,
                // false]; if either flag is true, every entry becomes true.
                mapped.add(Boolean.valueOf(booleanValue || darkened || overlay));
            }
            list = (java.util.ArrayList)mapped;
        } else {
            list = null;
        }

        final ArrayList arrayList = list;

        final java.util.ArrayList list2 = arrayList;
        return list2;
    }

    public IsCardsDarkenedContinuation(final int arity, Ea.d_2 completion) {
        super(arity, completion);
    }
}
