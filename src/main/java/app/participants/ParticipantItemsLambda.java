/*
 * Item content for a lazy list of participants. For each index it tracks whether the item scope
 * and the index changed, then either draws a ParticipantRow with a divider or skips the group.
 */
package app.participants;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;

import app.tournament.Participant;


import java.util.List;


public final class ParticipantItemsLambda implements Function4 {

    public final List items;
    public final boolean isEnabled;

    public ParticipantItemsLambda(List list, boolean isEnabled) {
        this.items = list;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scopeVar = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // If the caller left the scope bits at zero, they are set here to 4 when the scope changed
        // or 2 when it did not.
        if ((i & 6) == 0) {
            i |= (composerImpl.changed(scopeVar) ? 4 : 2) | i;
        }
        // The index uses the next slot: 32 for changed, 16 for unchanged. For example, input 0
        // with an unchanged scope and a changed index gives 2 | 32 = 34.
        if ((i & 48) == 0) {
            i |= (composerImpl.changed(index) ? 32 : 16) | i;
        }
        // The row is skipped only when the masked bits equal 146 and the composer is skipping.
        // With 34, 34 & 147 = 2, so it is drawn.
        if ((i & 147) != 146 || !composerImpl.getSkipping()) {
            // An index outside items throws IndexOutOfBoundsException, and any element that is not
            // a Participant fails the cast.
            Participant item = (Participant) this.items.get(index);
            // The row and its divider share one replace group.
            composerImpl.startReplaceGroup(2054498999);
            // Moves the index's bits into the row's first slot: for 34, 34 & 126 = 34, 34 >> 3 =
            // 4, 4 & 14 = 4, which reads as changed.
            ParticipantsKt.ParticipantRow(index, item, this.isEnabled, composerImpl, ((i & 126) >> 3) & 14);
            ParticipantsKt.ParticipantDivider(composerImpl, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
