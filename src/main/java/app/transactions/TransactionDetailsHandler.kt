/*
 * Turns a TransactionRecord into a details request by copying its fields into a
 * TransactionDetailsInfo and placing a TransactionItemDetailsAction on the fragment view model's
 * dialogRequests.
 */
package app.transactions

import app.fenvevan.TransactionRecord
import app.nav.actions.NavigationActions
import io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment
import io.brivalia.client.ui.clubs.melvario.transactions.transactionDetails.TransactionDetailsInfo

/**
 * _kind picks the branch; kind 0 expects a TransactionsFragment receiver and a TransactionRecord
 * argument; any other kind does nothing.
 */
class TransactionDetailsHandler(
    private val _kind: Int,
    private val receiver: Any
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (_kind) {
            0 -> {
                val item = it as TransactionRecord
                val viewModel = (receiver as TransactionsFragment).viewModel
                // Arguments are positional, so their order must follow TransactionDetailsInfo's
                // constructor; the acceptor avatar comes after the acceptor id, while the donor
                // avatar comes before the donor name.
                val details = TransactionDetailsInfo(
                    item.timestamp,
                    item.donorAvatar,
                    item.donorName,
                    item.donorId,
                    item.amount,
                    item.acceptorName,
                    item.acceptorId,
                    item.acceptorAvatar,
                    item.type,
                    item.clubAvatar,
                    item.donorRole,
                    item.acceptorRole
                )
                // Each call overwrites dialogRequests.value, so only the latest request is held
                // there.
                viewModel.dialogRequests.value =
                    NavigationActions.TransactionItemDetailsAction(details)
            }
            else -> Unit
        }
    }
}
