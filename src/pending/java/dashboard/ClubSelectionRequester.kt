package dashboard

import navgraph.NavGraphDirections

fun interface ClubSelectionRequester {
    operator fun invoke()

    companion object {
        fun clubSelectionRequester(dashboardViewModel: DashboardViewModel): ClubSelectionRequester {
            return ClubSelectionRequester {
                // With no balance state there is no navigation; otherwise the state itself is the
                // action argument.
                dashboardViewModel.balanceState.value?.let {
                    dashboardViewModel.navigationActions.value = NavGraphDirections.LeagueClubsAction(it)
                }
            }
        }
    }
}
