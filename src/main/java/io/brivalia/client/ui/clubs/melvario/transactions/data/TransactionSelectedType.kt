package io.brivalia.client.ui.clubs.melvario.transactions.data

/**
 * Type of transaction selected
 */
enum class TransactionSelectedType {
    /**
     * Filter choice for which transactions the list shows.
     */
    ALL,
    RAKE,
    SENT_OUT,
    CLAIMED_BACK,
}
