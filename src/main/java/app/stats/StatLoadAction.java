/*
 * Defers creation of a ClubDetailsViewModel. Each invoke asks the StatFlowProvider for its
 * StatFlowFactory and calls create with the stored club id and stat type. The view model is
 * therefore built only when, and each time, invoke runs.
 */
package app.stats;

import app.clubdetails.ClubDetailsViewModel;
import io.brivalia.client.ui.widget.compose.StatType;

import kotlin.jvm.functions.Function0;

public final class StatLoadAction implements Function0<ClubDetailsViewModel> {
    public final StatFlowProvider statFlowProvider;
    public final String clubId;
    public final StatType statType;

    public StatLoadAction(StatFlowProvider statFlowProvider, String clubId, StatType statType) {
        this.statFlowProvider = statFlowProvider;
        this.clubId = clubId;
        this.statType = statType;
    }

    @Override
    public final ClubDetailsViewModel invoke() {
        return this.statFlowProvider.getFactory().create(this.clubId, this.statType);
    }
}
