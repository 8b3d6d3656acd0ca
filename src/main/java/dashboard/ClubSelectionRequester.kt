package dashboard

import app.nav.actions.NavigationActions

fun interface ClubSelectionRequester {
    operator fun invoke()

    companion object {
        fun clubSelectionRequester(dashboardViewModel: DashboardViewModel): ClubSelectionRequester {
            return ClubSelectionRequester {
                // With no league there is no navigation; otherwise its id is the action argument.
                dashboardViewModel.clubState.value?.leagueId?.let {
                    dashboardViewModel.setDialogRequest(NavigationActions.LeagueClubsAction(it))
                }
            }
        }
    }
}
