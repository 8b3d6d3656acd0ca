package callbacks

import app.ui.binding.PanelBinding

/** A right fling on the tables host's hand-history panel (kind 1): the panel's primary action, which slides it out. */
class HandHistoryFlingAction(private val kind: Int, private val panel: PanelBinding) : () -> Unit {
    override fun invoke() {
        panel.mPrimaryItem?.run()
    }
}
