/*
 * Re-runs memberPlaceholders with the given Composer, using the captured changed flags with bit 0
 * set and passed through updateChangedFlags; the int given to invoke is unboxed and discarded.
 */
package app.ui.members;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class AwardsEmptyContent implements Function2 {

    public final int changed;

    public AwardsEmptyContent(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProfileContentKt.memberPlaceholders(composer, flags);
        return Unit.INSTANCE;
    }
}
