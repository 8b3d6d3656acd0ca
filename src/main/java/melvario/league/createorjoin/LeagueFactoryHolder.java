/*
 * Wraps a LeagueFactory, whose single method builds a CreateOrJoinLeagueViewModel from a league
 * name and a replace flag.
 */
package melvario.league.createorjoin;

public final class LeagueFactoryHolder {
    public final LeagueFactory factory;

    public interface LeagueFactory {
        CreateOrJoinLeagueViewModel createLeague(String leagueName, boolean replaceExisting);
    }

    public LeagueFactoryHolder(LeagueFactory factory) {
        this.factory = factory;
    }
}
