/*
 * Holds eight injection providers for error handling, table creation, lobby sharing, resources,
 * areas, authentication, analytics and sticker state. Each is assigned one-to-one from the
 * constructor, and none is resolved here.
 */
package app.tournament3;

import app.poker.ui.ErrorHandler;
import app.poker.ui.ResourceLookup;
import app.repo.AreaRepo;
import app.repo.CreateTableRepo;
import app.shareable.ShareableLobbyService;
import app.repo.FirebaseAnalyticsTracker;
import app.repo.StickerState;

import auth.AuthService;

import javax.inject.Provider;

public final class TournamentDependencies {
    public final Provider<ErrorHandler> errorFlow;
    /**
     * The field names do not describe the provided types: clockSource supplies CreateTableRepo,
     * dateFormatter supplies ShareableLobbyService, and currencyFlow supplies AuthService.
     */
    public final Provider<CreateTableRepo> clockSource;
    public final Provider<ShareableLobbyService> dateFormatter;
    public final Provider<ResourceLookup> locationFlow;
    public final Provider<AreaRepo> blindsFlow;
    public final Provider<AuthService> currencyFlow;
    public final Provider<FirebaseAnalyticsTracker> statusFlow;
    public final Provider<StickerState> sessionFlow;

    /**
     * Each parameter has its own Provider type, so swapping two arguments is a compile error
     * rather than a silent mix-up.
     */
    public TournamentDependencies(Provider<ErrorHandler> errorFlow,
                                  Provider<CreateTableRepo> clockSource,
                                  Provider<ShareableLobbyService> dateFormatter,
                                  Provider<ResourceLookup> locationFlow,
                                  Provider<AreaRepo> blindsFlow,
                                  Provider<AuthService> currencyFlow,
                                  Provider<FirebaseAnalyticsTracker> statusFlow,
                                  Provider<StickerState> sessionFlow) {
        this.errorFlow = errorFlow;
        this.clockSource = clockSource;
        this.dateFormatter = dateFormatter;
        this.locationFlow = locationFlow;
        this.blindsFlow = blindsFlow;
        this.currencyFlow = currencyFlow;
        this.statusFlow = statusFlow;
        this.sessionFlow = sessionFlow;
    }
}
