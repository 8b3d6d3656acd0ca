/*
 * Rows of a transaction list, each either a date header string or one transaction record.
 */
package app.fenvevan

sealed class TransactionListItem {
    data class DateHeaderItem(val dateHeader: String) : TransactionListItem()
    data class TransactionRecordItem(val transaction: TransactionRecord) : TransactionListItem()
}
