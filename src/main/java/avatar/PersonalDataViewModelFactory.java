/*
 * Builds a new PersonalDataViewModel on each get call by pulling one value from each provider or
 * factory in turn and passing them to the constructor in that order, with EmailValidator.INSTANCE
 * as the fourteenth of sixteen arguments. Thirteen inputs are javax Provider instances; the logout
 * service and onboarding preferences come from two concrete factories whose results are cast.
 * Nothing is cached here, so whether a dependency is reused or rebuilt rests with each provider.
 */
package avatar;

import app.auth.EmailValidator;
import app.config.AppConfigValues;
import app.email.EmailManagementRepo;
import app.logout.LogoutService;
import app.logout.StatsSourceFactory;
import app.logout.OnboardingPreferences;
import app.logout.PreferencesFactory;
import app.poker.ui.ErrorHandler;
import app.poker.ui.ResourceLookup;
import app.repo.ClubRepo;
import app.repo.ConfigHolder;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.OngoingGamesManager;
import app.repo.PersonalDataRepo;
import app.repo.UserInfoRepo;
import app.repo.WalletRepository;
import auth.AuthService;
import dagger.internal.Factory;
import io.brivalia.client.jsonrpc.ServiceStatusService;
import javax.inject.Provider;

public final class PersonalDataViewModelFactory implements Factory {
    public final Provider<PersonalDataRepo> contextProvider;
    public final Provider<AuthService> balanceProvider;
    public final Provider<ServiceStatusService> serviceStatusProvider;
    public final Provider<EmailManagementRepo> playerProvider;
    /**
     * A concrete factory rather than a Provider; get casts its result to LogoutService.
     */
    public final StatsSourceFactory formatterHelper;
    public final Provider<ErrorHandler> cacheProvider;
    public final Provider<OngoingGamesManager> settingsProvider;
    public final Provider<ResourceLookup> analyticsProvider;
    public final Provider<WalletRepository> dataProvider;
    /**
     * Also a concrete factory; get casts its result to OnboardingPreferences.
     */
    public final PreferencesFactory sessionHelper;
    public final Provider<ClubRepo> notificationProvider;
    public final Provider<UserInfoRepo> rewardProvider;
    public final Provider<AppConfigValues> tournamentProvider;
    public final Provider<FirebaseAnalyticsTracker> tableProvider;
    public final Provider<ConfigHolder> lobbyProvider;

    /**
     * Parameters follow the PersonalDataViewModel constructor's order, leaving out EmailValidator,
     * which get takes from its singleton.
     */
    public PersonalDataViewModelFactory(Provider<PersonalDataRepo> provider, Provider<AuthService> provider2, Provider<ServiceStatusService> provider3, Provider<EmailManagementRepo> provider4, StatsSourceFactory logoutServiceProvider, Provider<ErrorHandler> provider5, Provider<OngoingGamesManager> provider6, Provider<ResourceLookup> provider7, Provider<WalletRepository> provider8, PreferencesFactory onboardingPreferencesProvider, Provider<ClubRepo> provider9, Provider<UserInfoRepo> provider10, Provider<AppConfigValues> provider11, Provider<FirebaseAnalyticsTracker> provider12, Provider<ConfigHolder> provider13) {
        this.contextProvider = provider;
        this.balanceProvider = provider2;
        this.serviceStatusProvider = provider3;
        this.playerProvider = provider4;
        this.formatterHelper = logoutServiceProvider;
        this.cacheProvider = provider5;
        this.settingsProvider = provider6;
        this.analyticsProvider = provider7;
        this.dataProvider = provider8;
        this.sessionHelper = onboardingPreferencesProvider;
        this.notificationProvider = provider9;
        this.rewardProvider = provider10;
        this.tournamentProvider = provider11;
        this.tableProvider = provider12;
        this.lobbyProvider = provider13;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        PersonalDataRepo personalDataRepo = this.contextProvider.get();
        AuthService authService = this.balanceProvider.get();
        ServiceStatusService serviceStatusService = this.serviceStatusProvider.get();
        EmailManagementRepo emailManagementRepo = this.playerProvider.get();
        // The cast throws ClassCastException if the factory returns anything other than a
        // LogoutService.
        LogoutService logoutService = (LogoutService) this.formatterHelper.get();
        ErrorHandler errorHandler = this.cacheProvider.get();
        OngoingGamesManager ongoingGamesManager = this.settingsProvider.get();
        ResourceLookup resourceLookup = this.analyticsProvider.get();
        WalletRepository walletRepository = this.dataProvider.get();
        // The cast throws ClassCastException if the factory returns anything other than
        // OnboardingPreferences.
        OnboardingPreferences onboardingPreferences = (OnboardingPreferences) this.sessionHelper.get();
        ClubRepo clubRepo = this.notificationProvider.get();
        UserInfoRepo userInfoRepo = this.rewardProvider.get();
        AppConfigValues appConfigValues = this.tournamentProvider.get();
        // Taken from the singleton instead of a provider, so every view model built here gets the
        // same validator.
        EmailValidator emailValidator = EmailValidator.INSTANCE;
        FirebaseAnalyticsTracker firebaseAnalyticsTracker = this.tableProvider.get();
        ConfigHolder configHolder = this.lobbyProvider.get();
        // Arguments are positional; the sequence of providers read above matches the constructor's
        // parameters, so any side effects of building a dependency happen in that order.
        return new PersonalDataViewModel(personalDataRepo, authService, serviceStatusService, emailManagementRepo, logoutService, errorHandler, ongoingGamesManager, resourceLookup, walletRepository, onboardingPreferences, clubRepo, userInfoRepo, appConfigValues, emailValidator, firebaseAnalyticsTracker, configHolder);
    }
}
