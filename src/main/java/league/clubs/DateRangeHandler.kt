/*
 * Handles callbacks by kind. Kind 0 takes a picked pair of start and end milliseconds, writes the
 * display texts and a custom period into the LeagueClubsDialog's view model, then ends loading.
 * Kind 1 hides a LottieAnimationView.
 */
package league.clubs

import android.view.View
import androidx.core.util.Pair
import app.extensions.LocaleProvider
import app.repo.PeriodFilter
import com.airbnb.lottie.LottieAnimationView
import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateRangeHandler(private val kind: Int, private val owner: Any) : (Any) -> Unit {
    override fun invoke(foo: Any) {
        when (kind) {
            0 -> {
                val dialog = owner as LeagueClubsDialog
                dialog.viewModel.let {
                    with(it) {
                        val startLong = (foo as Pair<Long, Long>).first
                        val endTimeLong = foo.second

                        val startDate = Date(startLong)
                        val endDate = Date(endTimeLong)

                        // Date.toString() prints in the English "EEE MMM dd HH:mm:ss zzz yyyy"
                        // form, so inputFormat reads it back. outputFormat then renders it in the
                        // current locale as day-name, day and month, e.g. "Mon, 05 Feb".
                        val inputFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
                        val outputFormat = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current())

                        try {
                            val parsedStartDate = inputFormat.parse(startDate.toString())
                            val parsedEndTimeDate = inputFormat.parse(endDate.toString())

                            val formattedStartDate = parsedStartDate?.let { outputFormat.format(it) }
                            val formattedEndTimeDate = parsedEndTimeDate?.let { outputFormat.format(it) }

                            // The texts and the period are updated together only when both dates
                            // formatted. Otherwise the old values stay and only a message is
                            // printed.
                            if (formattedStartDate != null && formattedEndTimeDate != null) {
                                startWeekText.value = formattedStartDate
                                endWeekText.value = formattedEndTimeDate
                                periodState.value = PeriodFilter.CustomPeriod(from = startDate, to = endDate)
                            } else {
                                println("Error: Formatting failed")
                            }
                        } catch (e: ParseException) {
                            println("Error: ${e.message}")
                        }
                    }
                }
                // This runs after the try, so loading is cleared even when a ParseException was
                // caught.
                dialog.viewModel.isLoading4.value = false
            }
            1 -> {
                (owner as LottieAnimationView).setVisibility(View.INVISIBLE)
            }
            // The other kind (Compose's snapshot observer recording a read, scrambled `W.w_2`) is not handled here.
        }
    }
}
