package dashboard

import app.nav.actions.NavigationActions
import io.brivalia.client.ui.clubs.melvario.clubdetails.ReportType

fun interface FullReportRequester {
    operator fun invoke()

    companion object {
        fun fullReportRequester(dashboardViewModel: DashboardViewModel): FullReportRequester {
            // Publishes an export action for this club with the FULL report type; observers of
            // the dialog requests perform the navigation.
            return FullReportRequester {
                dashboardViewModel.setDialogRequest(
                    NavigationActions.ExportDataAction(dashboardViewModel.clubId, ReportType.FULL))
            }
        }
    }
}
