/*
 * Works like ShowSnippet but forwards the args given at construction to PlayerActionListener.c
 * instead of an empty array.
 */
package app.text.preview;

import Aa.D_2;

import Na.p_2;

import androidx.compose.runtime.Composer;

import java.util.Arrays;

public final class SnippetWithArgs implements p_2 {
    public final String title;
    public final String subtitle;
    public final Object[] args;

    public SnippetWithArgs(String title, String subtitle, Object[] args) {
        this.title = title;
        this.subtitle = subtitle;
        this.args = args;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            Object[] objArr = this.args;
            // Arrays.copyOf hands c a new array of the same length holding the same elements, so c
            // can replace entries without altering this.args, while the element objects themselves
            // stay shared.
            PlayerActionListener.c(this.title, this.subtitle, composer, Arrays.copyOf(objArr, objArr.length));
        } else {
            composer.w();
        }
        return D_2.a;
    }
}
