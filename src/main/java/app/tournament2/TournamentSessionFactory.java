/*
 * Implements TournamentSessionModule.Factory. Each create builds a LateRegistrationViewModel from
 * the address and game type id, with the tournament repo and error handler fetched at that call
 * from the providers in LateRegistrationDependencies.
 */
package app.tournament2;

import app.tournament.latereg.LateRegistrationDependencies;
import app.tournament.latereg.LateRegistrationViewModel;

import io.brivalia.client.entities.TournamentAddress;

public final class TournamentSessionFactory implements TournamentSessionModule.Factory {
    public final LateRegistrationDependencies components;

    public TournamentSessionFactory(LateRegistrationDependencies lateRegistrationDependencies) {
        this.components = lateRegistrationDependencies;
    }

    @Override
    public final LateRegistrationViewModel create(TournamentAddress address, String gameTypeId) {
        LateRegistrationDependencies dependencies = this.components;
        return new LateRegistrationViewModel(address, gameTypeId, dependencies.tournamentRepoProvider.get(), dependencies.errorHandlerProvider.get());
    }
}
