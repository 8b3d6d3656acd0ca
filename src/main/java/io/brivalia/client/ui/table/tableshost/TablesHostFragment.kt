/*
 * Hosts a pager of tables, three table preview cards, a table-result panel and a hand-history
 * panel, and wires each to its view model's flows. onCreate runs the injection call first, because
 * every view model here is built from an injected factory. onCreateView then inflates the binding,
 * and onViewCreated attaches the listeners and collectors, mostly while the view is started. Two
 * plain holders carry state between helpers: tabsResult links tab setup with the looping page
 * callback, and target links the tournament balloon setup with the status button.
 * updateScrollState moves pending completed sessions into the shown list once the result panel is
 * scrolled to its bottom.
 */
package io.brivalia.client.ui.table.tableshost

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import callbacks.HandHistoryFlingAction
import app.queue.QueueCallback
import app.queue.QueueClickListener
import app.ui.binding.TableActivityBinding
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observePaused
import app.extensions.observeResumed
import app.extensions.observeViewModel
import app.extensions.setUpConditionalOnBackPressedCallback
import app.poker.ui.GestureTouchListener
import app.poker.ui.collectFlow
import app.poker.ui.collectWhenStarted
import androidx.fragment.app.setFragmentResultListener
import com.skydoves.balloon.Balloon
import solneno.HandHistoryAdapter
import solneno.HandHistoryViewModel
import injection.TablesHostViewModelFactory
import androidx.core.view.ViewCompat
import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel
import io.brivalia.client.ui.util.FlingDetector
import io.brivalia.client.ui.util.InterceptorConstraintLayout
import kotlin.jvm.internal.Ref
import jaldafen.ViewModelFactoryHolder
import tablelist.TableListAdapter
import app.table.result.TableResultViewModel
import app.tables.host.HandHistoryPagerUpdate
import tableshost.LayoutChangeListener
import app.tables.host.leaveConfirmation
import app.tables.host.LoopingPageChangeCallback
import app.tables.host.NestedScrollListener
import app.tables.host.setUpPagerTabs
import app.tables.host.PreviewSelectionUpdate
import app.tables.host.PreviewVisibilityUpdate
import app.tables.host.ReBuyCountdownUpdate
import app.tables.host.ReBuyStatusUpdate
import app.tables.host.TableArgResultListener
import app.tables.host.TableClosedDialogHandler
import app.tables.host.TablesHostFragmentArgs
import app.tables.host.TopUpVisibilityListener
import app.tables.host.setUpTournamentBalloon
import app.tables.host.TournamentTableAddressListener
import app.ui.pager.PageTransformer
import app.viewmodel.ViewModelFactory
import windowinsets.InsetsHandler
import javax.inject.Inject

class TablesHostFragment : Fragment() {
    /**
     * Read lazily by both hostViewModel and handsViewModel, so neither may be touched before the
     * injection call in onCreate has run.
     */
    @Inject
    lateinit var viewModelFactory: TablesHostViewModelFactory
    @Inject
    lateinit var topUpFactory: ViewModelFactory
    @Inject
    lateinit var tablePreviewFactory: ViewModelFactoryHolder
    /**
     * Assigned in onCreateView; onViewCreated and updateScrollState read it, and reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TableActivityBinding

    private val args: TablesHostFragmentArgs by navArgs()

    /**
     * Each preview uses its own key and the factory of its own index among the ongoing games. Lazy creation
     * waits until tablePreviewFactory has been set.
     */
    val firstPreviewViewModel: MultitablingTablePreviewViewModel by lazy {
        ViewModelProvider(this, tablePreviewFactory.provideViewModel(0))["firstPreview", MultitablingTablePreviewViewModel::class.java]
    }
    val secondPreviewViewModel: MultitablingTablePreviewViewModel by lazy {
        ViewModelProvider(this, tablePreviewFactory.provideViewModel(1))["secondPreview", MultitablingTablePreviewViewModel::class.java]
    }
    val thirdPreviewViewModel: MultitablingTablePreviewViewModel by lazy {
        ViewModelProvider(this, tablePreviewFactory.provideViewModel(2))["thirdPreview", MultitablingTablePreviewViewModel::class.java]
    }
    /**
     * Scoped to this fragment through viewModels, so the same instance outlives a recreated view.
     */
    val hostViewModel: TablesHostViewModel by viewModels { viewModelFactory }
    private val topUpViewModel: TableResultViewModel by viewModels { topUpFactory }
    /**
     * Uses the same factory as hostViewModel but is stored under its own class in this fragment's
     * store.
     */
    private val handsViewModel: HandHistoryViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TableActivityBinding.inflate(inflater)
        // Ties binding observation to the view's lifecycle, so updates stop once the view is
        // destroyed, even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setTableHost(hostViewModel)
        // Always-enabled fallback that navigates up. The dispatcher runs callbacks added later
        // first, so the conditional callback registered just below gets the first turn.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })
        setUpConditionalOnBackPressedCallback(hostViewModel.backPressEnabled, hostViewModel::onBackPressed)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs at every start, so without an initial table the default table is requested
        // again each time the fragment becomes visible.
        if (args.initialTable == null) {
            hostViewModel.openDefaultTable()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.spacer, InsetsHandler())

        val adapter = TableListAdapter(this)
        binding.tablesPager.apply {
            (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
            // Holds an int shared between setUpPagerTabs and LoopingPageChangeCallback, so each
            // sees what the other writes.
            val tabsResult = Ref.IntRef()
            setPageTransformer(PageTransformer())
            // A jump (setCurrentItem without smooth scroll) lays the kept pages out anew and reports no scroll, which alone
            // runs the transformer: it runs again after each layout, so the page jumped to shows full size.
            addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> requestTransform() }
            this.setAdapter(adapter)
            // ViewPager2 keeps up to four pages on each side of the current one laid out. For
            // example, at page 0, pages 1 to 4 stay built.
            offscreenPageLimit = 4

            // Each pagerState emission rebuilds the tabs, and only while the view is at least
            // started.
            hostViewModel.pagerState.collectWhenStarted(viewLifecycleOwner) { setUpPagerTabs(it, tabsResult, adapter, this) }
            registerOnPageChangeCallback(LoopingPageChangeCallback(tabsResult, this))
        }

        hostViewModel.previewVisibility.collectWhenStarted(viewLifecycleOwner, PreviewVisibilityUpdate(this, null))

        // These calls create the three lazy preview view models, which is why injection in
        // onCreate has to come first.
        binding.firstTableCards.setViewModel(firstPreviewViewModel)
        binding.secondTableCards.setViewModel(secondPreviewViewModel)
        binding.thirdTableCards.setViewModel(thirdPreviewViewModel)

        hostViewModel.reBuyStatus.collectWhenStarted(viewLifecycleOwner, ReBuyStatusUpdate(this, null))
        hostViewModel.previewSelection.collectWhenStarted(viewLifecycleOwner, PreviewSelectionUpdate(this, null))

        // Three different managers are listened to here. This one is the activity's, the next uses
        // this fragment's parent manager with the fragment as owner, and the third is the child
        // manager for fragments this one shows.
        activity
            ?.supportFragmentManager
            ?.setFragmentResultListener("topUpViewVisibilityKey", viewLifecycleOwner, TopUpVisibilityListener(this))

        setFragmentResultListener("TABLE_CLOSED_DIALOG_RESULT", TableClosedDialogHandler(this))
        childFragmentManager.setFragmentResultListener("tournament_table_free_result_key", viewLifecycleOwner, TournamentTableAddressListener(this))

        hostViewModel.queueState.collectFlow(viewLifecycleOwner, QueueCallback(1, this)::invoke)
        observeViewModel(hostViewModel)
        observeViewModel(firstPreviewViewModel)
        observeViewModel(secondPreviewViewModel)
        observeViewModel(thirdPreviewViewModel)
        observeViewModel(hostViewModel)
        observeDialogState(hostViewModel, false)
        observePaused(0)
        observeResumed(0)

        // The result panel gets its own lifecycle owner, since its binding is separate from the
        // outer one.
        binding.tableResult.setViewModel(topUpViewModel)
        binding.tableResult.lifecycleOwner = viewLifecycleOwner
        // Scrolling and any layout change of the content child are both watched. That child's
        // bottom is what updateScrollState compares against.
        binding.tableResult.scrollView.apply {
            setOnScrollChangeListener(NestedScrollListener(this@TablesHostFragment))
            getChildAt(0).addOnLayoutChangeListener(LayoutChangeListener(this@TablesHostFragment))
        }

        binding.handHistory.run {
            (root as InterceptorConstraintLayout).run {
                val flingDetector = FlingDetector(FlingDetector.Direction.RIGHT, HandHistoryFlingAction(1, binding.handHistory))
                val gestureDetector = GestureDetector(context, flingDetector)
                // Feeding one detector from both the interception hook and the layout's own touch
                // listener lets a rightward fling that starts over a child view still reach
                // FlingDetector.
                onTouchInterceptedListener = gestureDetector::onTouchEvent
                setOnTouchListener(GestureTouchListener(gestureDetector))
            }
            setSecondary(handsViewModel)
            lifecycleOwner = viewLifecycleOwner
            val handHistoryAdapter = HandHistoryAdapter(HandHistoryAdapter.DIFF_CALLBACK)
            pager.apply {
                // Swiping is disabled, so pages change only from code, through
                // HandHistoryPagerUpdate as pageAndIndex emits.
                isUserInputEnabled = false
                setAdapter(handHistoryAdapter)
            }
            handsViewModel.pageAndIndex.collectWhenStarted(viewLifecycleOwner, HandHistoryPagerUpdate(handHistoryAdapter, pager, null))
        }

        hostViewModel.reBuyCountdown.collectWhenStarted(viewLifecycleOwner, ReBuyCountdownUpdate(this, null))

        hostViewModel.errorMessage.collectWhenStarted(viewLifecycleOwner) { leaveConfirmation(it, this) }

        // Starts null and is passed to both the tournament balloon setup and the status button
        // listener, so both work on the same balloon reference.
        val target = Ref.ObjectRef<Balloon?>()

        // A null emission counts as not a tournament table.
        hostViewModel.isTournamentTable.collectWhenStarted(viewLifecycleOwner) { setUpTournamentBalloon(it == true, target, this) }
        binding.statusButton.setOnClickListener(QueueClickListener(1, target))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any view model is read, since their factories are the injected fields.
        appScope().injectTablesHostFragment(this)
        // Registered in onCreate with the fragment as owner, so it lasts for the fragment's whole
        // life rather than one view.
        setFragmentResultListener("BUILD_IN_CLUB_FRAGMENT_ARG_KEY", TableArgResultListener(this))
    }

    // Appends the pending sessions once the content is scrolled to its bottom.
    fun updateScrollState() {
        val scrollView = binding.tableResult.scrollView
        // The content child's bottom is its full height inside the scroll view. For example, with
        // bottom 2000, height 800 and scrollY 1200, 2000 <= 2000 holds and the sessions are
        // appended. Content shorter than the view always passes.
        val totalHeight = scrollView.getChildAt(0).bottom
        val height = scrollView.height
        if (totalHeight <= scrollView.scrollY + height) {
            val viewModel = topUpViewModel
            viewModel.completedSessionsState.value =
                viewModel.completedSessionsState.value + viewModel.completedSessions
            // Clearing the pending list keeps later calls at the bottom from appending the same
            // sessions again.
            viewModel.completedSessions = listOf()
        }
    }
}
