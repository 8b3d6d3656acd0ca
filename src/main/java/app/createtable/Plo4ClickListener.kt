/*
 * A click handler whose mode picks the target. Mode 0 sets the table type to PLO4 and caps the
 * number in secondField at 9; any other mode moves a BetSlider forward by one increment.
 */
package app.createtable

import android.view.View
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog
import io.brivalia.client.ui.addtable.createtable.TableInterval
import io.brivalia.client.ui.widget.BetSlider

class Plo4ClickListener(
    private val mode: Int,
    private val target: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val dialog = target as CreateTableDialog
                dialog.viewModel.tableStateFlow.value = dialog.viewModel.tableStateFlow.value.copy(
                    type = TableInterval.PLO4
                )
                // Only whole-number text is capped: "12" becomes "9". Empty or non-numeric text
                // gives null from toIntOrNull and is left as it is.
                if (dialog.binding.secondField.text.toString().toIntOrNull() != null &&
                    Integer.parseInt(dialog.binding.secondField.text.toString()) > 9
                ) {
                    dialog.binding.secondField.setText("9")
                }
            }
            else -> {
                val slider = target as BetSlider
                slider.progress = slider.progress + slider.increment
            }
        }
    }
}
