/*
 * Supplies a ClubListAdapter wired to four handlers; every handler except ActionInvoker receives
 * the LeagueClubsDialog, so three of them are tied to that dialog.
 */
package league.clubs;

import app.melvario.league.ClubListAdapter;

import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog;

public final class LeagueClubsViewModelProvider implements kotlin.jvm.functions.Function0<ClubListAdapter> {
    public final LeagueClubsDialog dialog;

    public LeagueClubsViewModelProvider(LeagueClubsDialog d) {
        this.dialog = d;
    }

    @Override
    public final ClubListAdapter invoke() {
        LeagueClubsDialog d = this.dialog;
        // Nothing is cached here, so two invoke calls give two separate adapters.
        return new ClubListAdapter(
                new ActionInvoker(0),
                new ClubIdHandler(0, d),
                new LeagueMessageHandler(0, d),
                new ClubNameHandler(0, d)
        );
    }
}
