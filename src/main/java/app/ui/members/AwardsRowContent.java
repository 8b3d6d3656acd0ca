/*
 * Re-runs memberHeader for one captured prize-place model and its selected flag. The int given to
 * invoke is unboxed and ignored. The flags instead come from the captured changed value with bit 0
 * set, normalized by updateChangedFlags.
 */
package app.ui.members;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.tournament.PrizePlaceUiState;

public final class AwardsRowContent implements Function2 {

    public final PrizePlaceUiState model;
    public final boolean selected;
    public final int changed;

    public AwardsRowContent(PrizePlaceUiState model, boolean selected, int changed) {
        this.model = model;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProfileContentKt.memberHeader(this.model, this.selected, composer, flags);
        return Unit.INSTANCE;
    }
}
