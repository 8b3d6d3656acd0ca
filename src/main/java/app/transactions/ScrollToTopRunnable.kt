package app.transactions

import io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment

class ScrollToTopRunnable(
    private val _pr: ListState<*>,
    private val fragment: TransactionsFragment
) : Runnable {
    override fun run() {
        // Scrolls back to the first row only for a page made while a reload ran (pull to refresh).
        if (_pr.isLoading) {
            fragment.binding.listView.scrollToPosition(0)
        }
    }
}
