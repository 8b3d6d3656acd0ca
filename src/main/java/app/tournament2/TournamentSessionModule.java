/*
 * Holds the Factory for late-registration view models and wraps it for the dialog. create returns
 * a ProviderViewModelFactory around a SecondaryEntrySupplier that keeps this module, so a view
 * model is only built when that supplier is invoked, and each time through factory.
 */
package app.tournament2;

import androidx.lifecycle.ViewModelProvider;
import app.tournament.latereg.LateRegDialogArgs;
import app.viewmodel.ProviderViewModelFactory;

import app.tournament.latereg.LateRegistrationViewModel;

import io.brivalia.client.entities.TournamentAddress;

public final class TournamentSessionModule {
    public final Factory factory;

    public interface Factory {
        LateRegistrationViewModel create(TournamentAddress tournamentAddress, String gameTypeId);
    }

    public TournamentSessionModule(Factory factory) {
        this.factory = factory;
    }

    /**
     * The late-registration dialog's view-model factory; the current area id goes in as the game
     * type id.
     */
    public final ViewModelProvider.Factory create(LateRegDialogArgs args) {
        return new ProviderViewModelFactory<>(new SecondaryEntrySupplier(this, args.getTournamentAddress(), args.getCurrentAreaId()));
    }
}
