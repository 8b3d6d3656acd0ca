/*
 * Runs a view action chosen by kind. Kind 0 sends a table address from a lobby fragment up to its
 * parent as a fragment result. Kind 1 resets a table fragment's bet slider. Other kinds do
 * nothing, and every path returns Unit.
 */
package app.lobby2

import androidx.core.os.bundleOf
import app.table.flow.BetParams
import io.brivalia.client.entities.TableAddress
import io.brivalia.client.ui.main.LobbyFragment
import io.brivalia.client.ui.table.TableFragment
import io.brivalia.client.ui.widget.BetSlider

class ViewActionDispatcher(
    private val kind: Int,
  private val target: Any
): Function1<Any?, Any> {
    override operator fun invoke(p: Any?): Any {
        when (this.kind) {
            0 -> {
                val tableAddress1 = p as TableAddress?
                if (tableAddress1 != null) {
                    val parent = (target as LobbyFragment).parentFragment
                    if (parent != null) {
                        val bundle = bundleOf(Pair("TABLE_ARG", tableAddress1))
                        // The result goes to the parent's parentFragmentManager under
                        // PASS_DATA_KEY. A null address or a missing parent sends nothing.
                        parent.parentFragmentManager.setFragmentResult(
                            "PASS_DATA_KEY",
                            bundle
                        )
                    }
                }
                return Unit
            }
            1 -> {
                p as BetParams
                // Hides the slider, clears any pending reveal and moves it to the start of its
                // range, so a range of 10..500 goes to 10.
                val local: BetSlider = (target as TableFragment).binding.betSlider
                local.pendingReveal = false
                local.setRevealed(false)
                local.progress = local.range.first
                return Unit
            }
            // Kinds 2 and 3 (Compose internals) do nothing.
        }
        return Unit
    }
}
