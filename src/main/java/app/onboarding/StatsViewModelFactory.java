/*
 * Builds a new OnBoardingPageSecondViewModel on every get call. It uses three Provider instances
 * and a PreferencesFactory whose get result is cast to OnboardingPreferences. Follow the generic
 * types rather than the field names: viewModelProvider supplies the AreaRepo, stateProvider the
 * FirebaseAnalyticsTracker, and repositoryProvider the AuthService.
 */
package app.onboarding;

import app.logout.OnboardingPreferences;
import app.logout.PreferencesFactory;
import app.repo.AreaRepo;
import app.repo.FirebaseAnalyticsTracker;

import auth.AuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsViewModelFactory implements Factory {
   public final PreferencesFactory module;
   public final Provider<AuthService> repositoryProvider;
   public final Provider<FirebaseAnalyticsTracker> stateProvider;
   public final Provider<AreaRepo> viewModelProvider;

   /**
    * The constructor takes module first, then the providers in AreaRepo, tracker, AuthService
    * order.
    */
   public StatsViewModelFactory(PreferencesFactory module, Provider viewModelProvider, Provider stateProvider, Provider repositoryProvider) {
      this.viewModelProvider = viewModelProvider;
      this.module = module;
      this.stateProvider = stateProvider;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public final Object get() {
      AreaRepo areaRepo = this.viewModelProvider.get();
      OnboardingPreferences preferences = (OnboardingPreferences)this.module.get();
      FirebaseAnalyticsTracker repository = this.stateProvider.get();
      AuthService authService = this.repositoryProvider.get();
      // The arguments go in as AuthService, preferences, AreaRepo, tracker, matching the
      // application-sent factory.
      return new OnBoardingPageSecondViewModel(authService, preferences, areaRepo, repository);
   }
}
