/*
 * When isStopLossSelected is false the club is suspended in the league; when true it is
 * reactivated, both through leaguesApi.
 */
package league.clubs

class SuspendClubClick(private val viewModel: LeagueClubDetailDialogViewModel) {
    suspend fun run() {
        val leagueRepo = viewModel.leagueRepo
        if (!viewModel.isStopLossSelected.value) {
            leagueRepo.leaguesApi.suspendClub(leagueId = viewModel.leagueId, clubId = viewModel.clubId)
        } else {
            leagueRepo.leaguesApi.reactivateClub(leagueId = viewModel.leagueId, clubId = viewModel.clubId)
        }
    }
}
