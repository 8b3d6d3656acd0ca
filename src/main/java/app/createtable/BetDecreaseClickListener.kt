/*
 * A click handler whose mode picks both the target type and the action. Mode 0 lowers the
 * create-table dialog's ante by 0.1 and refreshes the labels that depend on it; any other mode
 * passes a BetSlider to its all-in helper.
 */
package app.createtable

import android.view.View
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog
import io.brivalia.client.ui.widget.BetSlider
import kotlin.math.roundToInt

class BetDecreaseClickListener(
    private val mode: Int,
    private val target: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // target must be a CreateTableDialog in mode 0 and a BetSlider otherwise, or the
                // cast throws ClassCastException.
                val dialog = target as CreateTableDialog
                dialog.binding.seventhField.clearFocus()
                var fee = dialog.viewModel.table.value.anteSize
                // An ante already at 0.0 is left unchanged, so repeated clicks stop at zero.
                if (fee > 0.0) {
                    // Subtraction drifts, for example 0.3 - 0.1 gives 0.19999999999999998, which
                    // the rounding below turns into 0.2.
                    fee -= 0.1
                    // round to one decimal place
                    fee = (fee * 10).roundToInt() / 10.0
                    // For example, 0.04 gives -0.06, which rounds to -0.1 and is raised to 0.0
                    // here.
                    if (fee < 0) {
                        fee = 0.0
                    }
                    dialog.viewModel.tableStateFlow.value = dialog.viewModel.tableStateFlow.value.copy(
                        anteSize = fee
                    )
                    dialog.updateBigBlindText(fee)
                    dialog.updateBuyInLabel(fee)
                    dialog.updateAnteControls(fee)
                }
            }
            else -> BetSlider.applyAllIn(target as BetSlider)
        }
    }
}
