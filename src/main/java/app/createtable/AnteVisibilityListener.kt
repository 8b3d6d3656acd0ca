/*
 * Ties a checkbox to a group of dialog views and to the table state: checking it shows the title,
 * caption, two sliders and two inputs, and unchecking hides them. Either way the checked value is
 * stored as the bomb-pot flag.
 */
package app.createtable

import android.widget.CompoundButton
import androidx.core.view.isVisible
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog

class AnteVisibilityListener(private val dialog: CreateTableDialog) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        with(dialog) {
            binding.titleView.isVisible = isChecked
            binding.titleView.isVisible = isChecked
            binding.tertiarySlider.isVisible = isChecked
            binding.amountInput.isVisible = isChecked
            binding.captionView.isVisible = isChecked
            binding.quaternarySlider.isVisible = isChecked
            binding.secondaryInput.isVisible = isChecked
            // copy replaces only isBombPot and keeps every other field of the current state.
            viewModel.tableStateFlow.value = viewModel.tableStateFlow.value.copy(
                isBombPot = isChecked
            )
        }
    }
}
