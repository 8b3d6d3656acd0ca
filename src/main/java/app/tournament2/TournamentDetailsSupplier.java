/*
 * Defers building a TournamentDetailViewModel. It keeps the module and address, and each invoke
 * asks the module's factory for a new instance. TournamentStateModule.create hands it to a
 * ProviderViewModelFactory.
 */
package app.tournament2;

import app.results.TournamentDetailViewModel;

import io.brivalia.client.entities.TournamentAddress;

import kotlin.jvm.functions.Function0;

public final class TournamentDetailsSupplier implements Function0<TournamentDetailViewModel> {
    public final TournamentStateModule factory;
    public final TournamentAddress address;

    public TournamentDetailsSupplier(TournamentStateModule tournamentStateModule, TournamentAddress tournamentAddress) {
        this.factory = tournamentStateModule;
        this.address = tournamentAddress;
    }

    @Override
    public final TournamentDetailViewModel invoke() {
        return this.factory.factory.create(this.address);
    }
}
