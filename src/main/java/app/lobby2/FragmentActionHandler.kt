/*
 * Dispatches a callback by the kind code fixed at construction, casting target and value to that
 * kind's types, so a mismatch throws ClassCastException. Kind 0 opens a tournament; kind 1 does
 * nothing; any other kind screenshots the table window and passes the cached file on. The call
 * always returns Unit.
 */
package app.lobby2

import app.lobby3.LobbyItem
import androidx.core.view.drawToBitmap
import androidx.lifecycle.viewModelScope
import io.brivalia.client.ui.table.TableFragment
import io.brivalia.client.ui.table.helper.ProblemReportHelper
import kotlinx.coroutines.launch
import java.io.File
import io.brivalia.client.ui.main.LobbyFragment

class FragmentActionHandler(
    private val what: Int,
    private val target: Any
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (what) {
            0 -> {
                val item = value as LobbyItem.TournamentLobbyItem
                (target as LobbyFragment).viewModel.openTournament(item)
            }

            // Kind 1 (a scrolled list's drag, Compose internals) does nothing.

            1 -> Unit

            else -> {
                val tableFragment = target as TableFragment

                val extras = value as ProblemReportHelper.Extras

                // Any failure while drawing or saving, such as a root view not yet laid out, is
                // swallowed and gives a null file.
                val viewImageSnapshot: File? = {
                    runCatching {
                        val imageSnapshotter =
                            tableFragment.viewImageSnapshotSaver
                        val view = tableFragment.requireActivity().window.decorView.rootView
                        val imageSnapshot = view.drawToBitmap()
                        imageSnapshotter.saveToCache(imageSnapshot)
                    }.getOrNull()
                }()

                val seatHelper =
                    tableFragment.viewModel.seatHelper
                val viewModel = tableFragment.viewModel
                // The snapshot is taken synchronously first; only the hand-off to the seat helper
                // runs in the view model's scope, with a file that may be null.
                viewModel.viewModelScope.launch {
                    seatHelper.onSnapshotSaved(
                        viewModel,
                        viewImageSnapshot,
                    )
                }
                Unit
            }
        }
        return Unit
    }
}
