/*
 * Bundles the five providers that StateFactoryImpl reads each time it builds a JoinClubViewModel.
 * Holding providers rather than instances defers resolving each dependency until a view model is
 * created, and each create call asks every provider again.
 */
package clubs.joinclub;

import javax.inject.Provider;

import app.repo.ClubRepo;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.StickerState;

import auth.AuthService;

import app.poker.ui.ResourceLookup;

public final class StateDependencies {
   /**
    * Matched to the view model's constructor arguments by type, not by field name.
    */
   public final Provider<ClubRepo> repositoryProvider;
   public final Provider<FirebaseAnalyticsTracker> storeProvider;
   public final Provider<AuthService> sourceProvider;
   public final Provider<StickerState> cacheProvider;
   public final Provider<ResourceLookup> scopeProvider;

   public StateDependencies(Provider<ClubRepo> repositoryProvider, Provider<FirebaseAnalyticsTracker> storeProvider,
         Provider<AuthService> sourceProvider, Provider<StickerState> cacheProvider,
         Provider<ResourceLookup> scopeProvider) {
      super();
      this.repositoryProvider = repositoryProvider;
      this.storeProvider = storeProvider;
      this.sourceProvider = sourceProvider;
      this.cacheProvider = cacheProvider;
      this.scopeProvider = scopeProvider;
   }
}
