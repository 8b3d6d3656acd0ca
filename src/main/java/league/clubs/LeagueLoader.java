/*
 * Defers building a LeagueClubDetailDialogViewModel: it stores the league, club and season ids
 * and, on invoke, passes them in that order to the holder's LeagueLoaderCreator.
 */
package league.clubs;

public final class LeagueLoader implements kotlin.jvm.functions.Function0<LeagueClubDetailDialogViewModel> {
    public final LeagueLoaderHolder factory;
    public final String leagueId;
    public final String clubId;
    public final String seasonId;

    public LeagueLoader(LeagueLoaderHolder loader, String leagueId, String clubId, String seasonId) {
        this.factory = loader;
        this.leagueId = leagueId;
        this.clubId = clubId;
        this.seasonId = seasonId;
    }

    @Override
    public final LeagueClubDetailDialogViewModel invoke() {
        // Each invoke asks the creator again.
        return factory.creator.createLoader(leagueId, clubId, seasonId);
    }
}
