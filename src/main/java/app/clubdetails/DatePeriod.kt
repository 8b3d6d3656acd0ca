/*
 * Models the date filter choices: three fixed periods, or a chosen start and end date.
 */
package app.clubdetails

import java.util.Date

sealed interface DatePeriod {
    data object Today : DatePeriod
    data object Yesterday : DatePeriod
    data object LastWeek : DatePeriod
    data class Select(val startDate: Date, val endDate: Date) : DatePeriod
}
