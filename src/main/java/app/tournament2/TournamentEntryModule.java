/*
 * Holds the Creator for MembersViewModel and turns fragment arguments into a view-model factory
 * whose lambda calls that Creator with the tournament address.
 */
package app.tournament2;

import androidx.lifecycle.ViewModelProvider;
import app.ui.members.TournamentAwardsFragmentArgs;
import app.viewmodel.ProviderViewModelFactory;

import app.ui.members.MembersViewModel;

import io.brivalia.client.entities.TournamentAddress;

public final class TournamentEntryModule {
    public final Creator factory;

    public interface Creator {
        MembersViewModel create(TournamentAddress tournamentAddress);
    }

    public TournamentEntryModule(Creator creator) {
        this.factory = creator;
    }

    /**
     * The awards tab's view-model factory.
     */
    public final ViewModelProvider.Factory create(TournamentAwardsFragmentArgs args) {
        // The address is read here, once, so every build through the returned factory uses this
        // one value.
        TournamentAddress address = args.getTournamentAddress();
        return new ProviderViewModelFactory<>(() -> factory.create(address));
    }
}
