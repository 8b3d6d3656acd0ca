/*
 * Holds the LeagueLoaderCreator that LeagueLoader calls to turn league, club and season ids into a
 * LeagueClubDetailDialogViewModel.
 */
package league.clubs;

public final class LeagueLoaderHolder {
    public final LeagueLoaderCreator creator;

    public LeagueLoaderHolder(LeagueLoaderCreator loaderCreator) {
        this.creator = loaderCreator;
    }

    public interface LeagueLoaderCreator {
        LeagueClubDetailDialogViewModel createLoader(String leagueId, String clubId, String seasonId);
    }
}
