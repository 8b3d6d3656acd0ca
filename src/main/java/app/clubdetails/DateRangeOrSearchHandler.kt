/*
 * Routes a single value from a bottom sheet by index. Index 0 reads it as a pair of
 * epoch-millisecond numbers, sets that date range on the league details view model and clears its
 * refresh flag. Any other index stores the value as the add-manager search text.
 */
package app.clubdetails

import androidx.core.util.Pair as RangePair
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.brivalia.client.ui.clubs.melvario.clubdetails.LeagueDetailsBottomSheetFragment
import io.brivalia.client.ui.clubs.melvario.managers.addmanager.AddManagerBottomSheetDialog
import java.util.Date

class DateRangeOrSearchHandler(
    val dialog: BottomSheetDialogFragment,
    val index: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        // The runtime type of both the dialog and the value must match the index, or the casts
        // throw.
        when (index) {
            0 -> (dialog as LeagueDetailsBottomSheetFragment).viewModel
                .setDateRange(Date(((value as RangePair<*, *>).first as Number).toLong()), Date((value.second as Number).toLong()))
                .also { dialog.viewModel.refreshRequested.value = false }
            else -> (dialog as AddManagerBottomSheetDialog).viewModel.searchField.value = value as String
        }
    }
}
