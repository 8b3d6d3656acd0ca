/*
 * Defers building a LateRegistrationViewModel. It keeps the module, address and name, and each
 * invoke asks the module's factory for a new instance, with name going in as the game type id.
 */
package app.tournament2;

import app.tournament.latereg.LateRegistrationViewModel;

import io.brivalia.client.entities.TournamentAddress;

import kotlin.jvm.functions.Function0;

public final class SecondaryEntrySupplier implements Function0<LateRegistrationViewModel> {
    public final TournamentSessionModule factory;
    public final TournamentAddress address;
    public final String name;

    public SecondaryEntrySupplier(TournamentSessionModule tournamentSessionModule, TournamentAddress tournamentAddress, String name) {
        this.factory = tournamentSessionModule;
        this.address = tournamentAddress;
        this.name = name;
    }

    @Override
    public final LateRegistrationViewModel invoke() {
        return this.factory.factory.create(this.address, this.name);
    }
}
