package app.createtable;

import app.repo.AreaRepo;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.StickerState;
import app.repo.TableRepository;
import app.repo.TableStore;
import app.repo.WalletRepository;

import auth.AuthService;

/**
 * Holds the dependencies needed to build the create-table screen.
 */
public final class CreateTableDependencies {
    public final TableStore store;
    public final TableRepository repository;
    /**
     * The field names do not match the provided types. For example, tableProvider supplies a
     * WalletRepository.
     */
    public final za.a_2<WalletRepository> tableProvider;
    public final za.a_2<AreaRepo> blindsProvider;
    public final za.a_2<AuthService> statsProvider;
    public final za.a_2<FirebaseAnalyticsTracker> settingsProvider;
    public final za.a_2<StickerState> chipsProvider;

    public CreateTableDependencies(TableStore store, TableRepository repository, za.a_2<WalletRepository> tableProvider, za.a_2<AreaRepo> blindsProvider, za.a_2<AuthService> statsProvider, za.a_2<FirebaseAnalyticsTracker> settingsProvider, za.a_2<StickerState> chipsProvider) {
        this.store = store;
        this.repository = repository;
        this.tableProvider = tableProvider;
        this.blindsProvider = blindsProvider;
        this.statsProvider = statsProvider;
        this.settingsProvider = settingsProvider;
        this.chipsProvider = chipsProvider;
    }
}
