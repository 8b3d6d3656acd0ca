/*
 * Holds the Factory for tournament detail view models. create turns the participants arguments
 * into a ProviderViewModelFactory around a TournamentDetailsSupplier, which keeps this module and
 * the address and calls factory each time it is invoked.
 */
package app.tournament2;

import androidx.lifecycle.ViewModelProvider;
import app.results.ParticipantsArgs;
import app.viewmodel.ProviderViewModelFactory;

import app.results.TournamentDetailViewModel;

import io.brivalia.client.entities.TournamentAddress;

public final class TournamentStateModule {
    public final Factory factory;

    public interface Factory {
        TournamentDetailViewModel create(TournamentAddress tournamentAddress);
    }

    public TournamentStateModule(Factory factory) {
        this.factory = factory;
    }

    /**
     * The tournament detail tab's view-model factory.
     */
    public final ViewModelProvider.Factory create(ParticipantsArgs args) {
        return new ProviderViewModelFactory<>(new TournamentDetailsSupplier(this, args.getTournamentAddress()));
    }
}
