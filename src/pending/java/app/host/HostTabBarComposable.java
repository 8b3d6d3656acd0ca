/*
 * Composable body for one bottom tab that draws the painter loaded from the item's icon resource.
 * Only the MAIN tab gets an extra modifier built from 40 and 38.
 */
package app.host;

import androidx.compose.runtime.Composer;

import functions.Function2;

import io.brivalia.client.ui.host.HostNavPosition;

import resources.PainterResources_androidKt;

import stdlib.Unit;

import ui.Modifier;

public final class HostTabBarComposable implements Function2 {
    public final BottomItemData state;

    public HostTabBarComposable(BottomItemData bottomItemData) {
        this.state = bottomItemData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // In the Compose changed flags, low bits equal to 2 mean no input changed, so when the
        // composer can also skip, the body is bypassed through skipToGroupEnd.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Only the MAIN position gets the modifier derived from 40 and 38, and every other tab
            // uses the bare Modifier.
            androidx.compose.material3.o_2.a(PainterResources_androidKt.painterResource(this.state.icon, composer, 0), null, this.state.position == HostNavPosition.MAIN ? androidx.compose.foundation.layout.f_2.d(Modifier.Companion.INSTANCE, 40, 38) : Modifier.Companion.INSTANCE, 0L, composer, 48, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
