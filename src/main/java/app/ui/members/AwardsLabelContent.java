/*
 * Re-runs userAvatar with a modifier, a label, an enabled flag and a painter captured at
 * construction. The int passed to invoke is unboxed and dropped. The captured changed value, with
 * its lowest bit set and passed through updateChangedFlags, becomes the flags argument, and a
 * literal 0 fills userAvatar's last int.
 */
package app.ui.members;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class AwardsLabelContent implements Function2 {

    public final androidx.compose.ui.Modifier header;
    public final String label;
    public final boolean enabled;
    public final androidx.compose.ui.graphics.painter.Painter colors;
    public final int changed;

    public AwardsLabelContent(androidx.compose.ui.Modifier header, String label, boolean enabled, androidx.compose.ui.graphics.painter.Painter colors, int changed) {
        this.header = header;
        this.label = label;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean enabled = this.enabled;
        androidx.compose.ui.graphics.painter.Painter colors = this.colors;
        ProfileContentKt.userAvatar(this.header, this.label, enabled, colors, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
