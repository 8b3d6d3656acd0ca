/*
 * Bundles the eight sources that HostSubFragmentCreatorImpl reads when building a
 * HostFragmentViewModel. Six are javax.inject Providers that are resolved on demand. The other two
 * are factory-typed objects whose get() results the creator casts.
 */
package app.host;

import app.di2.PreferenceStoreFactory;
import app.repo.AreaRepo;
import app.repo.ChatViewModelFactory;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.PersonalDataRepo;
import app.repo.WalletRepository;
import app.poker.ui.ResourceLookup;

import javax.inject.Provider;

import io.brivalia.client.jsonrpc.ServiceStatusService;

public final class HostSubFragmentDependencies {
    public final Provider<ServiceStatusService> serviceStatusProvider;
    /**
     * HostSubFragmentCreatorImpl calls get() on this field and casts the result to
     * SettingsRepository.
     */
    public final PreferenceStoreFactory resourceProvider;
    /**
     * Read the same way as the field above, with its get() result cast to PromoRepo.
     */
    public final ChatViewModelFactory restrictions;
    public final Provider<ResourceLookup> repositoryProvider;
    public final Provider<WalletRepository> settingsProvider;
    public final Provider<PersonalDataRepo> walletProvider;
    public final Provider<FirebaseAnalyticsTracker> balanceProvider;
    public final Provider<AreaRepo> configProvider;

    /**
     * The parameters are raw Provider types, so their element types are not checked here, and a
     * mismatched provider fails with a cast error only when its value is read.
     */
    public HostSubFragmentDependencies(Provider serviceStatusProvider, PreferenceStoreFactory resourceProvider,
                                       ChatViewModelFactory restrictions, Provider repositoryProvider,
                                       Provider settingsProvider, Provider walletProvider,
                                       Provider balanceProvider, Provider configProvider) {
        this.serviceStatusProvider = serviceStatusProvider;
        this.resourceProvider = resourceProvider;
        this.restrictions = restrictions;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.walletProvider = walletProvider;
        this.balanceProvider = balanceProvider;
        this.configProvider = configProvider;
    }
}
