/*
 * Creates a league owned by the view model's club and turns each failure type into a different
 * piece of UI state: name input text, a failure dialog, a string resource in errorCodeState, or a
 * toast. loadingState is raised first and cleared in finally on every path.
 */
package melvario.league.createorjoin

import app.logout.showToast
import io.brivalia.client.R
import rpc.CommandFailure
import gazebo.leagues.LeaguesCountsFault
import gazebo.leagues.LeagueLoadFault
import gazebo.leagues.LeagueConnectionFault
import gazebo.leagues.LeagueNameFault

internal suspend fun CreateOrJoinLeagueViewModel.createLeague(leagueName: String) {
    try {
        loadingState.value = true
        val competitionKey = leagueRepo.leaguesApi.createLeague(ownerClubId = clubId, name = leagueName)
        // A null or blank key leaves isSubmitting unchanged and shows no error.
        if (!competitionKey.isNullOrBlank()) {
            isSubmitting.value = true
        }
    } catch (e: LeagueNameFault) {
        // A name fault with a null message writes an empty string into nameInput.
        nameInput.value = e.message ?: ""
    } catch (e: LeagueConnectionFault) {
        val errorMessage = resourceProvider.getString2(R.string.club_league_shared_list_no_connection_failure)
        dialogRequests.value = CreateOrJoinLeagueDialogDirections.actionToClubLeagueCreationFailed(
            error = errorMessage
        )
    } catch (e: LeaguesCountsFault) {
        // A counts fault with a null or empty message shows nothing to the user.
        e.message?.let {
            if (it.isNotEmpty()) {
                dialogRequests.value = CreateOrJoinLeagueDialogDirections.actionToClubLeagueCreationFailed(
                    error = it
                )
            }
        }
    } catch (e: LeagueLoadFault) {
        errorCodeState.value = R.string.club_league_shared_list_your_league_failed_to_load_futsal
    } catch (e: CommandFailure) {
        showToast(message = e.message ?: "Unknown IceException")
    } finally {
        loadingState.value = false
    }
}
