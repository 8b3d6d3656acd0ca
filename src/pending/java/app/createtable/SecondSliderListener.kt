package app.createtable

import android.widget.SeekBar
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog

internal class SecondSliderListener(
    private val dialog: CreateTableDialog
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, isUser: Boolean) {
        if ((dialog.binding.secondSliderInput.text?.length ?: 0) > 1) {
            dialog.binding.secondSliderInput.setSelection(dialog.binding.secondSliderInput.text?.let { it.length - 1 } ?: 0)
        }
        dialog.binding.secondSliderInput.setText(progress.toString())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // do nothing
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // do nothing
    }
}
