package app.transactions

import io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment

class ScrollToTopRunnable(
    private val _pr: PagedResult,
    private val fragment: TransactionsFragment
) : Runnable {
    override fun run() {
        // Scrolls back to the first row only when more pages remain.
        if (_pr.hasMore) {
            fragment.binding.listView.d0(0)
        }
    }
}
