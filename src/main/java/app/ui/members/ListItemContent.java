/*
 * Renders one lazy-list item at a time. Given an index, it takes the PrizePlaceUiState at that
 * position and draws its header followed by a divider inside a replace group. When Compose reports
 * no relevant change and allows skipping, it skips the item instead.
 */
package app.ui.members;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;

import app.tournament.PrizePlaceUiState;

import java.util.List;

public final class ListItemContent implements Function4 {

    public final Object items;
    public final boolean selected;

    public ListItemContent(List items, boolean selected) {
        this.items = items;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();

        // Work out which arguments changed before deciding whether this item can be skipped.
        int flags;
        // If the caller left the scope bits under mask 6 unset, the code compares the scope
        // itself, adding 4 if it changed and 2 if not.
        if ((changed & 6) == 0) {
            flags = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // The index is handled the same way under mask 0x30, adding 32 if it changed and 16 if
        // not.
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Drawing is skipped only when the flags masked by 0x93 equal 146, meaning bits 2, 16 and
        // 128 are set and bit 1 is clear. With changed=0 and nothing changed, flags=18 and
        // 18&0x93=18, so the item is still drawn.
        if ((flags & 0x93) != 146 || !composer.getSkipping()) {
            List result = (List) this.items;
            // index must lie within the list, or get throws IndexOutOfBoundsException.
            PrizePlaceUiState payload = (PrizePlaceUiState) result.get(index);
            // The group key must stay the same on every recomposition so Compose can match this
            // group to its earlier output.
            composer.startReplaceGroup(1532313301);
            ProfileContentKt.memberHeader(payload, this.selected, composer, 0);

            PlaceDividerKt.placeDivider(composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
