/*
 * Holds the five providers that ProviderImpl reads each time it builds a TransactionsViewModel.
 * Each field yields the type in its declaration: session a MelvarioRepo, balance a
 * WalletRepository, preferences an AuthService, gameRepository a ClubRepo and tableRepository a
 * ResourceLookup.
 */
package app.transactions;

import app.poker.ui.ResourceLookup;
import app.repo.ClubRepo;
import app.repo.MelvarioRepo;
import app.repo.WalletRepository;

import auth.AuthService;

import javax.inject.Provider;

public final class ProviderDeps {
    public final Provider<MelvarioRepo> session;
    public final Provider<WalletRepository> balance;
    public final Provider<AuthService> preferences;
    public final Provider<ClubRepo> gameRepository;
    public final Provider<ResourceLookup> tableRepository;

    public ProviderDeps(
            Provider<MelvarioRepo> session,
            Provider<WalletRepository> balance,
            Provider<AuthService> preferences,
            Provider<ClubRepo> gameRepository,
            Provider<ResourceLookup> tableRepository) {
        this.session = session;
        this.balance = balance;
        this.preferences = preferences;
        this.gameRepository = gameRepository;
        this.tableRepository = tableRepository;
    }
}
