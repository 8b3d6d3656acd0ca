/*
 * Constructor arguments are stored unchanged in public final fields, which the view model factory
 * reads on every create call.
 */
package dashboard;

import app.repo.ClubRepo;
import app.repo.MelvarioRepo;
import app.repo.LeagueRepo;
import app.repo.LobbyRepoFactory;
import app.repo.OngoingGamesManager;
import app.repo.WalletRepository;

import auth.AuthService;

import app.poker.ui.ResourceLookup;

import javax.inject.Provider;

// Providers of the dependencies needed to build a DashboardViewModel.
public final class DashboardDependencies {
    public final Provider<MelvarioRepo> repositoryProvider;
    /**
     * Field names do not follow the provided types: clubProvider supplies LeagueRepo and
     * leagueProvider supplies ClubRepo. Likewise, userProvider, statsProvider and seasonProvider
     * supply AuthService, WalletRepository and OngoingGamesManager.
     */
    public final Provider<LeagueRepo> clubProvider;
    public final Provider<ClubRepo> leagueProvider;
    public final Provider<AuthService> userProvider;
    public final Provider<WalletRepository> statsProvider;
    public final Provider<OngoingGamesManager> seasonProvider;
    /**
     * Not a Provider; the factory calls its get and casts the result to LobbyRepo.
     */
    public final LobbyRepoFactory dispatcher;
    public final Provider<ResourceLookup> reportProvider;

    /**
     * Arguments map to fields by position, so callers must pass them in field declaration order.
     */
    public DashboardDependencies(
            Provider<MelvarioRepo> provider,
            Provider<LeagueRepo> provider2,
            Provider<ClubRepo> provider3,
            Provider<AuthService> provider4,
            Provider<WalletRepository> provider5,
            Provider<OngoingGamesManager> provider6,
            LobbyRepoFactory dispatcher,
            Provider<ResourceLookup> provider8
    ) {
        repositoryProvider = provider;
        clubProvider = provider2;
        leagueProvider = provider3;
        userProvider = provider4;
        statsProvider = provider5;
        seasonProvider = provider6;
        this.dispatcher = dispatcher;
        reportProvider = provider8;
    }
}
