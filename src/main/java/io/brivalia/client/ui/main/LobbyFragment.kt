/*
 * Builds the lobby screen from a HeaderScreenBinding bound to a fragment-scoped LobbyViewModel.
 * The view model's lobbyItems flow feeds two views: the ViewPager2 carousel through SeatsAdapter
 * and CarouselPageSync, and the vertical list through LobbyAdapter and InitTablesListContinuation.
 * pagingState, mapped by MappedBetFlow, moves the carousel through CarouselPageUpdate. Three table
 * preview view models are bound to the tab views and observed once the view exists. Injection must
 * run at the start of onCreateView, because the adapters read injected fields there. Results from
 * table dialogs, the shop dialog and the confirmation dialog arrive through fragment result
 * listeners on three different managers.
 */
package io.brivalia.client.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.extensions.addBackPressedCallback
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observePaused
import app.extensions.observeResumed
import app.extensions.observeViewModel
import app.lobby2.GameAddressEntryFlow
import app.lobby2.CarouselPageSync
import app.lobby2.CarouselPageUpdate
import app.lobby2.ConfirmationListener
import app.lobby2.DeferredProvider
import app.lobby2.DialogActionHandler
import app.lobby2.FragmentActionHandler
import app.lobby2.InitTablesListContinuation
import app.lobby2.MultitablingPreviewViewModelProvider
import app.lobby2.LeftTablePreviewProvider
import app.lobby2.LobbyFragmentArgs
import app.lobby2.LobbyItemClickHandler
import app.lobby2.LobbyItemOrCountHandler
import app.lobby2.LobbyItemSelectHandler
import app.lobby2.LobbyItemToastHandler
import app.lobby2.LobbyModalCollector
import app.lobby2.LobbyTournamentCollector
import app.lobby2.LobbyFragmentLambda as LobbyViewModelFactoryProducer
import app.lobby2.MappedBetFlow
import app.lobby2.SeatActionMapper
import app.lobby2.SeatFragmentBinder
import app.lobby2.ShopClosedListener
import app.lobby2.SupportEmailContinuation
import app.lobby2.SwitchingThunk
import app.lobby2.TableDialogClosedListener
import app.lobby2.TournamentClickHandler
import app.lobby2.ViewActionDispatcher
import app.lobby3.DailyRewardAdapter
import app.lobby3.LobbyAdapter
import app.lobby3.SeatsAdapter
import app.lobby3.SpacingItemDecoration
import app.lobby.LobbyViewModelFactory
import app.poker.ui.RecyclerScrollListener
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import app.poker.ui.collectFlow
import app.poker.ui.collectWhenStarted
import app.poker.ui.observeLiveDataEvents
import app.settings.LobbySettings
import app.ui.binding.HeaderScreenBinding
import app.ui.pager.PageTransformer
import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import jaldafen.ViewModelFactoryHolder

/**
 * Lobby screen with the table carousel, the lobby list and the table previews.
 */
class LobbyFragment: Fragment() {

    init {
        DailyRewardAdapter()
    }

    /** Read as a lazy by the view model's factory (LobbyFragmentLambda kind 0). */
    val argsLazy = navArgs<LobbyFragmentArgs>()

    /**
     * Delegating to argsLazy means the factory and this property share one Lazy, so the arguments
     * are parsed once, on first access.
     */
    val args: LobbyFragmentArgs by argsLazy

    /**
     * The view model is created on first access with the factory from
     * LobbyViewModelFactoryProducer(0, this) and is kept in this fragment's ViewModelStore across
     * configuration changes.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: LobbyViewModel by viewModels(factoryProducer = LobbyViewModelFactoryProducer(0, this) as () -> ViewModelProvider.Factory)

    /**
     * Each preview view model is built lazily; the first access is the setViewModel calls in
     * onCreateView.
     */
    private val leftTablePreview: MultitablingTablePreviewViewModel by lazy(LeftTablePreviewProvider(0, this))

    private val centerTablePreview: MultitablingTablePreviewViewModel by lazy(MultitablingPreviewViewModelProvider(this))

    private val rightTablePreview: MultitablingTablePreviewViewModel by lazy(DeferredProvider(0, this) as () -> MultitablingTablePreviewViewModel)

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HeaderScreenBinding

    @Inject
    lateinit var adapterFactory: ViewModelFactoryHolder

    @Inject
    lateinit var resourceProvider: ResourceLookup

    @Inject
    lateinit var timeProvider: TimeProvider

    @Inject
    lateinit var settings: LobbySettings

    @Inject
    lateinit var lobbyViewModelFactoryProvider: LobbyViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This must come first: resourceProvider and timeProvider are lateinit and are read when
        // SeatsAdapter is built below.
        appScope().injectLobbyFragment(this)
        // Setting lifecycleOwner to the view lifecycle makes data binding observe LiveData only
        // while this view exists.
        binding = HeaderScreenBinding.inflate(inflater, null, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@LobbyFragment.viewModel)
        }

        // Each value pendingAction emits while the view lifecycle is active goes to
        // ViewActionDispatcher.
        viewModel.pendingAction.collectFlow(viewLifecycleOwner, ViewActionDispatcher(0, this) as (Any?) -> Unit)

        val seatsAdapter = SeatsAdapter(
            viewLifecycleOwner,
            this,
            LobbyItemClickHandler(this),
            resourceProvider,
            timeProvider,
            FragmentActionHandler(0, this),
            LobbyItemToastHandler(0, this),
            LobbyItemSelectHandler(this),
        )

        val spacingItemDecoration = PageTransformer()
        binding.viewPager.setPageTransformer(spacingItemDecoration)
        // ViewPager2's first child is its internal RecyclerView, so the scroll listener is
        // attached to that rather than to the pager.
        val pagerList = binding.viewPager.getChildAt(0) as RecyclerView
        pagerList.addOnScrollListener(RecyclerScrollListener(pagerList))

        // toList turns each emission into a List before CarouselPageSync syncs the pager pages and
        // SeatsAdapter with it.
        viewModel.lobbyItems.map { it.toList() }.collectWhenStarted(
            viewLifecycleOwner,
            CarouselPageSync(binding.viewPager, seatsAdapter, this)
        )

        (MappedBetFlow(viewModel.pagingState, 2) as Flow<IndexedValue<Int>>).collectWhenStarted(
            viewLifecycleOwner,
            CarouselPageUpdate(binding.viewPager, seatsAdapter, this)
        )

        // Attach the adapter to the pager
        binding.viewPager.adapter = seatsAdapter

        // The vertical list gets its own adapter with a separate set of handlers, all built around
        // this fragment.
        val lobbyListAdapter = LobbyAdapter(
            LobbyItemOrCountHandler(0, this),
            SeatActionMapper(0, this),
            TournamentClickHandler(0, this),
            SeatFragmentBinder(0, this)
        )
        val itemDecoration = SpacingItemDecoration(resources)
        binding.recyclerList.apply {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            adapter = lobbyListAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(itemDecoration)
        }

        // The same lobbyItems flow also drives the vertical list; each emission runs a new
        // InitTablesListContinuation with the adapter and the spacing decoration.
        viewModel.lobbyItems.collectWhenStarted(
            viewLifecycleOwner,
            { InitTablesListContinuation(lobbyListAdapter, this@LobbyFragment, itemDecoration, null).invoke(it, null) }
        )

        // These calls are the first access, so the three preview view models are created here.
        binding.tabOne.setViewModel(leftTablePreview)
        binding.tabTwo.setViewModel(centerTablePreview)
        binding.tabThree.setViewModel(rightTablePreview)

        observeViewModel(viewModel)

        // An embedded lobby skips dialog state and logout requests, so only a non-embedded
        // instance reacts to them.
        if (!args.isEmbedded) {
            observeDialogState(viewModel, true)
            viewModel.logoutHandler.logoutRequests.observeLiveDataEvents(viewLifecycleOwner, DialogActionHandler(0, this) as (Any?) -> Unit)
        }

        // Registered with this fragment as lifecycle owner; setting a listener again for the same
        // key replaces the old one, so recreating the view does not stack listeners. With no
        // activity nothing is registered.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "IS_TABLE_DIALOG_CLOSED_KEY",
            this,
            TableDialogClosedListener(this)
        )

        // This one listens on the parent's child fragment manager; with no parent fragment it is
        // not registered.
        parentFragment?.childFragmentManager?.setFragmentResultListener(
            "SHOP_CLOSED_DIALOG_KEY",
            this,
            ShopClosedListener(this)
        )

        // The unregister confirmation is a graph dialog: it posts on the nav host's manager, the
        // parent's (the main page's or the add-table sheet's) own manager.
        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            "CONFIRMATION_RESULT_KEY",
            this,
            ConfirmationListener(this)
        )

        return binding.root
    }

    /**
     * Only calls super; the collectors above are tied to viewLifecycleOwner, so they stop with the
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Observing the previews here, after onCreateView, relies on them having been created by the
     * tab bindings.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(leftTablePreview)
        observeViewModel(centerTablePreview)
        observeViewModel(rightTablePreview)

        // Back presses go to SwitchingThunk while this fragment's callback is registered.
        addBackPressedCallback(SwitchingThunk(0, this) as () -> Unit)

        // hostedTournaments is wrapped by GameAddressEntryFlow, and its values go to
        // LobbyModalCollector only while the view is started.
        GameAddressEntryFlow(viewModel.hostedTournaments).collectWhenStarted(
            viewLifecycleOwner,
            LobbyModalCollector(this)
        )

        viewModel.tournamentStates.collectWhenStarted(
            viewLifecycleOwner,
            LobbyTournamentCollector(this)
        )

        // Each loadingFlag value runs a fresh SupportEmailContinuation with no parent
        // continuation.
        viewModel.loadingFlag.collectWhenStarted(viewLifecycleOwner) { SupportEmailContinuation(this@LobbyFragment, null).invoke(it, null) }
    }

    override fun onResume() {
        super.onResume()
        val lobbyViewModel = viewModel
        // viewModelScope is not cancelled on pause or view destruction, only when the view model
        // is cleared, so handleResumed can outlive this resume, and each resume starts another
        // coroutine.
        lobbyViewModel.viewModelScope.launch {
            lobbyViewModel.handleResumed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 2131034152 is a color resource id
        observePaused(ResourcesCompat.getColor(resources, 2131034152, null))
        // The same color is passed to both the paused and the resumed observers.
        observeResumed(ResourcesCompat.getColor(resources, 2131034152, null))
    }

    companion object
}
