/*
 * Root content for the tournament participants fragment. On each composition it reads the
 * fragment's view model and collects three of its flows as Compose State. It then draws
 * ParticipantsPanel from the current values.
 */
package app.participants;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import app.tournament.ParticipantGroup;

import io.brivalia.client.ui.tournament.v2.participant.TournamentParticipantsFragment;

public final class TournamentParticipantsContent implements Function2 {
    
    public final TournamentParticipantsFragment fragment;
    
    public TournamentParticipantsContent(TournamentParticipantsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composerImpl = (Composer) composerArg;
        
        // The body is skipped only when the changed bits masked with 3 equal 2 and the composer is
        // skipping. For example, 2 while skipping jumps to the group end, while 0 always composes.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composerImpl.getSkipping()) {
            // The collectAsState calls happen in the same order on every pass, so Compose can
            // match each State to its slot.
            State participantsState = SnapshotStateKt.collectAsState(fragment.getViewModel().getParticipantState(), null, composerImpl, 0, 1);
            TournamentParticipantsViewModel model = fragment.getViewModel();
            State collection = SnapshotStateKt.collectAsState(fragment.getViewModel().isBusy(), null, composerImpl, 0, 1);
            State hasParticipantsState = SnapshotStateKt.collectAsState(fragment.getViewModel().getHasParticipants(), null, composerImpl, 0, 1);
            ParticipantGroup groupState = (ParticipantGroup) participantsState.getValue();
            
            // The two State values are cast to Boolean. A null value in those flows would fail
            // when the value is unboxed. A changed value of 0 leaves the panel to compare its own
            // arguments.
            ParticipantsKt.ParticipantsPanel(
                    groupState,
                    model.isPrivate(),
                    (Boolean) collection.getValue(),
                    (Boolean) hasParticipantsState.getValue(),
                    composerImpl, 0
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
        
        return Unit.INSTANCE;
    }
}
