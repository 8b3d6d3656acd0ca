package callbacks

import androidx.lifecycle.Observer
import io.brivalia.client.ui.table.TableFragment

/**
 * Shows or hides the table's bet slider as the view model's `betSliderState` says (written from
 * its caller, `TableFragment`, kind 1; the slider reports its own reveals back through
 * `onRevealed`).
 */
class BetSliderStateCallback(private val kind: Int, private val fragment: TableFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.binding.betSlider.setRevealed(value)
    }
}
