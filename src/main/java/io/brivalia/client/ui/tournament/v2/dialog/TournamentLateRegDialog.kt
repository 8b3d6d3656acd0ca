/*
 * Shows the late-registration dialog as a data-bound layout with an image and a slide-to-act
 * control. Injection in onCreate supplies the module that builds the view model from the
 * navigation arguments. onCreateView then binds the view model, attaches listeners that receive
 * this dialog and starts observing the view model.
 */
package io.brivalia.client.ui.tournament.v2.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding.SlideToActBinding
import dialogs.LateRegClickListener
import app.tournament.latereg.LateRegDialogArgs
import app.tournament.latereg.LateRegistrationViewModel
import app.tournament.latereg.SlideToActListener
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import app.tournament2.TournamentSessionModule

class TournamentLateRegDialog : DialogFragment() {
    private val args by navArgs<LateRegDialogArgs>()
    private lateinit var binding: SlideToActBinding

    @Inject
    lateinit var adapter: TournamentSessionModule

    /**
     * Created on first access in onCreateView, so it depends on adapter having been injected in
     * onCreate.
     */
    val viewModel: LateRegistrationViewModel by viewModels { adapter.create(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectTournamentLateRegDialog(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SlideToActBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.imageView.setOnClickListener(LateRegClickListener(this))
        binding.slideToAct.apply {
            // The completion animation is off, and finishing the slide is handed to a listener
            // built around this dialog.
            isAnimateCompletion = false
            onSlideCompleteListener = SlideToActListener(this@TournamentLateRegDialog)
        }

        observeViewModel(viewModel)

        return binding.root
    }

    override fun getTheme(): Int = R.style.Theme_App_LateReg
}
