/*
 * Routes one callback object to one of two actions chosen by kind: kind 0 treats the argument as a
 * user id and asks a queue dialog to open user info, and any other kind treats it as toast data
 * and shows it on a tables host screen. The fragment passed in must match the kind, or the casts
 * throw ClassCastException.
 */
package app.queue

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.tables.host.showToast
import app.ui.binding.TableActivityBinding
import io.brivalia.client.ui.table.dialog.queue.QueueDialogFragment
import io.brivalia.client.ui.table.tableshost.TablesHostFragment
import io.brivalia.client.ui.table.tableshost.TablesHostViewModel
import io.brivalia.client.ui.widget.compose.ToastData
import kotlinx.coroutines.launch

class QueueCallback(
    private val kind: Int,
    private val fragment: Fragment,
) : Function1<Any, Any> {
    public override fun invoke(receiver: Any): Any {
        when (kind) {
            0 -> {
                val it: String = receiver as String
                val viewModel: QueueViewModel = (this.fragment as QueueDialogFragment).viewModel
                val direction: NavDirections =
                    QueueDialogFragmentDirections.ActionToUserInfoDialog(it)
                // postValue hands the direction to observers of dialogRequests, which do the
                // navigation, and it may be called off the main thread.
                viewModel.dialogRequests.postValue(direction)
                return Unit
            }

            else -> {
                val toastData: ToastData = receiver as ToastData
                val hostFragment: TablesHostFragment =
                    this@QueueCallback.fragment as TablesHostFragment
                val hostViewModel: TablesHostViewModel = hostFragment.hostViewModel
                hostViewModel.viewModelScope.launch { showToast(hostViewModel) }
                val binding: TableActivityBinding = hostFragment.binding
                binding.toast.data = toastData
                return Unit
            }
        }
    }
}
