/*
 * Invokes the captured content with a zero argument, then emits the title through a
 * ToastTextWrapper under a text style derived from the current one. The title is drawn only after
 * content has run, within the same call.
 */
package app.obralor;

import Aa.Unit;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

public final class ToastTitleWrapper implements Na.Function2 {
    public final U.f_2 content;
    public final String title;

    public ToastTitleWrapper(U.f_2 content, String title) {
        this.content = content;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when changedArg's low two bits are 2 and composer.t() is true,
        // for example when changedArg is 2.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.t()) {
            Integer startIndex = 0;
            // The content is called with 0 as its second argument, before the text style is read.
            content.invoke(composer, startIndex);
            // Provides a derived text style (size, weight, family) to the title text
            ProvidableCompositionLocal textStyleLocal = TextKt.a;
            // Reads the current value of textStyleLocal from the composer; that value is the base
            // that TextStyle.a derives the new style from.
            TextStyle style = (TextStyle) composer.x(textStyleLocal);
            long fontSize = O0.t_2.e(10);
            F0.v_2 fontFamily = TextComposables.iconTheme;
            // textStyleLocal.b pairs the derived style with the local; the title goes in a new
            // ToastTextWrapper wrapped by U.g_2.c with a fixed key.
            CompositionLocalKt.a(
                    textStyleLocal.b(TextStyle.a(style, fontSize, F0.G_2.N, fontFamily, 0L, 0L, null, null, 16777177)),
                    U.g_2.c(
                            -462177443,
                            new ToastTextWrapper(title),
                            composer
                    ),
                    composer,
                    56
            );
        } else {
            // The skip path only calls composer.w(); content is not invoked.
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
