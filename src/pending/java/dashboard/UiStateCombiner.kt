/*
 * Builds an ExportDataDialogViewModel from a period-role pair and two nested totals tuples. Each
 * Long value goes through TimeFormatter, with useTwoDecimalsRake set to true for playerRake and
 * fee and false for rake and memberRake.
 */
package dashboard

import app.clubdetails.DatePeriod
import app.extensions.TimeFormatter
import io.brivalia.client.repo.UserRole

object UiStateCombiner {
    /**
     * Values are read by position, not by name. From firstTotals, the first part is rake and the
     * triple gives playersCount, playerRake and membersCount. From secondTotals, the first part is
     * fee and the triple gives playersFee, memberRake and membersFee.
     */
    operator fun invoke(periodAndRole: Pair<DatePeriod, UserRole>, firstTotals: Pair<Long, Triple<Int, Long, Int>>, secondTotals: Pair<Long, Triple<Int, Long, Int>>) =
            ExportDataDialogViewModel(
                selectedPeriod = periodAndRole.first,
                userRole = periodAndRole.second,
                playersCount = firstTotals.second.first,
                playerRake =
                    TimeFormatter.format(
                        useTwoDecimalsRake = true,
                        rake = firstTotals.second.second,
                    ),
                rake = TimeFormatter.format(useTwoDecimalsRake = false, rake = firstTotals.first),
                membersCount = firstTotals.second.third,
                playersFee = secondTotals.second.first,
                memberRake =
                    TimeFormatter.format(
                        useTwoDecimalsRake = false,
                        rake = secondTotals.second.second,
                    ),
                fee = TimeFormatter.format(useTwoDecimalsRake = true, rake = secondTotals.first),
                membersFee = secondTotals.second.third,
            )
}
