package app.clubdetails

import app.dates.DateFilters

suspend fun LeagueExportAction(
    viewModel: ExportDataDialogViewModel,
    allowedEmails: String,
    period: DatePeriod.Select
) {
    // League export identifies its source by the club's league id; null becomes an empty string.
    val sourceClubSid = viewModel.clubEmail.value ?: ""
    // The whole email field text is sent as one recipient entry.
    val recipients = listOf(allowedEmails)
    val timeSpan = DateFilters.toTimeSpan(period.startDate, period.endDate)
    viewModel.analyticsRepo.analyticsService.sendLeagueStatisticsReport(
        sourceClubSid,
        recipients,
        timeSpan
    )
}
