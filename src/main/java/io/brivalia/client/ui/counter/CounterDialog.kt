/*
 * Bottom-sheet dialog that shows rows from CounterDialogViewModel in a RecyclerView. onCreate
 * injects the factory, and the lazy viewModel delegate first needs it when onCreateView binds the
 * form. onViewCreated attaches the adapter, sends each emitted row list to it, and rebinds every
 * row on each refresh event. A text watcher and a click listener are both built with the dialog
 * instance. onCreateDialog sets the sheet to open expanded and not to hide, and onStart expands it
 * again.
 */
package io.brivalia.client.ui.counter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.invite.DialogFactoryProvider
import app.ui.binding.InputFormBinding2 as InputFormBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import counter.CounterAdapter
import counter.CounterClickListener
import counter.CounterDialogArgs
import counter.CounterDialogViewModel
import counter.CounterItemRenderer
import counter.CounterViewModelFactory
import counter.SearchTextWatcher
import app.extensions.appScope
import app.extensions.observeViewModel
import app.poker.ui.collectWhenStarted
import app.poker.ui.expandBottomSheet
import javax.inject.Inject

class CounterDialog : BottomSheetDialogFragment() {
    /**
     * Created once with the fragment instance, so the same adapter is attached to each new
     * RecyclerView if the view is rebuilt.
     */
    val adapter = CounterAdapter(CounterItemRenderer())

    private val navArgs by navArgs<CounterDialogArgs>()

    @Inject
    lateinit var viewModelFactory: CounterViewModelFactory
    /**
     * Resolved lazily on first access, which happens in onCreateView after onCreate has injected
     * viewModelFactory.
     */
    val viewModel by viewModels<CounterDialogViewModel> { DialogFactoryProvider(viewModelFactory, this) }
    lateinit var binding: InputFormBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Because no parent is passed, layout params declared on the XML root are not applied
        // during inflation.
        binding = InputFormBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setForm(viewModel)
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, so the sheet is expanded each time it becomes visible again.
        expandBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(this, viewModel)
        binding.itemList.adapter = adapter
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        // Each emitted list is submitted to the adapter. Collection follows the view lifecycle, so
        // it stops when the view is destroyed.
        viewModel.memberRowsFlow.collectWhenStarted(viewLifecycleOwner) { adapter.submitList(it) }

        binding.errorEditText.addTextChangedListener(SearchTextWatcher(this))
        binding.root.setOnClickListener(CounterClickListener(this))

        // Rebinds every row without comparing lists, whether or not the row list has changed.
        viewModel.refreshEvents.collectWhenStarted(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // BottomSheetDialogFragment creates a BottomSheetDialog, so this cast holds unless
        // onCreateDialog is overridden to return a different dialog type.
        val bottomSheetBehavior = (dialog as BottomSheetDialog).behavior
        // The user cannot hide the sheet by swiping it down. Because skipCollapsed is false, it
        // can still stop at the collapsed peek height.
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.skipCollapsed = false
        // With fitToContents, the expanded height matches the content height instead of a separate
        // half-expanded step.
        bottomSheetBehavior.isFitToContents = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // The peek height comes from a dimension resource referenced by its numeric id and is
        // converted to whole pixels.
        val peekHeight = resources.getDimensionPixelSize(2131099754)
        bottomSheetBehavior.peekHeight = peekHeight

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectCounterDialog(this)
    }

}
