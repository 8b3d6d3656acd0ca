/*
 * Sends a transactions report for the view model's club, wrapped as a ClubEntity, to the email
 * string over the selected period.
 */
package app.clubdetails

import app.analytics.model.ClubEntity
import app.dates.DateFilters

suspend fun TransactionExportAction(
    viewModel: ExportDataDialogViewModel,
    allowedEmails: String,
    period: DatePeriod.Select
) {
    val souceEntity = ClubEntity(viewModel.clubId)
    // The whole email field becomes one list entry and is not split into separate addresses.
    val recipients = listOf(allowedEmails)
    val timeSpan = DateFilters.toTimeSpan(period.startDate, period.endDate)
    viewModel.analyticsRepo.analyticsService.sendTransactionsReport(
        souceEntity,
        recipients,
        timeSpan
    )
}
