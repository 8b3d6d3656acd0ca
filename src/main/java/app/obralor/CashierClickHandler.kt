package app.obralor

import app.lobby3.ListItemTableViewModel
import app.lobby3.SeatsAdapter

/**
 * Makes a lobby table row's view model on the adapter's resources and clock. Its one
 * caller, SeatsAdapter, builds kind 1 only.
 */
class CashierClickHandler(private val kind: Int, private val target: Any) : () -> Any? {
    override fun invoke(): Any? = (target as SeatsAdapter).let { ListItemTableViewModel(it.resourceProvider, it.timeProvider) }
}
