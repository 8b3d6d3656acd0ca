/*
 * Dagger provider that builds a new ChangeUserNicknameViewModel on each get call from five
 * injected providers. It passes, in order, a ResourceLookup, a PersonalDataRepo, an AuthService, a
 * FirebaseAnalyticsTracker and a StickerState, as the fields' generic types show.
 */
package ui.auth.nicknameentry;

import app.poker.ui.ResourceLookup;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.PersonalDataRepo;
import app.repo.StickerState;

import auth.AuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ChangeUserNicknameViewModel}.
 */
public final class ViewModelProviderFactory implements Factory {
  public final Provider<ResourceLookup> userProvider;

  public final Provider<PersonalDataRepo> settingsProvider;

  public final Provider<AuthService> profileProvider;

  public final Provider<FirebaseAnalyticsTracker> storageProvider;

  public final Provider<StickerState> preferencesProvider;

  public ViewModelProviderFactory(Provider<ResourceLookup> userProvider,
      Provider<PersonalDataRepo> settingsProvider, Provider<AuthService> profileProvider,
      Provider<FirebaseAnalyticsTracker> storageProvider,
      Provider<StickerState> preferencesProvider) {
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
    this.profileProvider = profileProvider;
    this.storageProvider = storageProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Object get() {
    // Each provider is queried once per call in field order; a different order would not match the
    // constructor's parameters.
    return new ChangeUserNicknameViewModel(userProvider.get(), settingsProvider.get(),
        profileProvider.get(), storageProvider.get(), preferencesProvider.get());
  }
}
