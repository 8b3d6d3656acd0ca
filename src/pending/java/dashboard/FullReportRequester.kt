package dashboard

import io.brivalia.client.ui.clubs.melvario.clubdetails.ReportType
import navgraph.NavGraphDirections

fun interface FullReportRequester {
    operator fun invoke()

    companion object {
        fun fullReportRequester(dashboardViewModel: DashboardViewModel): FullReportRequester {
            // Publishes an export action for this club with the FULL report type; observers of
            // navigationActions perform the navigation.
            return FullReportRequester {
                dashboardViewModel.navigationActions.value =
                    NavGraphDirections.ExportDataAction(dashboardViewModel.clubId, ReportType.FULL)
            }
        }
    }
}
