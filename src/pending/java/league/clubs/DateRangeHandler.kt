package league.clubs

import android.view.View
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
                        // The pair holds start and end as epoch milliseconds.
                        val startLong = (foo as l1.b_2<Long, Long>).a
                        val endTimeLong = foo.b

                        val startDate = Date(startLong)
                        val endDate = Date(endTimeLong)

                        // The input pattern matches the default Date.toString() form, so each date
                        // goes through text and back before being shown in the current locale,
                        // e.g. "Mon, 03 Jun".
                        val inputFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH)
                        val outputFormat = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current())

                        try {
                            val parsedStartDate = inputFormat.parse(startDate.toString())
                            val parsedEndTimeDate = inputFormat.parse(endDate.toString())

                            val formattedStartDate = parsedStartDate?.let { outputFormat.format(it) }
                            val formattedEndTimeDate = parsedEndTimeDate?.let { outputFormat.format(it) }

                            // The texts and period are updated together or not at all, so a failed
                            // parse leaves the previous selection unchanged.
                            if (formattedStartDate != null && formattedEndTimeDate != null) {
                                startWeekText.value = formattedStartDate
                                endWeekText.value = formattedEndTimeDate
                                periodState.value = PeriodFilter.CustomPeriod(startDate = startDate, endDate = endDate)
                            } else {
                                println("Error: Formatting failed")
                            }
                        } catch (e: ParseException) {
                            println("Error: ${e.message}")
                        }
                    }
                }
                // Loading is cleared on every path, including a parse failure.
                dialog.viewModel.isLoading4.value = false
            }
            1 -> {
                (owner as LottieAnimationView).setVisibility(View.INVISIBLE)
            }
            else -> {
                val observer = owner as W.w_2
                // The recorded-scope map is read and changed only while holding g.
                synchronized(observer.g) {
                    val scopeMap = observer.i!!
                    val currentScope = scopeMap.b!!
                    val token = scopeMap.d
                    var recorded = scopeMap.c
                    // The record set is created lazily on first use and registered under the
                    // current scope before the value is recorded.
                    if (recorded == null) {
                        recorded = s.E_2<Any>(null)
                        scopeMap.c = recorded
                        scopeMap.f.m(currentScope, recorded)
                    }
                    scopeMap.c(foo, token, currentScope, recorded)
                }
            }
        }
    }
}
