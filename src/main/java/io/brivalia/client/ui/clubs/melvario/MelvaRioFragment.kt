/*
 * Shows club pages as tabs in a pager and turns view-model flows into navigation. Dependencies are
 * injected in onCreate before the lazily created view model is first read, and the binding is
 * built in onCreateView. Every collector starts in onViewCreated against the view lifecycle. A
 * non-empty page list builds the tabs and jumps to the club details page, the league flag leads to
 * the league host or the club list, and a selected club's code leads to the game host. The
 * selected tab is stored in the view model on pause, and the pager saves no state of its own.
 */
package io.brivalia.client.ui.clubs.melvario

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.melvario.ui.MelvaRioPage
import app.melvario.ui.MelvaRioViewModel
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import app.poker.ui.collectFlow
import app.poker.ui.collectWhenStarted
import app.stats.TournamentStatsMapper
import app.viewmodel.ViewModelFactory
import app.ui.binding.TabbedPagerBinding
import app.melvario.ui.initTabs
import io.brivalia.client.R
import javax.inject.Inject

@Suppress("TooManyFunctions")
class MelvaRioFragment : Fragment() {

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * The factory lambda is read only on first access, which happens after onCreate has injected
     * it.
     */
    internal val viewModel: MelvaRioViewModel by viewModels { factory }

    @Inject
    lateinit var tournamentStatsMapper: TournamentStatsMapper

    /**
     * Assigned in onCreateView and kept as a field, so it can outlive the view it was built for.
     */
    lateinit var binding: TabbedPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectMelvaRioFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TabbedPagerBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setTabData(viewModel)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the adapter from the pager held by the binding field, so the old view no longer
        // references it.
        binding.pager.adapter = null
    }

    override fun onPause() {
        super.onPause()

        // Save the currently selected page index
        val pageIndex = binding.pager.currentItem
        // onPause runs before onDestroyView, so the binding is still valid here. On the third tab
        // this stores 2.
        viewModel.selectedPage.value = pageIndex
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        observeDialogState(viewModel, false)

        // With saving off, the pager does not restore its own position, so the shown tab comes
        // from scrollToMatchingTab instead.
        binding.pager.isSaveEnabled = false

        // An empty page list builds no tabs and leaves the pager as it is.
        viewModel.pages.collectWhenStarted(viewLifecycleOwner) { uiState ->
            if (uiState.pages.isNotEmpty()) {
                initTabs(uiState, this@MelvaRioFragment)
                scrollToMatchingTab()
            }
        }

        // The pair's first value becomes isAdmin and the second chooses the route. On tab 1 of 4
        // pages, the league host gets currentPageIndex 1 and mainTabCount 4.
        viewModel.leagueHeadFlag.collectWhenStarted(viewLifecycleOwner) { leagueHead ->
            if (leagueHead.second) {
                val currentItem = binding.pager.currentItem
                val pageCount = (viewModel.pages.value.pages.size)
                findNavController().navigate(
                    MelvarioParentFragmentDirections.actionMelvarioParentFragmentToLeagueHostFragment(
                        currentPageIndex = currentItem,
                        mainTabCount = pageCount,
                        isAdmin = leagueHead.first
                    )
                )
            } else {
                // Navigate to the club list unless the previous destination is the club host parent
                if (findNavController().previousBackStackEntry?.destination?.id != R.id.melvarioParentFragment) {
                    findNavController().navigate(MelvarioParentFragmentDirections.actionMelvarioParentFragmentToClubListFragment())
                }
            }
        }

        // A null club is ignored; otherwise the second component of the destructured club becomes
        // the code that drives game host navigation below.
        viewModel.selectedClub.collectFlow(viewLifecycleOwner) { club ->
            club?.let { (_, clubCode) ->

                viewModel.clubCode.value = clubCode
            }
        }

        viewModel.clubCode.collectFlow(viewLifecycleOwner) { code ->
            // A code the game host already has is the held value again, as the view comes back from
            // that screen or restarts: it opens nothing.
            code?.takeIf { it != viewModel.gameHostViewModel.clubCode.value }?.let {
                // Storing the code before navigating makes the guard above match when this
                // collector runs again with the same value.
                viewModel.gameHostViewModel.setClubCode(code)
                findNavController().navigate(
                    MelvarioParentFragmentDirections.actionMelvarioParentFragmentToGamehostParentFragment(
                        clubCode = code
                    )
                )
            }
        }

        // Another screen posts a message under this key on the current entry; once seen, a
        // non-empty message is reset to the default, so each one is handled once.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getStateFlow("MelvaRioExportSuccessKey", "").collectWhenStarted(viewLifecycleOwner) { message ->
                if (message.isNotEmpty()) {
                    savedStateHandle["MelvaRioExportSuccessKey"] = ""
                }
            }
        }
    }

    companion object

    /**
     * Scrolls to the club details page, if there is one.
     */
    fun scrollToMatchingTab() {
        // Reads the current page list, so it matches the tabs that were just built. With pages
        // [overview, club details, …], the match is index 1.
        val uiState = viewModel.pages.value
        val matchingIndex = uiState.pages.indexOfFirst { pageData ->
            pageData.page is MelvaRioPage.ClubDetailsPage
        }

        // indexOfFirst gives -1 when no club details page exists, and then the pager keeps its
        // current tab.
        if (matchingIndex != -1) {
            // Passing false jumps straight to the page without a smooth-scroll animation.
            binding.pager.setCurrentItem(matchingIndex, false)
        }
    }
}
