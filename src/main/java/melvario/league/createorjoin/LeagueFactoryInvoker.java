/*
 * Holds a factory holder, a league name and a replace flag so that a CreateOrJoinLeagueViewModel
 * is built only when invoke runs; each call asks the holder's factory for a new one.
 */
package melvario.league.createorjoin;

import kotlin.jvm.functions.Function0;

public final class LeagueFactoryInvoker implements Function0 {
    public final LeagueFactoryHolder factory;
    public final boolean replaceExisting;
    public final String leagueName;

    public LeagueFactoryInvoker(LeagueFactoryHolder factory, boolean replaceExisting, String leagueName) {
        this.factory = factory;
        this.replaceExisting = replaceExisting;
        this.leagueName = leagueName;
    }

    @Override
    public final Object invoke() {
        LeagueFactoryHolder f = factory;
        return ((LeagueFactoryHolder.LeagueFactory)f.factory).createLeague(leagueName, replaceExisting);
    }
}
