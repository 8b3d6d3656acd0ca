/*
 * Builds an AdvanceIndex over the shared state and items and passes it as the first argument of
 * P0_2.a; AdvanceIndex sets the index to (j() + 1) % items.length, so with 3 items index 2 goes to
 * 0.
 */
package app.text.preview;

import Aa.D_2;

import Na.a_2;
import Na.p_2;

import androidx.compose.material.P0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s0_2;

import U.f_2;

public final class CyclingSwatch implements p_2 {
    public final Object[] items;
    public final s0_2 state;

    public CyclingSwatch(s0_2 state, Object[] items) {
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            f_2 snippetLambda = ComposableSingletons.contentLambda;
            Object[] items = this.items;
            boolean changed = composer.m(items);
            Object remembered = composer.h();
            // The AdvanceIndex is rebuilt when m reports a change in items or h returns the
            // marker; the state object itself is not compared.
            if (changed || remembered == Composer.a_2.a) {
                remembered = new AdvanceIndex(this.state, items);
                composer.F(remembered);
            }
            P0_2.a((a_2) remembered, null, null, null, null, 0L, 0L, null, composer, 6);
        } else {
            composer.w();
        }
        return D_2.a;
    }
}
