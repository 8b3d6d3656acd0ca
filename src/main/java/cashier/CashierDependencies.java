/*
 * Holds four Providers for cashier code to draw its dependencies from, each stored in constructor
 * order. The field names do not follow the types: transactionService gives MelvarioRepo,
 * accountService gives WalletRepository, walletService gives ErrorHandler and analyticsService
 * gives UserInfoRepo.
 */
package cashier;

import app.poker.ui.ErrorHandler;
import app.repo.MelvarioRepo;
import app.repo.UserInfoRepo;
import app.repo.WalletRepository;

import javax.inject.Provider;

public final class CashierDependencies {
    public final Provider<MelvarioRepo> transactionService;
    public final Provider<WalletRepository> accountService;
    public final Provider<ErrorHandler> walletService;
    public final Provider<UserInfoRepo> analyticsService;

    public CashierDependencies(Provider<MelvarioRepo> provider, Provider<WalletRepository> provider2, Provider<ErrorHandler> provider3, Provider<UserInfoRepo> provider4) {
        this.transactionService = provider;
        this.accountService = provider2;
        this.walletService = provider3;
        this.analyticsService = provider4;
    }
}
