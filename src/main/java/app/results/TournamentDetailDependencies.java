/*
 * Gathers the five providers that the tournament detail tab's view model is built from. The
 * constructor only stores each one in a public final field and never calls get(), so no
 * repository, service or lookup is made until a caller asks a provider for it.
 */
package app.results;

import javax.inject.Provider;

import app.poker.ui.ResourceLookup;
import app.poker.ui.TimeProvider;
import app.repo.AreaRepo;
import app.repo.TournamentRepo;
import auth.AuthService;

/**
 * Holds the providers of what the tournament detail tab's view model is built with.
 */
public final class TournamentDetailDependencies {
    public final Provider<TournamentRepo> tournamentRepoProvider;
    public final Provider<AreaRepo> areaRepoProvider;
    public final Provider<AuthService> authServiceProvider;
    /**
     * Despite its name, this holds a Provider of TimeProvider, not the clock itself; callers must
     * call get() to reach it.
     */
    public final Provider<TimeProvider> timeProvider;
    public final Provider<ResourceLookup> resourceLookupProvider;

    public TournamentDetailDependencies(Provider<TournamentRepo> tournamentRepoProvider, Provider<AreaRepo> areaRepoProvider,
                                        Provider<AuthService> authServiceProvider, Provider<TimeProvider> timeProvider,
                                        Provider<ResourceLookup> resourceLookupProvider) {
        this.tournamentRepoProvider = tournamentRepoProvider;
        this.areaRepoProvider = areaRepoProvider;
        this.authServiceProvider = authServiceProvider;
        this.timeProvider = timeProvider;
        this.resourceLookupProvider = resourceLookupProvider;
    }
}
