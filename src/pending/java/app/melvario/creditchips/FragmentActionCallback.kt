/*
 * Dispatches one-argument callbacks from several fragments by a fixed kind. Kind 0 requests the
 * new player credit dialog for a clicked member, and kind 1 turns a picked date range into the
 * transactions screen's label and bounds. Kind 2 passes a chosen sticker up the fragment tree as a
 * fragment result, and any other kind launches a member lookup job for a query. The argument and
 * the fragment are cast to the types each kind expects, so a wrong pairing throws a
 * ClassCastException.
 */
package app.melvario.creditchips

import androidx.constraintlayout.core.widgets.analyzer.k_2
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import font.CoroutineDispatchers
import app.extensions.LocaleProvider
import app.factory.OnMemberClickedJob
import app.nav.actions.NavigationActions
import app.sticker.StickerFragment
import io.brivalia.client.ui.clubs.melvario.agents.newmember.MelvaRioNewAgentMemberDialogFragment
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersFragment
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem
import io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class FragmentActionCallback(
    private val kind: Int, private val fragment: Fragment,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val member = p1 as ClubMembersItem.ClubMember
                val viewModel = (fragment as MelvaRioMembersFragment).getViewModel()
                viewModel.dialogRequests.emit(
                    NavigationActions.NewPlayerCreditAction(
                        member.id, member.name, viewModel.clubId
                    )
                )
            }
            1 -> {
                // The pair holds start and end times in epoch milliseconds, and each one becomes a
                // Date.
                val pair = p1 as Pair<Long, Long>
                val viewModel = (fragment as TransactionsFragment).getViewModel()
                val getFirst = pair.first
                val date = Date(getFirst)
                val getSecond = pair.second
                val date2 = Date(getSecond)
                // Re-parses the default Date.toString() output to build the range label
                val simpleDateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
                // The output pattern gives a short weekday, day and month in the current locale,
                // so the label reads as 'EEE, dd MMM - EEE, dd MMM'.
                val simpleDateFormat2 = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current())
                try {
                    val parse = simpleDateFormat.parse(date.toString())
                    val parse2 = simpleDateFormat.parse(date2.toString())
                    val format = if (parse != null) simpleDateFormat2.format(parse) else null
                    val format2 = if (parse2 != null) simpleDateFormat2.format(parse2) else null
                    // The view model is updated only when both ends format. Otherwise a message is
                    // printed and the view model's state stays as it was.
                    if (format != null && format2 != null) {
                        val sb = StringBuilder()
                        sb.append(format)
                        sb.append(" - ")
                        sb.append(format2)
                        val t = sb.toString()
                        viewModel.monthLabel.value = t
                        // Start and end are also stored as local dates in the system time zone,
                        // apart from the label.
                        viewModel.monthStart.value = date.toInstant().atZone(
                            ZoneId.systemDefault()
                        ).toLocalDate()
                        viewModel.monthEnd.value = date2.toInstant().atZone(
                            ZoneId.systemDefault()
                        ).toLocalDate()
                        // The selected month is set to today's date, not to the month of the
                        // picked range.
                        viewModel.selectedMonth = LocalDate.now()
                    } else {
                        println("Error: Formatting failed")
                    }
                } catch (e: ParseException) {
                    // A parse failure is only printed and does not reach the view model.
                    val message = e.message
                    println(k_2.a("Error: ", message))
                }
            }
            2 -> {
                // The result is set on the fragment manager above the sticker fragment's
                // grandparent. If either parent is missing, no result is set.
                val sticker = p1 as app.stickers.Sticker
                (fragment as StickerFragment).parentFragment
                    ?.parentFragment
                    ?.parentFragmentManager
                    ?.setFragmentResult(
                        "DIALOG_STICKER_RESULT_ID",
                        bundleOf(
                            "STICKER_RESULT_STICKER_URI" to sticker.stickerUri,
                        ),
                    )
            }
            else -> {
                val query = p1 as String
                val viewModel = (fragment as MelvaRioNewAgentMemberDialogFragment).getViewModel()
                // The lookup runs in the view model's scope with a context built from its error
                // handler, so the callback returns without waiting for it.
                viewModel.viewModelScope.launch(
                    CoroutineDispatchers.dispatcher(viewModel.errorHandler),
                    block = OnMemberClickedJob(viewModel, query),
                )
            }
        }
        return Unit
    }
}
