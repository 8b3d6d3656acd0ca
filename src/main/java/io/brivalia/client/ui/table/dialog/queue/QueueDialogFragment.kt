/*
 * Shows the players waiting in a table queue in a bottom sheet. The view model is built from the
 * injected factory and the game address in the navigation arguments, so injection in onCreate must
 * come before onCreateView first reads it. Tapping a player posts a user-info navigation direction
 * to the view model's dialogRequests. A QueueObserverJob coroutine runs for as long as each
 * created view lives.
 */
package io.brivalia.client.ui.table.dialog.queue

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.ListBindingBase
import app.extensions.appScope
import app.extensions.observeViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.queue.QueueDialogFragmentArgs
import app.queue.QueueDialogFragmentDirections
import app.queue.QueueObserverJob
import app.queue.QueuePlayerAdapter
import app.queue.QueueViewModel
import app.queue.GameSessionLookupLambda
import app.queue.SessionPresenterFactory
import app.poker.ui.expandBottomSheet
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.R
import kotlinx.coroutines.CoroutineScope

class QueueDialogFragment : BottomSheetDialogFragment() {

    @Inject lateinit var factory: SessionPresenterFactory

    private lateinit var binding: ListBindingBase
    /**
     * Parsed lazily from the fragment's arguments on first read, inside the view model factory.
     */
    private val navArgs by navArgs<QueueDialogFragmentArgs>()

    /**
     * The factory lambda runs only on first access, so it reads factory and navArgs.gameAddress at
     * that moment.
     */
    val viewModel by viewModels<QueueViewModel> { ProviderViewModelFactory(GameSessionLookupLambda(factory, navArgs.gameAddress)) }
    /**
     * The id is cast to String, so a non-String id throws ClassCastException. postValue hands the
     * direction to the main thread and may be called from any thread.
     */
    val adapter by lazy { QueuePlayerAdapter { id -> viewModel.dialogRequests.postValue(QueueDialogFragmentDirections.ActionToUserInfoDialog(id as String)) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing the container with attachToParent false lets the root use the container's layout
        // params while the fragment itself adds the view.
        binding =
            ListBindingBase.inflate(
                inflater,
                container,
                false
            )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.bindAdapter(viewModel)
        binding.memberList.adapter = adapter
        observeViewModel(viewModel)

        // Because the job is launched in the view lifecycle scope, it is cancelled when the view
        // is destroyed, and a fresh job starts with each new view.
        viewLifecycleOwner.lifecycleScope.launch(block = QueueObserverJob(this@QueueDialogFragment, null) as suspend CoroutineScope.() -> Unit)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        expandBottomSheet()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sheet behaviour for this dialog, sized from the tables list height
        (dialog as BottomSheetDialog).behavior.apply {
            isHideable = false
            skipCollapsed = true
            // State 3 is the expanded state. With skipCollapsed set, the peek height applies only
            // if the sheet is collapsed in code.
            state = 3
            peekHeight = resources.getDimensionPixelSize(R.dimen.tables_list_height)
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView reads viewModel, whose factory needs the injected field.
        appScope().injectQueueDialogFragment(this)
    }
}
