/*
 * A click handler whose mode picks the target. Mode 0 lowers the dialog's duration by 0.5 to a
 * floor of 1.0 and recomputes the stack size and the first field from it; any other mode moves a
 * BetSlider back by one increment.
 */
package app.createtable

import android.view.View
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog
import io.brivalia.client.ui.widget.BetSlider

class BetIncreaseClickListener(
    private val mode: Int,
    private val target: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val dialog = target as CreateTableDialog
                // A missing duration counts as 1.0, which fails the check below, so nothing
                // changes.
                var currentValue = dialog.viewModel.table.value.duration ?: 1.0
                if (currentValue > 1.0) {
                    currentValue -= 0.5
                    // For example, 1.2 becomes 0.7 and is raised to 1.0.
                    if (currentValue < 1) {
                        currentValue = 1.0
                    }
                    // toLong truncates: a seat count of 100 with a duration of 1.5 gives 150,
                    // while 3 with 1.5 gives 4.
                    dialog.viewModel.stackSize.value =
                        (dialog.viewModel.doubleMaxSeatCount.value.toDouble() * currentValue).toLong()
                    dialog.binding.firstField.setText(with(dialog) { (currentValue).formatAmount() })
                    dialog.binding.firstField.clearFocus()
                    dialog.updateStakeControls(currentValue)
                }
            }
            else -> {
                val slider = target as BetSlider
                slider.progress = slider.progress - slider.increment
            }
        }
    }
}
