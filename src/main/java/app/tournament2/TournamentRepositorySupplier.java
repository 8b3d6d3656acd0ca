/*
 * Defers building a TournamentLobbyHostViewModel. It keeps the module, the address and three
 * flags, and each invoke passes all of them unchanged to the module's factory. GameStateFactory
 * drops cacheFlag, so the factory alone decides which flags take effect.
 */
package app.tournament2;

import app.tournament.lobby.TournamentLobbyHostViewModel;

import io.brivalia.client.entities.TournamentAddress;

import kotlin.jvm.functions.Function0;

public final class TournamentRepositorySupplier implements Function0<TournamentLobbyHostViewModel> {
    public final GameStateModule factory;
    public final TournamentAddress address;
    public final boolean liveFlag;
    public final boolean cacheFlag;
    public final boolean resumeFlag;

    public TournamentRepositorySupplier(GameStateModule gameStateModule, TournamentAddress tournamentAddress, boolean liveFlag, boolean cacheFlag, boolean resumeFlag) {
        this.factory = gameStateModule;
        this.address = tournamentAddress;
        this.liveFlag = liveFlag;
        this.cacheFlag = cacheFlag;
        this.resumeFlag = resumeFlag;
    }

    @Override
    public final TournamentLobbyHostViewModel invoke() {
        return this.factory.factory.create(this.address, this.liveFlag, this.cacheFlag, this.resumeFlag);
    }
}
