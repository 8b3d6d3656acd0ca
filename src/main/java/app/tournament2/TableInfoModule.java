/*
 * Holds the Factory that builds participants view models; TableInfoFactory implements it, and it
 * takes only the tournament address.
 */
package app.tournament2;

import app.participants.TournamentParticipantsViewModel;

import io.brivalia.client.entities.TournamentAddress;

public final class TableInfoModule {
    public final Factory factory;

    public interface Factory {
        TournamentParticipantsViewModel create(TournamentAddress tournamentAddress);
    }

    public TableInfoModule(Factory factory) {
        this.factory = factory;
    }
}
