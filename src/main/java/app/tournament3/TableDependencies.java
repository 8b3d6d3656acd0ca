/*
 * Holds five injection providers for tournament, resource, time, wallet and club services. Each is
 * stored exactly as given, and nothing here calls get().
 */
package app.tournament3;

import app.poker.ui.ResourceLookup;
import app.poker.ui.TimeProvider;
import app.repo.ClubRepo;
import app.repo.TournamentRepo;
import app.repo.WalletRepository;

import javax.inject.Provider;

public final class TableDependencies {
    /**
     * The field names do not describe the provided types, so map them by type: tableFlow gives
     * TournamentRepo and settingsFlow gives ClubRepo.
     */
    public final Provider<TournamentRepo> tableFlow;
    public final Provider<ResourceLookup> userFlow;
    public final Provider<TimeProvider> stakesFlow;
    public final Provider<WalletRepository> seatFlow;
    public final Provider<ClubRepo> settingsFlow;

    /**
     * Every parameter has a distinct Provider type, so passing arguments out of order fails to
     * compile.
     */
    public TableDependencies(Provider<TournamentRepo> tableFlow,
                             Provider<ResourceLookup> userFlow,
                             Provider<TimeProvider> stakesFlow,
                             Provider<WalletRepository> seatFlow,
                             Provider<ClubRepo> settingsFlow) {
        this.tableFlow = tableFlow;
        this.userFlow = userFlow;
        this.stakesFlow = stakesFlow;
        this.seatFlow = seatFlow;
        this.settingsFlow = settingsFlow;
    }
}
