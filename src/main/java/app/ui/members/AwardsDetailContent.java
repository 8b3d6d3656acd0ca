/*
 * Replays a memberRow call with arguments captured at construction: a prize-place model, a
 * painter, four booleans and the caller's changed flags. invoke takes a Composer and an int but
 * discards the int. Instead it passes the captured flags with their lowest bit set, normalized
 * through updateChangedFlags.
 */
package app.ui.members;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.tournament.PrizePlaceUiState;

public final class AwardsDetailContent implements Function2 {

    public final PrizePlaceUiState model;
    public final androidx.compose.ui.graphics.painter.Painter colors;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final boolean flagFour;
    /**
     * The caller's flag word, saved when this object is built and reused on every invoke.
     */
    public final int changed;

    public AwardsDetailContent(PrizePlaceUiState model, androidx.compose.ui.graphics.painter.Painter colors, boolean flagOne, boolean flagTwo,
                               boolean flagThree, boolean flagFour, int changed) {
        this.model = model;
        this.colors = colors;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProfileContentKt.memberRow(this.model, this.colors, this.flagOne, this.flagTwo, this.flagThree, this.flagFour, composer, flags);
        return Unit.INSTANCE;
    }
}
