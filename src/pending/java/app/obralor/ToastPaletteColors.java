/*
 * Two static two-element colour lists, built once when the class is initialised, from packed
 * values produced by Vb.e0_2.c and Vb.e0_2.b.
 */
package app.obralor;

import e0.Color;
import java.util.List;

public final class ToastPaletteColors {
    public static final List<Color> primaryColors;
    public static final List<Color> secondaryColors;

    static {
        primaryColors = Ba.s_2.p(new Color[]{new Color(Vb.e0_2.c(4282134636L)), new Color(Vb.e0_2.c(4281542747L))});
        // Its second entry is built with Vb.e0_2.b(0), not c.
        secondaryColors = Ba.s_2.p(new Color[]{new Color(Vb.e0_2.c(2162681599L)), new Color(Vb.e0_2.b(0))});
    }
}
