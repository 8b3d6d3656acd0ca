/*
 * Copies a seek bar's progress into secondaryInput as text on each change, from the user or from
 * code, and writes no state itself.
 */
package app.createtable

import android.widget.SeekBar
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog

class StakeSliderListener(private val dialog: CreateTableDialog) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // With two or more characters the caret is first put before the last one, e.g. "12" puts
        // it at 1.
        if ((dialog.binding.secondaryInput.text?.length ?: 0) > 1) {
            dialog.binding.secondaryInput.setSelection(
                (dialog.binding.secondaryInput.text?.length ?: 1) - 1,
            )
        }
        dialog.binding.secondaryInput.setText("$progress")
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
