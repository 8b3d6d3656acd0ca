package app.poker.ui

import app.clubs2.Timespan
import app.clubs2.UpToNow
import app.repo.PeriodFilter
import app.repo.periodStart
import app.util.formatDate
import melvario.members.details.DateInterval

/** The period as a stats query's timespan: from its first moment (0 for the whole history) on. */
fun PeriodFilter.toTimespan(): Timespan = UpToNow(periodStart(this) ?: 0L)

/** The period's first day and its last (today, or a chosen range's end), as the members tab shows them. */
fun PeriodFilter.toDateRange(): DateInterval =
    DateInterval(formatDate(periodStart(this) ?: 0L), formatDate((this as? PeriodFilter.CustomPeriod)?.to?.time ?: System.currentTimeMillis()))
