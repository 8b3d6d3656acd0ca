package callbacks

import androidx.core.util.Pair
import io.brivalia.client.ui.clubs.melvario.clubdetails.ExportDataDialog
import java.util.Date

/** A picked range (Material's range selection, days in ms); kind 1 is the export sheet's period. */
class DateSelectionCallback(private val kind: Int, private val owner: Any) : (Any?) -> Unit {
    override fun invoke(selection: Any?) {
        val range = selection as Pair<Long, Long>
        (owner as ExportDataDialog).viewModel.setDateRange(Date(range.first!!), Date(range.second!!))
    }
}
