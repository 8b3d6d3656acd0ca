package io.brivalia.client.ui.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.di3.DeleteAccountDialogViewModel
import app.extensions.appScope
import app.extensions.observeViewModel
import app.ui.binding.DeleteAccountDialogBinding
import app.viewmodel.ViewModelFactory
import io.brivalia.client.R
import javax.inject.Inject

/**
 * The profile menu's delete-account dialog (action 2131361907): the user types the account's id to
 * enable the delete button; once the server has deleted the account, the success panel's tap logs out
 * and goes to sign-up. Its callers: `injectDeleteAccountDialog`, its binding and view model.
 */
class DeleteAccountDialog : DialogFragment() {

    lateinit var binding: DeleteAccountDialogBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: DeleteAccountDialogViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectDeleteAccountDialog(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_account, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setButtonModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
    }
}
