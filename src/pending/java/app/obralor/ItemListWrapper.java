/*
 * Replays TopClubsSection.TopClubsContent with a stored modifier, list and zero-argument callback
 * when invoked with a Composer, returning Unit.INSTANCE.
 */
package app.obralor;

import Aa.Unit;
import Y.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;

public final class ItemListWrapper implements Na.Function2 {
    public final Modifier modifier;
    public final List items;
    public final Na.Function0 content;
    public final int changed;

    public ItemListWrapper(Modifier modifier, List items, Na.Function0 content, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Example: a stored changed of 0 enters I0.a_2.d as 1; changedArg is not used for this
        // value.
        int updated = I0.a_2.d(changed | 1);
        TopClubsSection.TopClubsContent(modifier, items, content, composer, updated);
        return Unit.INSTANCE;
    }
}
