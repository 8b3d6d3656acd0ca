/*
 * Compose restart lambda for ParticipantRow. It holds the index, Participant, selected flag and
 * changed flags of the original call and replays the call when that scope recomposes.
 */
package app.participants;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tournament.Participant;

// Helper content class for ParticipantRow composable
public final class ParticipantRowContent implements Function2 {
    public final int index;
    public final Participant item;
    public final boolean selected;
    public final int changedFlags;

    public ParticipantRowContent(int index, Participant participant, boolean selected, int changedFlags) {
        this.index = index;
        this.item = participant;
        // Passed as ParticipantRow's third argument, the same position ParticipantItemsLambda
        // fills with its isEnabled value.
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composerImpl = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the stored flags are used; the low bit is set on them before updateChangedFlags, as
        // in this package's other restart lambdas.
        int changedInt = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ParticipantsKt.ParticipantRow(this.index, this.item, this.selected, composerImpl, changedInt);
        return Unit.INSTANCE;
    }
}
