/*
 * Groups the seven javax.inject providers the member details code draws on: repository, error
 * handling, auth, resource lookup, user info, wallet and config. Each field is final and is set
 * once in the constructor. Under the Provider contract, an instance comes only from calling get()
 * on a field, so a consumer decides when to create one and how many times.
 */
package app.melvario.memberdetails;

import javax.inject.Provider;

import app.repo.MelvarioRepo;
import app.repo.ConfigHolder;
import app.repo.UserInfoRepo;
import app.repo.WalletRepository;

import app.poker.ui.ErrorHandler;
import app.poker.ui.ResourceLookup;

import auth.AuthService;

/**
 * Holds the provider for each dependency and creates none of them.
 */
public final class MemberDetailsDependencies {
    public final Provider<MelvarioRepo> melvarioRepoProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;
    public final Provider<AuthService> authServiceProvider;
    public final Provider<ResourceLookup> resourceLookupProvider;
    public final Provider<UserInfoRepo> userInfoRepoProvider;
    public final Provider<WalletRepository> walletRepositoryProvider;
    public final Provider<ConfigHolder> configHolderProvider;

    /**
     * Arguments are stored as given, in field order, with no null checks, so a null provider fails
     * only when it is used.
     */
    public MemberDetailsDependencies(
    final Provider<MelvarioRepo> melvarioRepoProvider, final Provider<ErrorHandler> errorHandlerProvider,
            final Provider<AuthService> authServiceProvider, final Provider<ResourceLookup> resourceLookupProvider,
            final Provider<UserInfoRepo> userInfoRepoProvider, final Provider<WalletRepository> walletRepositoryProvider,
                    final Provider<ConfigHolder> configHolderProvider) {
        this.melvarioRepoProvider = melvarioRepoProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.authServiceProvider = authServiceProvider;
        this.resourceLookupProvider = resourceLookupProvider;
        this.userInfoRepoProvider = userInfoRepoProvider;
        this.walletRepositoryProvider = walletRepositoryProvider;
        this.configHolderProvider = configHolderProvider;
    }
}
