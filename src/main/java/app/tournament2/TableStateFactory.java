/*
 * Builds a TournamentTablesViewModel for a tournament address. On each create call it gets the
 * tournament repo, personal data repo and ongoing games manager from the providers in
 * TournamentTablesDependencies, so every view model is made with whatever those providers return
 * at that moment.
 */
package app.tournament2;

import app.tournament.tables.TournamentTablesDependencies;
import app.tournament.tables.TournamentTablesViewModel;

import io.brivalia.client.entities.TournamentAddress;

public final class TableStateFactory implements TableStateModule.Factory {
    public final TournamentTablesDependencies components;

    public TableStateFactory(TournamentTablesDependencies tournamentTablesDependencies) {
        this.components = tournamentTablesDependencies;
    }

    @Override
    public final TournamentTablesViewModel create(TournamentAddress tournamentAddress) {
        TournamentTablesDependencies tournamentTablesDependencies = this.components;
        return new TournamentTablesViewModel(tournamentAddress, tournamentTablesDependencies.tournamentRepoProvider.get(), tournamentTablesDependencies.personalDataRepoProvider.get(), tournamentTablesDependencies.ongoingGamesManagerProvider.get());
    }
}
