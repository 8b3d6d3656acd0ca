package app.tournament2;

import app.ui.members.MembersViewModel;

import io.brivalia.client.entities.TournamentAddress;

public final class TournamentEntryModule {
    public final Creator factory;

    /**
     * Creates a members view model for the given tournament.
     */
    public interface Creator {
        MembersViewModel create(TournamentAddress tournamentAddress);
    }

    public TournamentEntryModule(Creator creator) {
        this.factory = creator;
    }
}
