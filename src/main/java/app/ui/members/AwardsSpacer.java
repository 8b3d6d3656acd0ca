/*
 * Re-runs loadingList with the given Composer and no other arguments; the flags are the captured
 * changed value with bit 0 set, passed through updateChangedFlags, and the int given to invoke is
 * dropped.
 */
package app.ui.members;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class AwardsSpacer implements Function2 {

    public final int changed;

    public AwardsSpacer(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProfileContentKt.loadingList(composer, flags);
        return Unit.INSTANCE;
    }
}
