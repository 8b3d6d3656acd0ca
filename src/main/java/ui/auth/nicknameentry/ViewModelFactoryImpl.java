/*
 * Builds a nickname entry view model from the caller's nickname and edit-mode flag plus five
 * services that are fetched from ViewModelDependencies on every create call.
 */
package ui.auth.nicknameentry;

import app.logout.LogoutService;
import app.poker.ui.ResourceLookup;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.OngoingGamesManager;
import app.repo.PersonalDataRepo;

/**
 * Creates a {@link NicknameEntryViewModel} from the injected dependencies.
 */
public final class ViewModelFactoryImpl implements ViewModelFactoryHolder.Factory {
  public final ViewModelDependencies dependencies;

  public ViewModelFactoryImpl(ViewModelDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final NicknameEntryViewModel create(String nickname, boolean editMode) {
    ViewModelDependencies deps = this.dependencies;
    PersonalDataRepo personalDataRepo = deps.personalDataRepoProvider.get();
    ResourceLookup resourceLookup = deps.resourceLookupProvider.get();
    OngoingGamesManager ongoingGamesManager = deps.ongoingGamesManagerProvider.get();
    // The logout provider is raw, so its value is cast here, and a wrong type fails on this line.
    LogoutService logoutService = (LogoutService) deps.logoutServiceProvider.get();
    FirebaseAnalyticsTracker analyticsTracker = deps.analyticsTrackerProvider.get();
    // Argument order must match the view model constructor: the two caller values, then the
    // services in the order they were fetched.
    return new NicknameEntryViewModel(nickname, editMode, personalDataRepo, resourceLookup,
        ongoingGamesManager, logoutService, analyticsTracker);
  }
}
