package app.tournament2;

import app.tournament.latereg.LateRegistrationViewModel;

import io.brivalia.client.entities.TournamentAddress;

public final class TournamentSessionModule {
    public final Factory factory;

    /**
     * Creates a late-registration view model for an address and a game type id.
     */
    public interface Factory {
        LateRegistrationViewModel create(TournamentAddress tournamentAddress, String gameTypeId);
    }

    public TournamentSessionModule(Factory factory) {
        this.factory = factory;
    }
}
