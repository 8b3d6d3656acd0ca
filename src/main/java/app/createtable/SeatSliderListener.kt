/*
 * Copies a seek bar's progress into amountInput and seatCountState of a CreateTableDialog on each
 * progress change, from the user or from code.
 */
package app.createtable

import android.widget.SeekBar
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog

class SeatSliderListener(private val dialog: CreateTableDialog) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if ((dialog.binding.amountInput.text?.length ?: 0) > 1) {
            dialog.binding.amountInput.setSelection(
                (dialog.binding.amountInput.text?.length ?: 1) - 1,
            )
        }

        // setText fires any TextWatcher attached to amountInput, so the typed-value path also runs
        // when the slider moves.
        dialog.binding.amountInput.setText(progress.toString())

        dialog.viewModel.seatCountState.value = progress.toShort()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
