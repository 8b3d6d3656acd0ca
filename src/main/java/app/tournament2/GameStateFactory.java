/*
 * Builds the tournament lobby host view model for GameStateModule. Each time create runs, it fills
 * the view model's six service arguments with fresh get calls on the providers held by
 * MembersAdapter.
 */
package app.tournament2;

import app.tournament.lobby.MembersAdapter;
import app.tournament.lobby.TournamentLobbyHostViewModel;

import io.brivalia.client.entities.TournamentAddress;

public final class GameStateFactory implements GameStateModule.Factory {
    public final MembersAdapter components;

    public GameStateFactory(MembersAdapter membersAdapter) {
        this.components = membersAdapter;
    }

    @Override
    public final TournamentLobbyHostViewModel create(TournamentAddress address, boolean liveFlag, boolean cacheFlag, boolean resumeFlag) {
        // The constructor takes, in order: address, liveFlag, resumeFlag, then the six provided
        // services.
        MembersAdapter dependencies = this.components;
        // The cache flag is not passed on.
        return new TournamentLobbyHostViewModel(address, liveFlag, resumeFlag, dependencies.tournamentRepoProvider.get(), dependencies.errorHandlerProvider.get(), dependencies.walletRepositoryProvider.get(), dependencies.ongoingGamesManagerProvider.get(), dependencies.resourceLookupProvider.get(), dependencies.areaRepoProvider.get());
    }
}
