/*
 * Sends a club statistics report for the view model's club, addressed to the given email string,
 * covering the selected start and end dates.
 */
package app.clubdetails

import app.dates.DateFilters

suspend fun ClubExportAction(
    viewModel: ExportDataDialogViewModel,
    allowedEmails: String,
    period: DatePeriod.Select
) {
    val recipients = listOf(allowedEmails)
    val timeSpan = DateFilters.toTimeSpan(period.startDate, period.endDate)
    viewModel.analyticsRepo.analyticsService.sendClubStatisticsReport(
        viewModel.clubId,
        recipients,
        timeSpan
    )
}
