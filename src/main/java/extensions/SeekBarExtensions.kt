package extensions

import android.widget.SeekBar
import app.extensions.SeekBarListener

/**
 * Hands each progress the user or the code sets on to [onProgress] (the insurance dialog's slider),
 * through `app.extensions.SeekBarListener`, which also keeps the parent from intercepting while the
 * thumb is dragged.
 */
fun SeekBar.setSliderListener(onProgress: (Int) -> Unit) {
    setOnSeekBarChangeListener(SeekBarListener(onProgress))
}
