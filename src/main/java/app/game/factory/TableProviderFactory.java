/*
 * Holds the TableProvider that TableProviderLambda calls to turn a string key into a
 * CreateTournamentViewModel.
 */
package app.game.factory;

import app.tournament3.CreateTournamentViewModel;

public final class TableProviderFactory {
    public final TableProvider provider;

    public TableProviderFactory(TableProvider factory) {
        this.provider = factory;
    }

    public interface TableProvider {
        CreateTournamentViewModel create(String key);
    }
}
