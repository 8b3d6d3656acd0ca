/*
 * Shows a dialog with the member name from the navigation arguments and three click targets.
 * onCreate injects the ViewModelFactory. onCreateView inflates the buttons layout, copies memberId
 * and clubId onto KickDialogViewModel and routes the image, primary and secondary buttons to its
 * three listeners. onViewCreated then starts observing the same view model.
 */
package io.brivalia.client.ui.clubs.melvario.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.melvario.creditchips.MelvaRioMembersKickDialogArgs
import app.melvario.creditchips.KickDialogViewModel
import app.ui.binding.ButtonsBindingBase as ButtonsDialogBinding
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import app.viewmodel.ViewModelFactory

class MelvaRioMembersKickDialog : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val args by navArgs<MelvaRioMembersKickDialogArgs>()
    /**
     * The factory is read only when viewModel is first accessed, in onCreateView, after onCreate
     * has filled the lateinit field. An earlier access would throw
     * UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<KickDialogViewModel> { viewModelFactory }

    override fun getTheme() = R.style.Theme_App_Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectMelvaRioMembersKickDialog(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ButtonsDialogBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setText(args.memberName)
            // These ids are reassigned on every onCreateView, so they always match the current
            // arguments before any click listener can run.
            viewModel.memberId = args.memberId
            viewModel.clubId = args.clubId
            // The image calls onConfirmKickListener, while the primary button calls the separate
            // onYesListener.
            imageView.setOnClickListener {
                viewModel.onConfirmKickListener()
            }
            primaryButton.setOnClickListener {
                viewModel.onYesListener()
            }
            secondaryButton.setOnClickListener {
                viewModel.onNoListener()
            }
        }.root

    /**
     * Observation starts only after onCreateView has set the ids on the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = observeViewModel(viewModel)
}
