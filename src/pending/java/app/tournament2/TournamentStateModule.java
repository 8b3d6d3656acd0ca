package app.tournament2;

import app.results.TournamentDetailViewModel;

import io.brivalia.client.entities.TournamentAddress;

public final class TournamentStateModule {
    public final Factory factory;

    /**
     * Creates a tournament detail view model for a given address.
     */
    public interface Factory {
        TournamentDetailViewModel create(TournamentAddress tournamentAddress);
    }

    public TournamentStateModule(Factory factory) {
        this.factory = factory;
    }
}
