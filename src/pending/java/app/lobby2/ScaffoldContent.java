/*
 * Content function that calls androidx.compose.material.t_2.a. It passes a BottomNavContent, built
 * from the two states and the selection callback and wrapped by U.g_2.c. When the low two bits of
 * the second argument equal 2 and composer.t() is true, it calls composer.w() instead.
 */
package app.lobby2;

import io.brivalia.client.ui.main.BottomNavPosition;

public final class ScaffoldContent implements Na.p_2 {
    public final androidx.compose.runtime.u0_2 state;
    public final Na.l_2<BottomNavPosition, Aa.D_2> onSelect;
    public final androidx.compose.runtime.u0_2 selected;

    public ScaffoldContent(androidx.compose.runtime.u0_2 mutableState, Na.l_2 function1, androidx.compose.runtime.u0_2 mutableState2) {
        this.state = mutableState;
        this.onSelect = function1;
        this.selected = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.t()) {
            composer.w();
        } else {
            // Each run of this branch creates a new BottomNavContent that shares the same state,
            // callback and selected objects.
            androidx.compose.material.t_2.a(androidx.compose.foundation.layout.f_2.b, z0.a_2.a(composer, 2131034152), 0L, 0, U.g_2.c(227805343, new BottomNavContent(this.state, this.onSelect, this.selected), composer), composer, 27654);
        }
        return Aa.D_2.a;
    }
}
