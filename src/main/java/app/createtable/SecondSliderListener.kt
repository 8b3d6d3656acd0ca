/*
 * Copies a SeekBar's progress into dialog.binding.fourthField as text on each change, for user and
 * code moves alike; the touch start and stop callbacks do nothing.
 */
package app.createtable

import android.widget.SeekBar
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog

internal class SecondSliderListener(
    private val dialog: CreateTableDialog
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, isUser: Boolean) {
        // The cursor is moved before the last character only when the field holds two or more
        // characters.
        if ((dialog.binding.fourthField.text?.length ?: 0) > 1) {
            dialog.binding.fourthField.setSelection(dialog.binding.fourthField.text?.let { it.length - 1 } ?: 0)
        }
        dialog.binding.fourthField.setText(progress.toString())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // do nothing
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // do nothing
    }
}
