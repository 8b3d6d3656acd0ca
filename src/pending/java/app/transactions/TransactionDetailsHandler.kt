package app.transactions

import app.fenvevan.TransactionRecord
import app.nav.actions.NavigationActions
import io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment
import io.brivalia.client.ui.clubs.melvario.transactions.transactionDetails.TransactionDetailsInfo
import x.C_2

/**
 * _kind picks the branch; kind 0 expects a TransactionsFragment receiver and a TransactionRecord
 * argument.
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
                // Copies the record field by field into the details dialog model, so the argument
                // order must match the constructor.
                val details = TransactionDetailsInfo(
                    item.date,
                    item.donorAvatar,
                    item.donorName,
                    item.donorId,
                    item.balanceLong,
                    item.acceptorName,
                    item.acceptorId,
                    item.acceptorAvatar,
                    item.type,
                    item.clubAvatar,
                    item.donorRole,
                    item.acceptorRole
                )
                // The dialog is requested through the view model rather than opened here.
                viewModel.dialogRequests.k(
                    NavigationActions.TransactionItemDetailsAction(details)
                )
            }
            else -> {
                val node = receiver as C_2
                // W runs only while V is true.
                if (node.V) node.W.invoke()
            }
        }
    }
}
