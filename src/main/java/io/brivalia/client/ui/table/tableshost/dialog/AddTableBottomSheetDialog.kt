/*
 * Hosts a lobby screen inside a bottom sheet that cannot be hidden and opens fully expanded.
 * onCreate injects the factory and registers a fragment result listener, the binding hands the
 * view model to the layout as its callback, and onViewCreated embeds a LobbyFragment flagged as
 * embedded into the binding's container. The framework calls onCreate, then onCreateDialog, then
 * onCreateView and onViewCreated, so injection runs before the factory-backed view model is first
 * read.
 */
package io.brivalia.client.ui.table.tableshost.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.extensions.observeViewModel
import app.extensions.appScope
import app.poker.ui.expandBottomSheet
import androidx.fragment.app.setFragmentResultListener
import app.ui.binding.ContainerBinding2
import app.viewmodel.ViewModelFactory
import io.brivalia.client.ui.main.LobbyFragment
import javax.inject.Inject
import dradaro.AddTableResultListener
import dradaro.AddTableViewModel

class AddTableBottomSheetDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: ContainerBinding2
    /**
     * Created lazily on first access through viewModelFactory, so it must not be read before the
     * injection in onCreate has run.
     */
    internal val viewModel: AddTableViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with an inflater built from requireContext() rather than the supplied one,
        // binds the view model as the layout's callback and ties data binding to the view
        // lifecycle.
        binding = ContainerBinding2.inflate(LayoutInflater.from(requireContext())).apply {
            callback = viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, in addition to the expanded state set when the dialog is built.
        expandBottomSheet()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)

        if (childFragmentManager.findFragmentById(binding.container.id) == null) childFragmentManager.commit {
            // Added only when the container holds no lobby yet; after a state restore the
            // restored lobby instance is kept.
            add(binding.container.id, LobbyFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isEmbedded", true)
                }
            })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The sheet is not hideable, skips the collapsed state and starts expanded.
            behavior.isHideable = false
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectAddTableBottomSheetDialog(this)
        // Results set on the parent fragment manager under PASS_DATA_KEY go to
        // AddTableResultListener, which is given this dialog.
        setFragmentResultListener(PASS_DATA_KEY, AddTableResultListener(this))
    }

    companion object {
        private const val PASS_DATA_KEY = "PASS_DATA_KEY"
    }
}
