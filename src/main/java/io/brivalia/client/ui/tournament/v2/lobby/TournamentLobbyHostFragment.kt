/*
 * Hosts the tournament lobby: a pager of four tabs with a tab strip and toolbar, backed by a view
 * model built from navigation arguments and an injected navigator. Injection in onCreate must come
 * before anything reads viewModel, because the factory reads navigator. The lobby is reloaded on
 * both onStart and onResume. onViewCreated wires the observers, the pager adapter, the tab titles
 * and the initial tab.
 */
package io.brivalia.client.ui.tournament.v2.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.TabbedPagerBinding2 as TabbedPagerBinding
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import app.extensions.setViewEnabledAnimated
import app.tournament2.TournamentRepositorySupplier
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.R
import javax.inject.Inject
import app.tournament2.GameStateModule
import androidx.fragment.app.setFragmentResultListener
import app.tournament.lobby.ConfirmationResultListener
import app.tournament.lobby.LobbyTabsAdapter
import app.tournament.lobby.NavigateUpResultListener
import app.tournament.lobby.NavigationClickListener
import app.tournament.lobby.TabsPagerAdapter
import app.tournament.lobby.TournamentLobbyHostFragmentArgs
import app.tournament.lobby.TournamentLobbyHostViewModel

class TournamentLobbyHostFragment : Fragment() {
    private val navArgs by navArgs<TournamentLobbyHostFragmentArgs>()
    /**
     * The factory runs lazily on first access to viewModel and reads navigator then, so it fails
     * if used before injection.
     */
    val viewModel by viewModels<TournamentLobbyHostViewModel>(factoryProducer = {
        ProviderViewModelFactory(
            TournamentRepositorySupplier(navigator, navArgs.tournamentAddress, navArgs.isEmbedded,
                navArgs.isTableResultShown, navArgs.tournamentAreaIsSuspended)
        )
    })

    private lateinit var binding: TabbedPagerBinding

    @Inject
    lateinit var navigator: GameStateModule

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectTournamentLobbyHostFragment(this)

        // The key strings must match the ones the senders use, or the listeners never fire.
        setFragmentResultListener("CONFIRMATION_RESULT_KEY", ConfirmationResultListener(this))
        setFragmentResultListener("navigate_up_result", NavigateUpResultListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TabbedPagerBinding.inflate(inflater).apply {
            // Ties data binding to the view lifecycle, so observed values stop updating once the
            // view is destroyed.
            this.lifecycleOwner = viewLifecycleOwner
            setViewModel(this@TournamentLobbyHostFragment.viewModel)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Entering the foreground runs onStart and then onResume, so a normal entry calls
        // loadLobby twice.
        viewModel.loadLobby()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadLobby()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        observeDialogState(viewModel, true)
        setViewEnabledAnimated(true, true)

        val adapter = LobbyTabsAdapter(this, navArgs.tournamentAddress)
        binding.pager.adapter = adapter
        // The list index is the tab position, so this order must match the adapter's pages.
        val tabTitles = listOf(
            getString(R.string.tab_title_game),
            getString(R.string.tab_title_players),
            getString(R.string.tab_title_tables),
            getString(R.string.tab_title_prize)
        )
        val tabsPagerAdapter = TabsPagerAdapter(tabTitles)
        val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.pager, tabsPagerAdapter)
        // Attach only after the pager adapter is set; TabLayoutMediator throws if the adapter is
        // missing.
        tabLayoutMediator.attach()
        // The ordinal is used as the page index, so ordinal 2 opens the third page; false jumps
        // there without smooth scrolling.
        binding.pager.setCurrentItem(navArgs.initTab.ordinal, false)
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this))
    }
}
