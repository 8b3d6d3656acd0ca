/*
 * Builds a HostFragmentViewModel by pulling one value from each source in
 * HostSubFragmentDependencies and passing them, with the header and footer flags, to its
 * constructor. HostSubFragmentFactory reaches this class through HostSubFragmentFactoryHolder.
 */
package app.host;

import app.model.switches.SettingsRepository;
import app.poker.ui.ResourceLookup;
import app.repo.AreaRepo;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.PersonalDataRepo;
import app.repo.PromoRepo;
import app.repo.WalletRepository;

import io.brivalia.client.jsonrpc.ServiceStatusService;

public final class HostSubFragmentCreatorImpl implements HostSubFragmentFactoryHolder.HostSubFragmentCreator {
    public final HostSubFragmentDependencies dependencies;

    public HostSubFragmentCreatorImpl(HostSubFragmentDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final HostFragmentViewModel create(boolean showHeader, boolean showFooter) {
        // Sources are read on every create call, so each view model gets whatever instance each
        // one yields at that moment.
        ServiceStatusService serviceStatusService = this.dependencies.serviceStatusProvider.get();
        // The casts fix which object type fills each constructor slot, so keep the argument order
        // below in step with these locals.
        SettingsRepository appSettings = (SettingsRepository) this.dependencies.resourceProvider.get();
        PromoRepo promoRepo = (PromoRepo) this.dependencies.restrictions.get();
        ResourceLookup resourceProvider = this.dependencies.repositoryProvider.get();
        WalletRepository settings = this.dependencies.settingsProvider.get();
        PersonalDataRepo walletRepository = this.dependencies.walletProvider.get();
        FirebaseAnalyticsTracker balanceRepository = this.dependencies.balanceProvider.get();
        AreaRepo configurationRepository = this.dependencies.configProvider.get();
        return new HostFragmentViewModel(showHeader, showFooter, serviceStatusService, appSettings, promoRepo, resourceProvider, settings, walletRepository, balanceRepository, configurationRepository);
    }
}
