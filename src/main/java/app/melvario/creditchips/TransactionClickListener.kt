package app.melvario.creditchips

import android.view.View
import app.fenvevan.TransactionRecord
import app.transactions.TransactionsAdapter

/**
 * A transaction row's tap (TransactionsAdapter sets it on each clickable row with
 * kind 1): hands the row's record to the adapter's details handler.
 */
class TransactionClickListener(
    private val adapter: TransactionsAdapter,
    private val record: TransactionRecord,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener.invoke(record)
    }
}
