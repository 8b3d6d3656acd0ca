/*
 * Passes title and subtitle to PlayerActionListener.c with a fresh empty argument array, under the
 * same D check as the other preview lambdas; when D returns false it calls w instead.
 */
package app.text.preview;

import Aa.D_2;

import Na.p_2;

import androidx.compose.runtime.Composer;

public final class ShowSnippet implements p_2 {
    public final String title;
    public final String subtitle;

    public ShowSnippet(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            Object[] objArr = new Object[0];
            PlayerActionListener.c(this.title, this.subtitle, composer, objArr);
        } else {
            composer.w();
        }
        return D_2.a;
    }
}
