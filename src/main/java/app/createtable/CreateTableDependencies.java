/*
 * Groups what the create-table code needs: a CreateTableRepo and a ShareableLobbyService handed in
 * ready, plus five Providers whose instances are only fetched when get is called. Field names
 * don't match the provided types (tableProvider yields a WalletRepository, statsProvider an
 * AuthService, and so on), so go by the type parameters when wiring or reading them.
 */
package app.createtable;

import app.repo.AreaRepo;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.StickerState;
import app.shareable.ShareableLobbyService;
import app.repo.CreateTableRepo;
import javax.inject.Provider;
import app.repo.WalletRepository;

import auth.AuthService;

public final class CreateTableDependencies {
    public final CreateTableRepo store;
    public final ShareableLobbyService repository;
    public final Provider<WalletRepository> tableProvider;
    public final Provider<AreaRepo> blindsProvider;
    public final Provider<AuthService> statsProvider;
    public final Provider<FirebaseAnalyticsTracker> settingsProvider;
    public final Provider<StickerState> chipsProvider;

    public CreateTableDependencies(CreateTableRepo store, ShareableLobbyService repository, Provider<WalletRepository> tableProvider, Provider<AreaRepo> blindsProvider, Provider<AuthService> statsProvider, Provider<FirebaseAnalyticsTracker> settingsProvider, Provider<StickerState> chipsProvider) {
        this.store = store;
        this.repository = repository;
        this.tableProvider = tableProvider;
        this.blindsProvider = blindsProvider;
        this.statsProvider = statsProvider;
        this.settingsProvider = settingsProvider;
        this.chipsProvider = chipsProvider;
    }
}
