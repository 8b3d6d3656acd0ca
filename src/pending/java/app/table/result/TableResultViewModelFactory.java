package app.table.result;

import auth.AuthService;
import app.repo.TableRepo;
import app.repo.TableResultsRepo;
import app.tables.host.TablesHostState;

import za.a_2;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TableResultViewModel, fetching each dependency anew on every get().
 */
public final class TableResultViewModelFactory implements Factory {
    public final a_2<TableRepo> dispatcherProvider;
    public final Provider handleProvider;
    public final a_2<TablesHostState> repositoryProvider;
    public final a_2<AuthService> settingsProvider;

    public TableResultViewModelFactory(a_2 repositoryProvider, Provider handleProvider, a_2 dispatcherProvider, a_2 settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.handleProvider = handleProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The handle provider's result is cast to TableResultsRepo, so it must supply that type.
        return new TableResultViewModel(this.repositoryProvider.get(), (TableResultsRepo) this.handleProvider.get(), this.dispatcherProvider.get(), this.settingsProvider.get());
    }
}
