/*
 * Shows a club's host settings through a data-binding layout bound to a view model. Dependencies
 * are injected in onCreate. The view model is created lazily from the injected provider, using the
 * club id from the navigation arguments, and is first touched when onCreateView binds it.
 */
package io.brivalia.client.ui.clubs.melvario.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.clubs.hostsettings.MelvaRioSettingsFragmentArgs
import app.clubs.hostsettings.MelvaRioSettingsViewModel
import app.clubs.settings.ClubSettingsFactoryProvider
import app.extensions.appScope
import app.extensions.observeViewModel
import app.ui.binding.SwitchBindingBase
import app.viewmodel.ProviderViewModelFactory
import androidx.core.os.bundleOf
import javax.inject.Inject

class MelvaRioSettingsFragment : Fragment() {

    lateinit var binding: SwitchBindingBase
    private val args: MelvaRioSettingsFragmentArgs by navArgs()

    /**
     * The factory defers settingsAdapter.create until first access, so the injected field is
     * already set by then, and the view model survives configuration changes.
     */
    private val viewModel by viewModels<MelvaRioSettingsViewModel> { ProviderViewModelFactory { settingsAdapter.create(args.clubId) } }

    @Inject
    lateinit var settingsAdapter: ClubSettingsFactoryProvider

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwitchBindingBase.inflate(inflater).let {
            it.lifecycleOwner = viewLifecycleOwner
            it.model = viewModel
            it
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectMelvaRioSettingsFragment(this)
    }

    /**
     * navArgs reads args from these arguments, so the bundle key must match the clubId argument
     * that the view model factory uses.
     */
    companion object {
        /** The tab as the club management host's pager makes it, for the club [clubId]. */
        fun newInstance(clubId: String) = MelvaRioSettingsFragment().apply { arguments = bundleOf("clubId" to clubId) }
    }
}
