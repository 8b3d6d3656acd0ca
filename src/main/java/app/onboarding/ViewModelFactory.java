/*
 * Builds a new OnBoardingPageFirstViewModel on every get call. It combines OnboardingPreferences,
 * taken by casting the PreferencesFactory get result, with a FirebaseAnalyticsTracker from
 * stateProvider and an AuthService from repositoryProvider. Unlike the other two onboarding
 * factories, it needs no AreaRepo, and the view model takes preferences, tracker and AuthService
 * in that order.
 */
package app.onboarding;

import app.logout.OnboardingPreferences;
import app.logout.PreferencesFactory;
import app.repo.FirebaseAnalyticsTracker;

import auth.AuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory {
   public final PreferencesFactory module;
   public final Provider<AuthService> repositoryProvider;
   public final Provider<FirebaseAnalyticsTracker> stateProvider;

   public ViewModelFactory(PreferencesFactory module, Provider stateProvider, Provider repositoryProvider) {
      this.module = module;
      this.stateProvider = stateProvider;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public final Object get() {
      OnboardingPreferences preferences = (OnboardingPreferences)this.module.get();
      FirebaseAnalyticsTracker repository = this.stateProvider.get();
      AuthService authService = this.repositoryProvider.get();
      return new OnBoardingPageFirstViewModel(preferences, repository, authService);
   }
}
