/*
 * Re-runs profileScreen with a captured TournamentAwardUiState and three booleans, in the same
 * argument order AwardsContent uses. It passes the captured changed flags, with their lowest bit
 * set and passed through updateChangedFlags, in place of the int given to invoke.
 */
package app.ui.members;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.tournament.TournamentAwardUiState;

public final class AwardsPanelContent implements Function2 {

    public final TournamentAwardUiState item;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final int changed;

    public AwardsPanelContent(TournamentAwardUiState item, boolean flagOne, boolean flagTwo, boolean flagThree, int changed) {
        this.item = item;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProfileContentKt.profileScreen(this.item, this.flagOne, this.flagTwo, this.flagThree, composer, flags);
        return Unit.INSTANCE;
    }
}
