/*
 * Shows a list of follow-info items in a bottom sheet that cannot be swiped away. Dependencies are
 * injected in onCreate, before the view model is first read in onCreateView. onCreateView binds
 * the list to the view model. onViewCreated then attaches the adapter and starts collecting the
 * view model's items. A tap on an item's action button launches onActionButtonClick in the view
 * model's own scope, so that work is not tied to the sheet's view.
 */
package io.brivalia.client.ui.table.dialog.followinfo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.RecyclerBinding
import app.extensions.appScope
import app.extensions.observeViewModel
import app.followinfo.FollowInfoAdapter
import app.followinfo.FollowInfoCallback
import followinfo.FollowInfoCollector
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.followinfo.FollowInfoDialogArgs
import app.followinfo.FollowInfoDialogViewModel
import followinfo.FollowInfoViewModelFactory
import app.followinfo.ViewModelFactoryProvider
import javax.inject.Inject
import app.poker.ui.collectWhenStarted
import app.poker.ui.expandBottomSheet

class FollowInfoDialog : BottomSheetDialogFragment() {

    /**
     * Set by injectFollowInfoDialog in onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: FollowInfoViewModelFactory
    /**
     * Assigned in onCreateView and read in onViewCreated, which always runs after it for the same
     * view.
     */
    private lateinit var binding: RecyclerBinding
    /**
     * Holds the lazy wrapper itself rather than delegating, so the arguments bundle is parsed only
     * when its value is read.
     */
    val navArgs = navArgs<FollowInfoDialogArgs>()

    /**
     * The viewModels delegate creates the view model on first access, which is binding.bindList in
     * onCreateView, after injection has run.
     */
    internal val viewModel by viewModels<FollowInfoDialogViewModel>(factoryProducer = ViewModelFactoryProvider(this))
    /**
     * The adapter is built eagerly with the fragment instance and lives as long as the fragment,
     * not the view.
     */
    // FollowInfoClickHandler's kind 0, written in place (its other kind is the create-table dialog's).
    internal val adapter = FollowInfoAdapter({ item -> viewModel.viewModelScope.launch { viewModel.onActionButtonClick(item) } }, FollowInfoCallback(0, this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the context's inflater and no parent, ignoring the passed inflater and
        // container.
        binding = RecyclerBinding.inflate(LayoutInflater.from(requireContext()))
        // Tying the binding to viewLifecycleOwner stops its observers when this view is destroyed,
        // even if the fragment survives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bindList(viewModel)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the sheet is expanded again after the fragment returns to the
        // foreground.
        expandBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)

        binding.itemList.apply {
            adapter = this@FollowInfoDialog.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // The collector is registered against the view lifecycle, not the fragment's.
        viewModel.items.collectWhenStarted(viewLifecycleOwner, FollowInfoCollector(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sheet behaviour for this dialog, sized from the tables list height
        (dialog as BottomSheetDialog).behavior.apply {
            // The sheet cannot be hidden by dragging. skipCollapsed removes the collapsed stop,
            // and state 3 is the expanded state.
            isHideable = false
            skipCollapsed = true
            state = 3
            peekHeight = resources.getDimensionPixelSize(io.brivalia.client.R.dimen.tables_list_height)
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must follow super.onCreate and precede any access to factory or the view
        // model.
        appScope().injectFollowInfoDialog(this)
    }
}
