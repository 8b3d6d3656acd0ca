/*
 * Copies a SeekBar's progress into dialog.binding.thirdField as text on every change, whether the
 * user or code moved it; the touch start and stop callbacks do nothing.
 */
package app.createtable

import android.widget.SeekBar
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog

/**
 * Copies the slider's progress into its input field.
 */

internal class FirstSliderListener(
     private val dialog: CreateTableDialog
) : SeekBar.OnSeekBarChangeListener {


    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, isUser: Boolean) {
        if ((dialog.binding.thirdField.text?.length ?: 0) > 1) dialog.binding.thirdField.setSelection(dialog.binding.thirdField.text?.let { it.length - 1 } ?: 0)
        // Progress 7 becomes the text "7", and isUser is never checked.
        dialog.binding.thirdField.setText(progress.toString())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // do nothing
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // do nothing
    }

}
