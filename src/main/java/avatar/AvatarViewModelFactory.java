package avatar;

import app.poker.ui.ErrorHandler;
import app.poker.ui.ResourceLookup;
import app.repo.ClubRepo;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.PersonalDataRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AvatarViewModel on every get() call, pulling each dependency
 * fresh from its provider.
 */
public final class AvatarViewModelFactory implements Factory {
    public final Provider<PersonalDataRepo> contextProvider;
    public final Provider<ErrorHandler> playerProvider;
    public final Provider<ResourceLookup> cacheProvider;
    /**
     * This is held as the concrete factory, not a Provider, and its result is cast to
     * AvatarFileResolver below, so it has to produce that type.
     */
    public final AvatarProviderFactory sessionStore;
    public final Provider<ClubRepo> settingsProvider;
    public final Provider<FirebaseAnalyticsTracker> avatarServiceProvider;

    public AvatarViewModelFactory(Provider<PersonalDataRepo> provider, Provider<ErrorHandler> provider2, Provider<ResourceLookup> provider3, AvatarProviderFactory avatarProviderFactory, Provider<ClubRepo> provider4, Provider<FirebaseAnalyticsTracker> provider5) {
        this.contextProvider = provider;
        this.playerProvider = provider2;
        this.cacheProvider = provider3;
        this.sessionStore = avatarProviderFactory;
        this.settingsProvider = provider4;
        this.avatarServiceProvider = provider5;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        PersonalDataRepo personalDataRepo = this.contextProvider.get();
        ErrorHandler errorHandler = this.playerProvider.get();
        ResourceLookup resourceLookup = this.cacheProvider.get();
        // The cast throws ClassCastException if sessionStore ever returns something other than an
        // AvatarFileResolver.
        AvatarFileResolver avatarImageStore = (AvatarFileResolver) this.sessionStore.get();
        ClubRepo clubRepo = this.settingsProvider.get();
        FirebaseAnalyticsTracker firebaseAnalyticsTracker = this.avatarServiceProvider.get();
        // The argument order has to match the AvatarViewModel constructor, since several
        // parameters share provider shapes.
        return new AvatarViewModel(personalDataRepo, errorHandler, resourceLookup, avatarImageStore, clubRepo, firebaseAnalyticsTracker);
    }
}
