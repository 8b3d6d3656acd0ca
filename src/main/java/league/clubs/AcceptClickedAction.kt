/*
 * Approves a club's join request for the view model's league, raising its loading flag during the
 * call and sending the two caught failure types to a dialog or a toast.
 */
package league.clubs

import app.logout.showToast
import app.nav.actions.NavigationActions
import gazebo.leagues.LeaguesCountsFault
import rpc.CommandFailure

suspend fun LeagueClubsDialogViewModel.acceptClicked(clubId: String) {
  try {
    loadingState.value = true
    leagueRepo.leaguesApi.approveJoinRequest(clubId = clubId, leagueId = leagueId)
  } catch (e: LeaguesCountsFault) {
    // A league-counts fault with no message shows nothing.
    if (!e.message.isNullOrEmpty())
      dialogRequests.value = NavigationActions.GamesNotFinishedAction(e.message ?: "")
  } catch (e: CommandFailure) {
    showToast(e.message ?: "Unknown IceException")
  } finally {
    loadingState.value = false
  }
}
