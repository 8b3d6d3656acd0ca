package app.clubs.transactiondetails

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The transaction details dialog's view-model maker (for TransactionDetailsDialogFragment):
 * the record comes from the dialog's arguments.
 */
class TransactionDetailsVmFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        TransactionDateViewModel(TransactionDetailsDialogFragmentArgs.fromBundle(requireNotNull(extras[DEFAULT_ARGS_KEY])).transactionItem) as T
}
