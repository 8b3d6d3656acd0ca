/*
 * Implements LeagueFactory by taking a LeagueRepo and a ResourceLookup from the two providers in
 * LeagueDependencies and passing them, with the caller's arguments, into a new
 * CreateOrJoinLeagueViewModel.
 */
package melvario.league.createorjoin;

import app.poker.ui.ResourceLookup;

import app.repo.LeagueRepo;

import di.LeagueDependencies;

import javax.inject.Provider;

public final class LeagueFactoryImpl implements LeagueFactoryHolder.LeagueFactory {
    public final LeagueDependencies dependencies;

    public LeagueFactoryImpl(LeagueDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final CreateOrJoinLeagueViewModel createLeague(String leagueName, boolean replaceExisting) {
        LeagueDependencies deps = dependencies;
        // Both providers are asked on every call, so each view model gets what they hand out at
        // that moment.
        LeagueRepo leagueRepo = (LeagueRepo) ((Provider) deps.first).get();
        ResourceLookup resourceProvider = (ResourceLookup) ((Provider) deps.second).get();
        // The view model constructor takes replaceExisting before leagueName, the reverse of this
        // method's order.
        return new CreateOrJoinLeagueViewModel(replaceExisting, leagueName, leagueRepo, resourceProvider);
    }
}
