/*
 * Shows a cashier transaction as a bottom sheet. onCreate injects dependencies and then calls e0.
 * onCreateDialog sets the sheet to open expanded and stay non-hideable. onCreateView inflates the
 * binding, attaches the view model and adds an amount input filter, and onViewCreated wires the
 * list and observes its items. The view model is built through the injected factory, so injection
 * in onCreate must finish before onCreateView first touches viewModel. The lateinit binding is
 * assigned in onCreateView and read in onViewCreated.
 */
package io.brivalia.client.ui.clubs.melvario.transaction

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cashier.CashierDialogCallback
import cashier.CashierTransactionDialogArgs
import cashier.CashierTransactionViewModel
import cashier.CashierViewModelFactory
import app.ui.binding.ItemBindingBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.ChatPanelBinding
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import app.poker.ui.CashierAmountFilter
import ui.RecyclerTouchListener
import ui.expandBottomSheet
import viewmodel.ViewModelProviderFactory

class CashierTransactionDialog : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    lateinit var binding: ChatPanelBinding

    private val args by navArgs<CashierTransactionDialogArgs>()
    /**
     * Resolved lazily. The factory lambda reads viewModelFactory, which only exists after
     * injection in onCreate.
     */
    private val viewModel by viewModels<CashierTransactionViewModel> { viewModelFactory }

    /**
     * Created once per fragment instance and reused if the view is recreated.
     */
    private val adapter by lazy {
        CashierViewModelFactory()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val windowInflater = LayoutInflater.from(requireContext())
        val localBinding = ChatPanelBinding.inflate(windowInflater)
        binding = localBinding
        localBinding.lifecycleOwner = viewLifecycleOwner
        localBinding.setPresenter(viewModel)
        // Each edit to the input field is checked through the view model's isValidAmountString.
        val filters = arrayOf(CashierAmountFilter(viewModel::isValidAmountString))
        localBinding.inputField.filters = filters
        (localBinding.messageList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        expandBottomSheet()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)

        with(binding.messageList) {
            // The qualifier is required because inside with(messageList) a plain adapter would
            // mean the RecyclerView's own property.
            adapter = this@CashierTransactionDialog.adapter
            addItemDecoration(ItemBindingBase())
            layoutManager = LinearLayoutManager(requireContext())
            setOnTouchListener(RecyclerTouchListener())
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        viewModel.items.observe(viewLifecycleOwner, CashierDialogCallback(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior
        // With the sheet not hideable and the collapsed state skipped, it cannot be swiped away or
        // collapsed. The peek height is still set from a dimension resource.
        behavior.isHideable = false
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = resources.getDimensionPixelSize(R.dimen.transaction_token_height)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before e0 and before any access to viewModel, since both may depend on injected
        // fields.
        appScope().injectTransactionDetailsDialog(this)
        e0()
    }
}
