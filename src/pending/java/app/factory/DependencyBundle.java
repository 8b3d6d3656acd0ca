package app.factory;

import auth.AuthService;

import app.repo.MelvarioRepo;

import app.poker.ui.ErrorHandler;

import app.clubmembers.MemberStatsMapperFactory;

/**
 * Holds the providers handed to each new view model, so each create call reads them fresh instead
 * of caching instances.
 */
public final class DependencyBundle {
    public final za.a_2<MelvarioRepo> sessionProvider;
    public final za.a_2<ErrorHandler> protocolProvider;
    public final za.a_2<AuthService> configProvider;
    public final MemberStatsMapperFactory cryptoProvider;

    /**
     * Arguments are stored unchecked; a null provider fails only when a view model is created.
     */
    public DependencyBundle(za.a_2 sessionProvider, za.a_2 protocolProvider, za.a_2 configProvider, MemberStatsMapperFactory cryptoProvider) {
        this.sessionProvider = sessionProvider;
        this.protocolProvider = protocolProvider;
        this.configProvider = configProvider;
        this.cryptoProvider = cryptoProvider;
    }
}
