/*
 * Emits the o0_2.a element and then, unless the captured string is empty, passes the string to
 * TextKt.b with the given Composer.
 */
package app.obralor;

import Aa.Unit;
import B.o0_2;
import Y.Modifier;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

public final class ToastTextWrapper implements Na.Function2 {
    public final String text;

    public ToastTextWrapper(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only when the low two bits of changedArg equal 2 and composer.t() is true does it skip
        // the body; for example 6 & 3 is 2, while 3 & 3 is 3 and draws.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.t()) {
            o0_2.a(androidx.compose.foundation.layout.f_2.b(Modifier.Companion.a, 7), composer);
            // An empty text still emits the o0_2.a element, but TextKt.b is not called.
            if (text.length() != 0) {
                TextKt.b(
                        text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0
                );
            }
        } else {
            // The skip path only calls composer.w().
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
