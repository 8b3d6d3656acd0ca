/*
 * Forwards bet slider events from a table screen to its view model as commands. Type 5 sends a
 * Raise or a Bet with a true flag, type 6 sends a Bet with a false flag, and any other type is
 * ignored.
 */
package app.table.flow

import app.pokercommand.Bet as BetCommand
import app.pokercommand.Bet as PendingBetCommand
import app.pokercommand.Raise as RaiseCommand
import io.brivalia.client.ui.table.TableFragment
import io.brivalia.client.ui.widget.BetSlider

class BetSliderCallback(private val fragment: TableFragment) :
    (BetSlider, Int, Long) -> Unit {
    override fun invoke(slider: BetSlider, type: Int, value: Long) {
        when (type) {
            5 -> {
                val vm = fragment.viewModel
                vm.timestampState.value = value
                // The amount is read back from timestampState rather than taken from value, and a
                // null there ends the event.
                val safeAmount = vm.timestampState.value ?: return
                when {
                    // visibleSeatsState takes precedence over pendingSeatState, and when neither
                    // is set no command is sent.
                    vm.visibleSeatsState.value != null -> vm.handle(
                        RaiseCommand(
                            true,
                            safeAmount
                        ),
                        null
                    )
                    vm.pendingSeatState.value != null -> vm.handle(
                        PendingBetCommand(
                            true,
                            safeAmount
                        ),
                        null
                    )
                }
            }
            6 -> {
                fragment.viewModel.handle(BetCommand(false, value), null)

            }
        }
    }
}
