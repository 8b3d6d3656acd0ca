package app.melvario.league

import androidx.fragment.app.Fragment
import io.brivalia.client.ui.clubs.melvario.league.MelvaRioLeagueFragment
import java.util.Date

class LogCallbackLambda(private val kind: Int, private val fragment: Fragment) : Function1<Any?, Unit> {
    public override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Selected date range in epoch milliseconds
                val range = p1 as androidx.core.util.Pair<*, *>
                // Kind 0 requires a MelvaRioLeagueFragment; any other kind requires a
                // DevToolsLoggingFragment.
                val f = fragment as MelvaRioLeagueFragment
                f.hostViewModel.setDateRange(
                    Date((range.first as Number).toLong()),
                    Date((range.second as Number).toLong())
                )
                // The picker is hidden only after the range has been applied.
                f.hostViewModel.refreshRequested.value = false
            }
            // The other kind (the dev tools log list's row: `viewModel.navigation`, which `DevToolsLoggingViewModel` lacks) is not handled here.
        }
    }
}
