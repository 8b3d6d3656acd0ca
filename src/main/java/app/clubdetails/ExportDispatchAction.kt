/*
 * Picks the report request that matches the view model's report type and sends it for the selected
 * date period, then marks the dialog as submitted.
 */
package app.clubdetails

import io.brivalia.client.ui.clubs.melvario.clubdetails.ReportType

suspend fun ExportDispatchAction(viewModel: ExportDataDialogViewModel) {
    // Anything other than a concrete Select period exits here, so nothing is sent and isSubmitting
    // stays unchanged.
    val period = viewModel.dateRange.value as? DatePeriod.Select ?: return

    val allowedEmails = viewModel.emailField.value ?: ""
    when (viewModel.reportType) {
        // CLUB and FULL send the same club report.
        ReportType.CLUB, ReportType.FULL -> ClubExportAction(viewModel, allowedEmails, period)
        ReportType.TRANSACTION -> TransactionExportAction(
            viewModel,
            allowedEmails,
            period
        )
        ReportType.LEAGUE -> LeagueExportAction(viewModel, allowedEmails, period)
    }
    // This is set only after the chosen request returns, so an exception thrown by the request
    // leaves it false.
    viewModel.isSubmitting.value = true
}
