package extensions

import android.widget.SeekBar

/**
 * Hands each progress the user or the code sets on to [onProgress] (the insurance dialog's slider,
 * written from its caller).
 */
fun SeekBar.setSliderListener(onProgress: (Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = onProgress(progress)
        override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
        override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
    })
}
