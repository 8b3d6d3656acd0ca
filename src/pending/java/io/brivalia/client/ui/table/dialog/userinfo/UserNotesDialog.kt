/*
 * Shows a bottom sheet whose LoginFormBinding layout takes the view model as its form state.
 * Injection in onCreate supplies the presenter, and the view model comes lazily from
 * NotesViewModelFactoryProvider. Observation starts once the view exists. The sheet is configured
 * when the dialog is built, using the same peek height dimension as the report dialog.
 */
package io.brivalia.client.ui.table.dialog.userinfo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding.LoginFormBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import app.model.NotesViewModelFactoryProvider
import app.model.UserNotesDialogArgs
import model.UserNotesPresenter
import app.model.UserNotesViewModel
import app.poker.ui.HideKeyboardBottomSheetFragment
import ui.expandBottomSheet

class UserNotesDialog : HideKeyboardBottomSheetFragment() {

    @Inject lateinit var presenter: UserNotesPresenter

    private val args by navArgs<UserNotesDialogArgs>()
    /**
     * The provider receives this fragment and is used only on first access to viewModel, in
     * onCreateView, which runs after onCreate's injection.
     */
    private val viewModel by viewModels<UserNotesViewModel>(factoryProducer = NotesViewModelFactoryProvider(this))

    private lateinit var binding: LoginFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with a fresh inflater from the fragment's context and no parent, so the passed
        // inflater and container go unused and no parent layout params apply.
        binding = LoginFormBinding
            .inflate(
                LayoutInflater.from(requireContext()),
                null,
                false
            )
            .apply {
                lifecycleOwner = viewLifecycleOwner
                formState = viewModel
            }
        return binding.root
    }

    override fun L() {
        super.L()
        expandBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observation starts here, after onCreateView has returned the bound view.
        observeViewModel(viewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.apply {
                H(false)
                j0 = true
                K(3)
                G(resources.getDimensionPixelSize(R.dimen.report_dialog_peek_height))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope.inject(this)
    }
}
