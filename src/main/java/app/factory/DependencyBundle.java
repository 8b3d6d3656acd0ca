/*
 * Groups the injected sources a creator reads when it builds a view model: three providers, for
 * the repository, the error handler and the auth service, plus a factory for the stats mapper.
 */
package app.factory;

import auth.AuthService;

import app.repo.MelvarioRepo;

import app.poker.ui.ErrorHandler;

import app.clubmembers.MemberStatsMapperFactory;

public final class DependencyBundle {
    public final javax.inject.Provider<MelvarioRepo> sessionProvider;
    public final javax.inject.Provider<ErrorHandler> protocolProvider;
    public final javax.inject.Provider<AuthService> configProvider;
    public final MemberStatsMapperFactory cryptoProvider;

    /**
     * The providers arrive as raw types and are stored into typed fields unchecked, so a wrong
     * element type shows up only when a get() result is used as the declared type.
     */
    public DependencyBundle(javax.inject.Provider sessionProvider, javax.inject.Provider protocolProvider, javax.inject.Provider configProvider, MemberStatsMapperFactory cryptoProvider) {
        this.sessionProvider = sessionProvider;
        this.protocolProvider = protocolProvider;
        this.configProvider = configProvider;
        this.cryptoProvider = cryptoProvider;
    }
}
