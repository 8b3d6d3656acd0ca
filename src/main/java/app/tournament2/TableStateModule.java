package app.tournament2;

import androidx.lifecycle.ViewModelProvider;
import app.tournament.tables.TournamentTablesArgs;
import app.viewmodel.ProviderViewModelFactory;

import app.tournament.tables.TournamentTablesViewModel;

import io.brivalia.client.entities.TournamentAddress;

public final class TableStateModule {
    public final Factory factory;

    /**
     * Creates a tables view model for a tournament.
     */
    public interface Factory {
        TournamentTablesViewModel create(TournamentAddress tournamentAddress);
    }

    public TableStateModule(Factory factory) {
        this.factory = factory;
    }

    /**
     * The tournament tables tab's view-model factory.
     */
    public final ViewModelProvider.Factory createFactory(TournamentTablesArgs args) {
        return new ProviderViewModelFactory<>(() -> factory.create(args.getTournamentAddress()));
    }
}
