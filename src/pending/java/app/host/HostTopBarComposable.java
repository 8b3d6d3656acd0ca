/*
 * Composable body for the navigation bar container. It resolves a color resource and passes it to
 * a bar-drawing call, together with a composable lambda of BottomNavItems bound to the selection
 * setter and the selected-position state.
 */
package app.host;

import androidx.compose.material.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.u0_2;

import composable.ComposableLambdaKt;

import functions.Function1;
import functions.Function2;

import io.brivalia.client.ui.host.HostNavPosition;

import resources.ColorResources_androidKt;

import stdlib.Unit;

public final class HostTopBarComposable implements Function2 {
    public final u0_2 selectedPosition;
    public final Function1<HostNavPosition, Unit> setPosition;

    public HostTopBarComposable(Function1 function1, u0_2 mutableState) {
        this.setPosition = function1;
        this.selectedPosition = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip rule as the other composable bodies: with change bits equal to 2 and a
        // skipping composer, nothing is redrawn.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            long color = ColorResources_androidKt.color(composer, 2131034152);
            // The fixed key given to composableLambda lets the composer keep the same lambda
            // across recompositions, so it must stay stable.
            t_2.a(androidx.compose.foundation.layout.f_2.b, color, 0L, 0, ComposableLambdaKt.composableLambda(997151849, new BottomNavItems(this.setPosition, this.selectedPosition), composer), composer, 27654);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
