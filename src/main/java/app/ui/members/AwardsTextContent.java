/*
 * Re-runs shimmerBlock with two captured ints and a Shape, passing two flag words. modifierChanged
 * gets its lowest bit set and goes through updateChangedFlags. changed is passed unaltered as the
 * last argument. The int handed to invoke is unboxed and discarded.
 */
package app.ui.members;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class AwardsTextContent implements Function2 {

    public final int titleRes;
    public final int subtitleRes;
    public final androidx.compose.ui.graphics.Shape icon;
    public final int modifierChanged;
    public final int changed;

    public AwardsTextContent(int titleRes, int subtitleRes, androidx.compose.ui.graphics.Shape icon, int modifierChanged, int changed) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.icon = icon;
        this.modifierChanged = modifierChanged;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int modFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.modifierChanged | 1);
        androidx.compose.ui.graphics.Shape icon = this.icon;
        int flags = this.changed;
        ProfileContentKt.shimmerBlock(this.titleRes, this.subtitleRes, icon, composer, modFlags, flags);
        return Unit.INSTANCE;
    }
}
