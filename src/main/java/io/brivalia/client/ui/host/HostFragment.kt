/*
 * Shows a pager of host pages with a Compose bottom bar below it, both driven by one
 * HostFragmentViewModel built from the login and Google-auth navigation flags. Injection in
 * onCreate must come before viewModel is first read in onCreateView. Page changes flow one way:
 * the view model's position flow moves the pager, and swiping is turned off.
 */
package io.brivalia.client.ui.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.extensions.appScope
import app.extensions.observeViewModel
import app.extensions.setViewEnabledAnimated
import app.host.HostFragmentArgs
import app.host.HostFragmentViewModel
import app.host.HostPagerAdapter
import app.host.HostSubFragmentFactory
import app.host.HostSubFragmentFactoryHolder
import app.lobby3.DailyRewardAdapter
import app.poker.ui.collectWhenStarted
import app.host.PagerSyncCollector
import app.ui.binding.ComposeViewPagerBinding
import app.viewmodel.ProviderViewModelFactory
import javax.inject.Inject

class HostFragment : Fragment() {

    @Inject
    internal lateinit var viewModelFactory: HostSubFragmentFactoryHolder

    internal val args by navArgs<HostFragmentArgs>()
    /**
     * Built lazily on first read; the factory lambda reads args and the injected viewModelFactory,
     * so both must be ready by then.
     */
    private val viewModel: HostFragmentViewModel by viewModels {
        ProviderViewModelFactory(HostSubFragmentFactory(viewModelFactory, args.isLoggedIn, args.isGoogleAuth))
    }
    private val dailyRewardAdapter = DailyRewardAdapter()

    private lateinit var binding: ComposeViewPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModelFactory; any earlier read of viewModel would hit the uninitialised
        // lateinit property and throw.
        appScope().injectHostFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewPagerBinding.inflate(
            inflater,
            container,
            false
        )

        binding.apply {
            viewModel = this@HostFragment.viewModel
            // Tying the binding to the view lifecycle stops it observing once the view is
            // destroyed, even while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        binding.viewPager.apply {
            isUserInputEnabled = false
            adapter = HostPagerAdapter(this@HostFragment)
            // Position values from the view model are pushed into this pager while the view
            // lifecycle is active.
            collectWhenStarted(viewModel.position, viewLifecycleOwner, PagerSyncCollector(this, null) as suspend (HostNavPosition) -> Unit)
        }
        binding.composeView.apply {
            // Disposes the bottom bar's composition with the fragment's view rather than with the
            // fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HostBottomBar(viewModel)
            }
        }
        setViewEnabledAnimated(true, true)
    }
}
