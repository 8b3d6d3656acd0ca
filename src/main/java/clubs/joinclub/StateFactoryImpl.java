/*
 * Implements StateFactory by taking one value from each provider in StateDependencies and passing
 * them, with the forceRefresh flag first, to the JoinClubViewModel constructor.
 */
package clubs.joinclub;

import auth.AuthService;

import app.repo.ClubRepo;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.StickerState;

import app.poker.ui.ResourceLookup;

public final class StateFactoryImpl implements StateFactoryOwner.StateFactory {
   public final StateDependencies dependencies;

   public StateFactoryImpl(StateDependencies dependencies) {
      super();
      this.dependencies = dependencies;
   }

   @Override
   public final JoinClubViewModel create(boolean forceRefresh) {
      StateDependencies deps = this.dependencies;
      // Providers are read on every create call, so two view models may get separate or shared
      // instances depending on how each provider is bound.
      ClubRepo clubRepo = deps.repositoryProvider.get();
      FirebaseAnalyticsTracker tracker = deps.storeProvider.get();
      AuthService authService = deps.sourceProvider.get();
      StickerState stickerState = deps.cacheProvider.get();
      ResourceLookup resourceLookup = deps.scopeProvider.get();
      return new JoinClubViewModel(forceRefresh, clubRepo, tracker, authService, stickerState, resourceLookup);
   }
}
