/*
 * TableProvider backed by a TournamentDependencies holder. create passes the key through as the
 * first constructor argument and fills the other eight from the holder's providers.
 */
package app.game.factory;

import app.tournament3.CreateTournamentViewModel;
import app.tournament3.TournamentDependencies;

public final class TableProviderImpl implements TableProviderFactory.TableProvider {

    public final TournamentDependencies dependencies;

    public TableProviderImpl(TournamentDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final CreateTournamentViewModel create(String key) {
        // Order is positional and must track the CreateTournamentViewModel constructor; every
        // provider's get() runs once per create call, so no dependency is kept between calls.
        return new CreateTournamentViewModel(
                key,
                dependencies.errorFlow.get(),
                dependencies.clockSource.get(),
                dependencies.dateFormatter.get(),
                dependencies.locationFlow.get(),
                dependencies.blindsFlow.get(),
                dependencies.currencyFlow.get(),
                dependencies.statusFlow.get(),
                dependencies.sessionFlow.get()
        );
    }
}
