package windowinsets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

/** The tables host's top spacer takes the system bars' top inset; the insets pass on unchanged. */
class InsetsHandler : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        v.updateLayoutParams { height = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top }
        return insets
    }
}
