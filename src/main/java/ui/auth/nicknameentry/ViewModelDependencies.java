/*
 * Stores the five providers that ViewModelFactoryImpl reads each time it builds a nickname entry
 * view model; it does nothing else with them.
 */
package ui.auth.nicknameentry;

import app.poker.ui.ResourceLookup;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.OngoingGamesManager;
import app.repo.PersonalDataRepo;

import javax.inject.Provider;

public final class ViewModelDependencies {
  public final Provider<PersonalDataRepo> personalDataRepoProvider;

  public final Provider<ResourceLookup> resourceLookupProvider;

  public final Provider<OngoingGamesManager> ongoingGamesManagerProvider;

  /**
   * Raw provider, whose value is cast to LogoutService only when the factory fetches it.
   */
  public final Provider logoutServiceProvider;

  public final Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider;

  /**
   * The parameters are raw, so no element type is checked here; a mismatched provider fails with
   * ClassCastException at the factory's get calls.
   */
  public ViewModelDependencies(Provider personalDataRepoProvider, Provider resourceLookupProvider,
      Provider ongoingGamesManagerProvider, Provider logoutServiceProvider,
      Provider analyticsTrackerProvider) {
    this.personalDataRepoProvider = personalDataRepoProvider;
    this.resourceLookupProvider = resourceLookupProvider;
    this.ongoingGamesManagerProvider = ongoingGamesManagerProvider;
    this.logoutServiceProvider = logoutServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }
}
