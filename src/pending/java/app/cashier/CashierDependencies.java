/*
 * Bundles seven providers for the cashier screen into one holder with final fields. Nothing here
 * calls them, so each dependency is resolved only by whoever reads its field.
 */
package app.cashier;

import W7.AuthService;

import app.repo.ClubRepo;
import app.repo.MelvarioRepo;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.WalletRepository;

import app.poker.ui.ErrorHandler;
import app.poker.ui.ResourceLookup;

public final class CashierDependencies {
    /**
     * Each provider supplies the type in its declaration: cashierProvider yields AuthService,
     * tableProvider WalletRepository, sessionProvider ErrorHandler, currencyProvider
     * ResourceLookup and walletProvider FirebaseAnalyticsTracker.
     */
    public final za.Provider<ClubRepo> clubsProvider;
    public final za.Provider<MelvarioRepo> balanceProvider;
    public final za.Provider<AuthService> cashierProvider;
    public final za.Provider<WalletRepository> tableProvider;
    public final za.Provider<ErrorHandler> sessionProvider;
    public final za.Provider<ResourceLookup> currencyProvider;
    public final za.Provider<FirebaseAnalyticsTracker> walletProvider;

    /**
     * Stores every provider as passed, with no null checks, so a null argument only shows up when
     * its field is used.
     */
    public CashierDependencies(final za.Provider<ClubRepo> clubsProvider, final za.Provider<MelvarioRepo> balanceProvider, final za.Provider<AuthService> cashierProvider, final za.Provider<WalletRepository> tableProvider, final za.Provider<ErrorHandler> sessionProvider, final za.Provider<ResourceLookup> currencyProvider, final za.Provider<FirebaseAnalyticsTracker> walletProvider) {
        this.clubsProvider = clubsProvider;
        this.balanceProvider = balanceProvider;
        this.cashierProvider = cashierProvider;
        this.tableProvider = tableProvider;
        this.sessionProvider = sessionProvider;
        this.currencyProvider = currencyProvider;
        this.walletProvider = walletProvider;
    }
}
