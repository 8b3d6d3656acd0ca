/*
 * A lazy factory whose result depends on kind. With 0 it returns the ReportUserDialog's
 * viewModelFactory. With any other value it refreshes a TournamentTablesFragment's view model and
 * returns that call's result.
 */
package app.ui.reportuser

import androidx.fragment.app.Fragment
import io.brivalia.client.ui.table.dialog.report.ReportUserDialog
import io.brivalia.client.ui.tournament.v2.tables.TournamentTablesFragment

class FragmentLazyProvider(
    private val kind: Int,
    private val owner: Fragment
) : () -> Any {
    override fun invoke(): Any = when(kind){
        0->(owner as io.brivalia.client.ui.table.dialog.report.ReportUserDialog).viewModelFactory
        else -> (owner as TournamentTablesFragment).viewModel.refresh()
    }
}
