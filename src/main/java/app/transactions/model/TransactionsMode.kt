package app.transactions.model

/**
 * Whose transactions the list loads: the club's wallet or one member's account in
 * the club (TransactionsViewModel starts by club).
 */
sealed class TransactionsMode {
    object ByClub : TransactionsMode()
    object ByMember : TransactionsMode()
}
