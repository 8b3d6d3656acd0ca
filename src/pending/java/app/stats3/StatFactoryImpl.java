/*
 * Creates a GameDataDialogViewModel from the caller's stat arguments together with a repository,
 * analytics tracker, auth service and resource lookup. These four are fetched from providers held
 * on the dependencies object.
 */
package app.stats3;

import app.gamedata.CallDispatcher;
import app.gamedata.GameDataDialogViewModel;
import app.poker.ui.ResourceLookup;
import app.repo.MelvarioRepo;
import app.repo.FirebaseAnalyticsTracker;

import auth.AuthService;

import io.brivalia.client.ui.widget.compose.StatType;

import javax.inject.Provider;

public final class StatFactoryImpl implements StatFactoryHolder.StatFactory {
    public final CallDispatcher dependencies;

    public StatFactoryImpl(CallDispatcher dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final GameDataDialogViewModel create(String name, String category, boolean flag, StatType statType) {
        // Each provider is queried on every create call, so whether view models share these
        // objects depends on how the providers are scoped.
        MelvarioRepo repository = (MelvarioRepo) ((Provider) this.dependencies.repositoryProvider).get();
        FirebaseAnalyticsTracker analyticsTracker = (FirebaseAnalyticsTracker) ((Provider) this.dependencies.analyticsTrackerProvider).get();
        AuthService authService = (AuthService) ((Provider) this.dependencies.authServiceProvider).get();
        ResourceLookup resources = (ResourceLookup) ((Provider) this.dependencies.resourcesProvider).get();
        // The four caller arguments come first in the constructor, followed by the four fetched
        // dependencies.
        return new GameDataDialogViewModel(name, category, flag, statType, repository, analyticsTracker, authService, resources);
    }
}
