package clubs.joinclub;

import di.InstanceProvider;

import app.repo.ClubRepo;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.StickerState;

import auth.AuthService;

import app.poker.ui.ResourceLookup;

/**
 * Providers are stored, not resolved, and read only when a view model is built. Field names don't
 * follow their types: storeProvider yields the analytics tracker, sourceProvider the auth service,
 * cacheProvider the sticker state.
 */
public final class StateDependencies {
   public final InstanceProvider<ClubRepo> repositoryProvider;
   public final InstanceProvider<FirebaseAnalyticsTracker> storeProvider;
   public final InstanceProvider<AuthService> sourceProvider;
   public final InstanceProvider<StickerState> cacheProvider;
   public final InstanceProvider<ResourceLookup> scopeProvider;

   public StateDependencies(InstanceProvider<ClubRepo> repositoryProvider, InstanceProvider<FirebaseAnalyticsTracker> storeProvider,
         InstanceProvider<AuthService> sourceProvider, InstanceProvider<StickerState> cacheProvider,
         InstanceProvider<ResourceLookup> scopeProvider) {
      super();
      this.repositoryProvider = repositoryProvider;
      this.storeProvider = storeProvider;
      this.sourceProvider = sourceProvider;
      this.cacheProvider = cacheProvider;
      this.scopeProvider = scopeProvider;
   }
}
