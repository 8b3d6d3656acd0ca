/*
 * Injection factory. Each get builds a new delete-table view model, using a table repository taken
 * from the provider at that moment.
 */
package app.lobby3;

import app.repo.TableRepo;

import javax.inject.Provider;

public final class LobbyCommandFactory implements dagger.internal.Factory {

    public final Provider<TableRepo> tableRepoProvider;

    public LobbyCommandFactory(Provider<TableRepo> tableRepoProvider) {
        this.tableRepoProvider = tableRepoProvider;
    }

    @Override
    public final Object get() {
        return new DeleteTableRequestViewModel(tableRepoProvider.get());
    }
}
