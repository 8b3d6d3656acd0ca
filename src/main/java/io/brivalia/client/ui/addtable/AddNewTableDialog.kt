/*
 * Shows a bottom sheet whose content is a data-bound layout driven by AddNewTableViewModel, and
 * closes itself when a "HAS_SUCCESS" fragment result arrives. onCreate injects dependencies and
 * registers the result listener, then onCreateDialog locks the sheet so it cannot be dragged or
 * hidden. onCreateView hands the view model to the layout, and onStart expands the sheet once the
 * dialog is showing. The view model is built lazily, so the first read in onCreateView is when its
 * factory is first asked for.
 */
package io.brivalia.client.ui.addtable

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.fragment.app.setFragmentResultListener
import app.extensions.appScope
import app.extensions.observeViewModel
import app.ui.binding.ImageRowBinding2
import app.poker.ui.expandBottomSheet
import app.request.DataRequestInvoker
import app.viewmodel.LambdaViewModelFactory
import app.request.DataRequestFactory
import io.brivalia.client.R
import javax.inject.Inject
import app.addtable.AddNewTableDialogArgs
import app.addtable.AddNewTableViewModel
import app.addtable.DialogArgumentProvider
import androidx.lifecycle.ViewModelProvider

class AddNewTableDialog : BottomSheetDialogFragment() {

    @Inject lateinit var viewModelFactory: DataRequestFactory

    private lateinit var binding: ImageRowBinding2

    val navArgs = navArgs<AddNewTableDialogArgs>()

    /**
     * The cast only checks for a function object when the delegate is set up; the Factory it
     * returns is not checked until the view model is first read.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel by viewModels<AddNewTableViewModel>(factoryProducer = DialogArgumentProvider(0, this) as () -> ViewModelProvider.Factory)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = ImageRowBinding2.inflate(LayoutInflater.from(requireContext()))
        // Ties bound values to the view's lifecycle, so the layout stops receiving updates once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        expandBottomSheet()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            // Adjust the bottom sheet behaviour of the created dialog
            (dialog as BottomSheetDialog).behavior.run {
                // With dragging and hiding turned off, the user cannot swipe the sheet away;
                // skipCollapsed keeps it from resting in the collapsed state.
                isDraggable = false
                isHideable = false
                skipCollapsed = true
                state = 3
                peekHeight = resources.getDimensionPixelSize(R.dimen.dimen_0dp)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectAddNewTableDialog(this)
        // Any result under this key dismisses the sheet; the result's bundle is ignored.
        setFragmentResultListener("HAS_SUCCESS") { _, _ -> dismiss() }
    }
}
