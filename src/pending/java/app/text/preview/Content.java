/*
 * Emits one M2_2.d call with mostly default arguments when the composer's D check passes, and
 * calls w otherwise; a single shared INSTANCE is wrapped by ComposableSingletons.
 */
package app.text.preview;

import Aa.D_2;

import Na.p_2;

import androidx.compose.material.M2_2;
import androidx.compose.runtime.Composer;

public final class Content implements p_2 {
    public static final Content INSTANCE = new Content();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            M2_2.d(null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0);
        } else {
            composer.w();
        }
        return D_2.a;
    }
}
