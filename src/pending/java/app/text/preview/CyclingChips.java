/*
 * Keeps one index state, starting at 0, and hands it with the items to two g_2.c lambdas passed to
 * v1_2.a: CyclingSwatch, which builds an AdvanceIndex on that state, and SnippetContent, which
 * also gets title and subtitle. Both lambdas hold the same state object.
 */
package app.text.preview;

import Aa.D_2;

import Na.p_2;

import androidx.compose.material.v1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o1_2;
import androidx.compose.runtime.s0_2;

import U.g_2;

public final class CyclingChips implements p_2 {
    public final Object[] items;
    public final String title;
    public final String subtitle;

    public CyclingChips(String title, String subtitle, Object[] items) {
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // D receives the low bit and whether the low two bits differ from 2: with 2 it gets 0 and
        // false, with 3 it gets 1 and true.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            Object remembered = composer.h();
            // A new state starting at 0 is made only when h returns the Composer.a_2.a marker; any
            // other value is reused as the s0_2 state.
            if (remembered == Composer.a_2.a) {
                remembered = o1_2.a(0);
                composer.F(remembered);
            }
            s0_2 state = (s0_2) remembered;
            Object[] items = this.items;
            v1_2.a(null, null, null, null, null, g_2.c(958604965, new CyclingSwatch(state, items), composer), 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, g_2.c(57310875, new SnippetContent(this.title, this.subtitle, items, state), composer), composer, 196608, 12582912);
        } else {
            composer.w();
        }
        return D_2.a;
    }
}
