/*
 * Builds the single shared default style once, at class initialization, from y0_2.d and a
 * textIndent value; TextStyles derives every style from it.
 */
package app.text;

import androidx.compose.ui.text.y0_2;

public final class DefaultTextStyleHolder {

    public static final y0_2 defaultStyle;

    static {
        L0.f_2 textIndent = new L0.f_2(0, L0.f_2.a_2.b);
        defaultStyle = y0_2.a(y0_2.d, 0L, null, null, 0L, 0L, androidx.compose.material3.internal.a_2.a, textIndent, 15204351);
    }
}
