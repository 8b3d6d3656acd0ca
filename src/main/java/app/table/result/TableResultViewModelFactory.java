/*
 * Dagger factory that builds a new TableResultViewModel on each get() call from four providers.
 * Each provider is read once per call, in constructor order.
 */
package app.table.result;

import auth.AuthService;
import app.repo.TableRepo;
import app.repo.TableResultsRepo;
import app.tables.host.TablesHostState;

import javax.inject.Provider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TableResultViewModelFactory implements Factory {
    public final Provider<TableRepo> dispatcherProvider;
    public final Provider handleProvider;
    public final Provider<TablesHostState> repositoryProvider;
    public final Provider<AuthService> settingsProvider;

    /**
     * The providers are passed to the view model in the same order they are stored here, so a
     * caller swapping two of them gets a mismatched cast in get().
     */
    public TableResultViewModelFactory(Provider repositoryProvider, Provider handleProvider, Provider dispatcherProvider, Provider settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.handleProvider = handleProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // handleProvider is untyped, so its value is cast to TableResultsRepo, and a wrong
        // provider fails only at this point.
        return new TableResultViewModel(this.repositoryProvider.get(), (TableResultsRepo) this.handleProvider.get(), this.dispatcherProvider.get(), this.settingsProvider.get());
    }
}
