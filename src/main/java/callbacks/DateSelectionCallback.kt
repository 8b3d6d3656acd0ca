package callbacks

import androidx.core.util.Pair
import io.brivalia.client.ui.clubs.melvario.clubdetails.ExportDataDialog
import io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment
import java.util.Date

/** A picked range (Material's range selection, days in ms); kind 1 is the export sheet's period,
 *  2 the transactions' month picker (`creditchips.FragmentActionCallback` kind 1's, waiting with that class's other kinds). */
class DateSelectionCallback(private val kind: Int, private val owner: Any) : (Any?) -> Unit {
    override fun invoke(selection: Any?) {
        val range = selection as Pair<Long, Long>
        val (from, to) = Date(range.first!!) to Date(range.second!!)
        if (kind == 2) (owner as TransactionsFragment).viewModel.setDateRange(from, to)
        else (owner as ExportDataDialog).viewModel.setDateRange(from, to)
    }
}
