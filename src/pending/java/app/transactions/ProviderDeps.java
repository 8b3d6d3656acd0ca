package app.transactions;

import app.poker.ui.ResourceLookup;
import app.repo.ClubRepo;
import app.repo.MelvarioRepo;
import app.repo.WalletRepo;

import auth.AuthService;

/**
 * The field names do not match the types they hold; the constructor order in ProviderImpl depends
 * on the declared types, not the names.
 */
public final class ProviderDeps {
    public final za.a_2<MelvarioRepo> session;
    public final za.a_2<WalletRepo> balance;
    public final za.a_2<AuthService> preferences;
    public final za.a_2<ClubRepo> gameRepository;
    public final za.a_2<ResourceLookup> tableRepository;

    public ProviderDeps(
            za.a_2<MelvarioRepo> session,
            za.a_2<WalletRepo> balance,
            za.a_2<AuthService> preferences,
            za.a_2<ClubRepo> gameRepository,
            za.a_2<ResourceLookup> tableRepository) {
        this.session = session;
        this.balance = balance;
        this.preferences = preferences;
        this.gameRepository = gameRepository;
        this.tableRepository = tableRepository;
    }
}
