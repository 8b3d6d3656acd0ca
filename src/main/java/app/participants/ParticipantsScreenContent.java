/*
 * Compose restart lambda for ParticipantsPanel. It stores the group state, three booleans and the
 * changed flags of the original call, and replays the call when the scope recomposes.
 */
package app.participants;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tournament.ParticipantGroup;

// Helper content class for ParticipantsScreen composable
public final class ParticipantsScreenContent implements Function2 {
    public final ParticipantGroup state;
    /**
     * The three booleans go to the panel by position in the order stored here.
     * TournamentParticipantsContent fills the same three positions with the isPrivate, isBusy and
     * hasParticipants values.
     */
    public final boolean isLoading;
    public final boolean hasError;
    public final boolean isRefreshing;
    public final int changedFlags;

    public ParticipantsScreenContent(ParticipantGroup state, boolean isLoading, boolean hasError, boolean isRefreshing, int changedFlags) {
        this.state = state;
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.isRefreshing = isRefreshing;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composerImpl = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is set on the captured flags before updateChangedFlags, as in the other
        // restart lambdas here.
        int changedInt = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ParticipantsKt.ParticipantsPanel(this.state, this.isLoading, this.hasError, this.isRefreshing, composerImpl, changedInt);
        return Unit.INSTANCE;
    }
}
