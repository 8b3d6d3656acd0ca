package app.transactions

/**
 * One page of the transactions list as the view model hands it on: its rows, and whether a reload
 * was running when they were made (TransactionsViewModel is its only maker).
 */
data class ListState<T>(val items: List<T>, val isLoading: Boolean)
