/*
 * Builds a new OnBoardingPageApplicationSentViewModel on every get call. It uses three Provider
 * instances and a PreferencesFactory whose get result is cast to OnboardingPreferences. Follow the
 * generic types rather than the field names: stateProvider supplies the AreaRepo, sessionProvider
 * the FirebaseAnalyticsTracker, and repositoryProvider the AuthService.
 */
package app.onboarding;

import app.logout.OnboardingPreferences;
import app.logout.PreferencesFactory;
import app.repo.AreaRepo;
import app.repo.FirebaseAnalyticsTracker;

import auth.AuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportStatsFactory implements Factory {
   public final PreferencesFactory module;
   public final Provider<AuthService> repositoryProvider;
   public final Provider<FirebaseAnalyticsTracker> sessionProvider;
   public final Provider<AreaRepo> stateProvider;

   public ReportStatsFactory(PreferencesFactory module, Provider stateProvider, Provider sessionProvider, Provider repositoryProvider) {
      this.stateProvider = stateProvider;
      this.sessionProvider = sessionProvider;
      this.module = module;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public final Object get() {
      AreaRepo areaRepo = this.stateProvider.get();
      FirebaseAnalyticsTracker repository = this.sessionProvider.get();
      OnboardingPreferences preferences = (OnboardingPreferences)this.module.get();
      AuthService authService = this.repositoryProvider.get();
      // The view model takes AuthService, preferences, AreaRepo and tracker in that order, which
      // is not the order of the get calls above.
      return new OnBoardingPageApplicationSentViewModel(authService, preferences, areaRepo, repository);
   }
}
