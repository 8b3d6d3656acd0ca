/*
 * Passes one callback value to a fragment view based on kind: kind 0 turns the transactions
 * refresh indicator on or off, and kind 3 moves the pager to a page without smooth scrolling.
 */
package app.transactions

import io.brivalia.client.ui.clubs.melvario.MelvaRioFragment
import io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment

class FragmentCallback(
    private val _kind: Int,
    private val _to: Any
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (_kind) {
            0 -> (_to as TransactionsFragment).binding.refreshLayout.setRefreshing(it as Boolean)
            3 -> (_to as MelvaRioFragment).binding.pager.setCurrentItem(it as Int, false)
            // Kinds 1, 2 and any other kind do nothing.
        }
    }
}
