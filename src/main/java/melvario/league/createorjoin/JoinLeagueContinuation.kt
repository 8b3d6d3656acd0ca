/*
 * Sends a join request for the entered code and, once the call returns without throwing, opens the
 * join-request dialog. Join faults go to joinErrorCodeState, kept apart from creation's
 * errorCodeState.
 */
package melvario.league.createorjoin

import app.logout.showToast
import io.brivalia.client.R
import rpc.CommandFailure
import gazebo.leagues.LeagueLoadFault
import gazebo.leagues.ClubAlreadyOwnsLeagueFault

internal suspend fun CreateOrJoinLeagueViewModel.joinLeague(joinCode: String) {
    try {
        loadingState.value = true
        // A null clubId is sent as an empty string, so the request is still made.
        leagueRepo.leaguesApi.joinLeague(leagueDisplayId = joinCode, clubId = clubId.orEmpty())
        dialogRequests.value = CreateOrJoinLeagueDialogDirections.actionToJoinLeagueRequestDialog(joinCode)
    } catch (e: ClubAlreadyOwnsLeagueFault) {
        joinErrorCodeState.value =
            R.string.club_league_create_join_league_error_club_already_owns_league
    } catch (e: LeagueLoadFault) {
        joinErrorCodeState.value =
            R.string.club_league_shared_list_your_league_failed_to_load_futsal
    } catch (e: CommandFailure) {
        showToast(message = e.message ?: "Unknown IceException")
    } finally {
        loadingState.value = false
    }
}
