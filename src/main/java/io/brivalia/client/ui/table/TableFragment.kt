/*
 * Shows one game table, picked by the gameAddress navigation argument, and ties its two view
 * models to the views. onCreate injects the fields and registers the sound player on the fragment
 * lifecycle. This has to happen first, because both view model factories read injected fields the
 * first time the view models are read in onCreateView. onCreateView inflates the binding and
 * subscribes each view model stream to a handler owned by viewLifecycleOwner, so every
 * subscription ends with the view and is made again for a new view. onViewCreated then adds the
 * toolbar, notice and seat handlers and sends every effect stream to the sound player.
 */
package io.brivalia.client.ui.table

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.lobby2.ViewActionDispatcher
import callbacks.TableNoticeCallback
import data.AvatarSelection
import data.TableDataSource
import app.ui.binding.TableControlsBinding2
import app.ui.binding.TableInfoBinding2
import app.ui.binding.CounterTextBinding2 as ToastMessageBinding
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.setUpConditionalOnBackPressedCallback
import app.extensions.observeViewModel
import app.table.flow.BetSliderCallback
import app.table.flow.FunctionObserver
import app.table.flow.ObserveTopUpJob
import app.table.flow.TableMessageHandler
import app.table.flow.TournamentResultContent
import io.brivalia.client.ui.table.helper.SoundEffectPlayer
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.table.di.TableViewModelProvider
import app.onboarding.TopUpViewModelFactory
import app.onboarding.TopUpViewModelProvider
import avatar.AvatarEventHandler
import app.viewmodel.ProviderViewModelFactory
import app.table.di.TableViewModelFactory
import app.table.flow.ScreenshotSaver
import app.viewmodel.ViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.repo.ChatRepo
import app.repo.FirebaseAnalyticsTracker
import app.repo.PersonalDataRepo
import app.repo.UserInfoRepo
import app.repo.UserRelationsRepo
import app.model.switches.SettingsRepository
import app.model.switches.TopUpViewModel
import app.table.flow.FragmentClickListener
import tableview.HistoryCollector
import app.table.flow.HideOnClickListener
import app.table.flow.FragmentResultObserver
import app.lobby2.FragmentActionHandler
import io.brivalia.client.ui.table.tableshost.TablesHostFragment
import app.table.flow.SnapshotSaveHandler
import app.table.flow.TableFragmentArgs
import tableview.TableInputState
import tableview.TableUpdateCollector
import app.table.flow.ObserveTableParamsJob
import app.table.flow.BombPotAnimationAction
import io.brivalia.client.ui.util.EventObserver
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import app.poker.ui.collectFlow
import app.poker.ui.collectWhenStarted
import app.table.flow.InsuranceDialogCoordinator
import app.poker.ui.observeLiveData
import app.poker.ui.observeLiveDataEvents
import androidx.compose.ui.platform.ViewCompositionStrategy

class TableFragment : Fragment() {
    /**
     * Each injected field is filled by appScope().injectTableFragment in onCreate; reading one
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var tableInputState: TableInputState
    @Inject lateinit var tableEffects: TableDataSource
    @Inject lateinit var avatarSelection: AvatarSelection
    /**
     * The same player object is a lifecycle observer of the fragment and the receiver of all eight
     * effect streams, so it outlives each view while getting items only while a view exists.
     */
    @Inject lateinit var fxHandler: SoundEffectPlayer
    @Inject lateinit var settingRepo: SettingsRepository
    @Inject lateinit var userInfoRepo: UserInfoRepo
    @Inject internal lateinit var chatRepo: ChatRepo
    @Inject lateinit var userRelationsRepo: UserRelationsRepo
    @Inject lateinit var resourceProvider: ResourceLookup
    @Inject lateinit var timeProvider: TimeProvider
    @Inject lateinit var firebaseAnalyticsRepo: FirebaseAnalyticsTracker
    @Inject lateinit var personalDataRepo: PersonalDataRepo
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var viewModelFactoryProvider: TableViewModelFactory
    @Inject lateinit var topUpViewModelFactoryProvider: TopUpViewModelFactory
    @Inject lateinit var viewImageSnapshotSaver: ScreenshotSaver

    /** The hero seat's view model, made as `TableFragmentProvider` kind 0 makes it from this fragment (that file
     *  waits on its other kind's `ReactionsBehaviour`); its `tableStateFlow` is the view model's `tableState`. */
    val tableStateViewModelFactory: ViewModelProvider.Factory get() = app.viewmodel.LambdaViewModelFactory {
        // Because this is a getter, each read builds a new factory. The tournament flag is true
        // only when gameAddress is a TournamentAddress. Reading it also reads viewModel, so it
        // needs the fragment's arguments and injection in place.
        app.table.flow.HeroSeatViewModel(viewModel.tableState, viewModel.gameAddress is io.brivalia.client.entities.TournamentAddress,
            resourceProvider, timeProvider, firebaseAnalyticsRepo, personalDataRepo)
    }

    /**
     * Assigned in onCreateView; reading it before that, or from code that runs without a view,
     * throws.
     */
    lateinit var binding: TableControlsBinding2
    /**
     * A lazy holder: arguments are parsed into TableFragmentArgs on the first read of value, which
     * both view model factories do.
     */
    val navArgs = navArgs<TableFragmentArgs>()

    /**
     * Both view models are scoped to this fragment, so they survive view recreation but are
     * cleared when the fragment is destroyed. Their factories are made as `ActionThunk` kind 1
     * and `ViewModelSupplier` kind 0 make them (their other kinds are for the stickers widget and
     * Compose internals).
     */
    val sharedViewModel = viewModels<TopUpViewModel>(
        ownerProducer = { this },
        factoryProducer = { ProviderViewModelFactory(TopUpViewModelProvider(topUpViewModelFactoryProvider, navArgs.value.gameAddress)) },
    )

    /**
     * The factory producer runs only on first access, so viewModelFactoryProvider must already be
     * injected; gameAddress keys which table the view model serves.
     */
    private val tableViewModel: TableViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { ProviderViewModelFactory(TableViewModelProvider(viewModelFactoryProvider, navArgs.value.gameAddress)) },
    )

    /**
     * Reading this getter is what first creates tableViewModel through the delegate above.
     */
    val viewModel: TableViewModel get() = tableViewModel

    val listenerMap = LinkedHashMap<Any, Any>()
    val callbackMap = LinkedHashMap<Int, Animator>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Setting lifecycleOwner to the view owner makes LiveData bindings stop with the view, and
        // executePendingBindings applies the bound state now rather than on the next frame, so the
        // first drawn frame already shows the table.
        binding = TableControlsBinding2.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setTableState(this@TableFragment.viewModel)
            setTableFragment(this@TableFragment)
            executePendingBindings()
        }

        // The callback is set up with viewModel.backPressHandling as its condition and
        // viewModel.onBackPressed as its handler.
        setUpConditionalOnBackPressedCallback(viewModel.backPressHandling, viewModel::onBackPressed)
        observeViewModel(viewModel)
        observeDialogState(viewModel, false)

        // Drop observers left from an earlier view before observing again
        viewModel.betSliderState.removeObservers(viewLifecycleOwner)
        viewModel.betSliderState.observe(viewLifecycleOwner, FunctionObserver(ViewActionDispatcher(1, this)))
        binding.betSlider.apply {
            // The slider reports its reveal straight to the view model, while bar events go
            // through a callback that holds this fragment.
            onRevealed = viewModel::onBetSliderRevealed
            barEventListener = BetSliderCallback(this@TableFragment)
        }

        // Passes the tournament table result on to the parent fragment
        viewModel.tournament.tableFreeResult.collectWhenStarted(viewLifecycleOwner) { result ->
            if (result != null && result.first) {
                // The key and argument names are the contract with the parent's result listener
                // and must match it exactly. A result is sent only when it is non-null and its
                // first part is true; the second part is the table address.
                parentFragmentManager.setFragmentResult(
                    "tournament_table_free_result_key",
                    bundleOf("tournament_table_address_arg" to result.second),
                )
            }
        }
        viewModel.events.observe(viewLifecycleOwner, EventObserver<TableViewModel.SendEmailActionRequest> { AvatarEventHandler(1, this).invoke(it) })
        // The tables host's report button (its helper's events) reports the shown table: its page adds the screenshot.
        (parentFragment as? TablesHostFragment)?.hostViewModel?.let { host ->
            host.problemReportHelper.events.observe(viewLifecycleOwner) { event ->
                if (host.activeTableAddress.value?.primaryId == viewModel.gameAddress.primaryId) event.getContentIfNotHandled()?.let { FragmentActionHandler(2, this)(it) }
            }
        }

        // Shows a pending message as a toast and clears it
        viewModel.toastMessage.collectWhenStarted(viewLifecycleOwner) { message ->
            if (message.isNotEmpty()) {
                // The fragment can be detached while the collection is still running, so context
                // may be null; then no toast is shown, but the message is still cleared below.
                val toastContext = context
                if (toastContext != null) {
                    val toast = Toast(toastContext)
                    toast.duration = Toast.LENGTH_SHORT
                    // From API 30, custom toast views are deprecated and gravity is not applied to
                    // text toasts, so newer versions get a plain text toast. Older versions get a
                    // top-anchored custom view.
                    if (Build.VERSION.SDK_INT >= 30) {
                        toast.setText(message)
                        toast.show()
                    } else {
                        // If no inflater service is returned, nothing is shown for this message.
                        val toastInflater = ContextCompat.getSystemService(toastContext, LayoutInflater::class.java)
                        if (toastInflater != null) {
                            toast.setGravity(Gravity.TOP, 0, 0)
                            val toastBinding = ToastMessageBinding.inflate(toastInflater)
                            toastBinding.badgeView.text = message
                            // Only the top padding comes from a dimension resource; the left,
                            // right and bottom paddings are kept from the inflated layout.
                            val topPadding = toastContext.resources.getDimensionPixelSize(2131100816)
                            val toastView = toastBinding.root
                            toastView.setPadding(
                                toastView.paddingLeft,
                                topPadding,
                                toastView.paddingRight,
                                toastView.paddingBottom,
                            )
                            toastBinding.setBadgeCount(null)
                            toast.view = toastView
                            toast.show()
                        }
                    }
                }
                // Resetting to an empty value makes the isNotEmpty check skip it, so the same
                // message is not shown again when collection resumes.
                viewModel.toastMessage.value = ""
            }
        }

        viewModel.tableEvents.tableEventMessage.observeLiveData(viewLifecycleOwner, TableMessageHandler(this))
        // Launched in the view's lifecycle scope, so the job is cancelled when the view is
        // destroyed and started again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { ObserveTableParamsJob(this@TableFragment).run() }
        // Collects with the view lifecycle owner, so it follows this view's started state.
        viewModel.screenState.collectWhenStarted(viewLifecycleOwner, FragmentResultObserver(this, null) as suspend (Boolean) -> Unit)
        binding.seatPanel.apply {
            // The seat panel binds to the same TableViewModel instance as the root binding, and
            // its lifecycle owner is the view's, like the other panels.
            setTable(this@TableFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        binding.chatPanel.apply {
            // This read of sharedViewModel.value is where the top-up view model is first created,
            // keyed to the same gameAddress.
            setModel(sharedViewModel.value)
            lifecycleOwner = viewLifecycleOwner
        }
        // Dialog state is observed for both view models: the table's above and the top-up one
        // here.
        observeDialogState(sharedViewModel.value, false)
        // Runs in the view scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { ObserveTopUpJob(this@TableFragment).run() }
        binding.infoPanel.apply {
            setViewModel(this@TableFragment.viewModel.history)
            lifecycleOwner = viewLifecycleOwner
            // The info panel and the chip rail's pot view share a listener of the same kind, so
            // both taps lead to the same action.
            root.setOnClickListener(FragmentClickListener(0, this@TableFragment))
        }
        // The offer's countdown on the chip rail opens the sheet too.
        (binding.chipRail as TableInfoBinding2).potView.setOnClickListener(FragmentClickListener(0, this))
        // The insurance sheet follows the offer's visible flag (opened by the info panel's tap)
        viewModel.clockState.isModalVisible.collectWhenStarted(viewLifecycleOwner) { InsuranceDialogCoordinator(it, this).run() }
        // The info panel is bound to history for display, while its entries stream is also
        // collected here by a separate collector.
        viewModel.history.entries.collectWhenStarted(viewLifecycleOwner, HistoryCollector(this, null))

        val menuClickListener = HideOnClickListener(binding)
        // The listener holds the whole binding, so it can reach any view in the layout when the
        // menu is tapped.
        binding.menuButton.setOnClickListener(menuClickListener)

        // Also owned by the view lifecycle owner.
        viewModel.tableUpdates.collectWhenStarted(viewLifecycleOwner, TableUpdateCollector(this, null))
        binding.composeView.apply {
            // The composition is disposed when the view lifecycle is destroyed rather than on
            // window detach, so each new view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { TournamentResultContent(this@TableFragment) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onViewCreated runs after onCreateView has returned, so binding and viewLifecycleOwner
        // are ready for these subscriptions.
        viewModel.toolbar.state.observeLiveData(viewLifecycleOwner, SnapshotSaveHandler(this))
        viewModel.tableEvents.tableNotice.observeLiveDataEvents(viewLifecycleOwner, TableNoticeCallback(2, this))
        val model = viewModel
        model.seatStates.collectFlow(viewLifecycleOwner, BombPotAnimationAction(this))

        // Every effect stream is handed to the effect handler
        val effects = viewModel.effects
        // Each of the eight streams is collected separately on the view lifecycle. A new effect
        // stream reaches the sound player only if it is added to this list.
        for (effectFlow in listOf(
            effects.chipEffects,
            effects.cardEffects,
            effects.seatEffects,
            effects.winEffects,
            effects.actionEffects,
            effects.timerEffects,
            effects.soundEffects,
            effects.potEffects,
        )) {
            effectFlow.collectFlow(viewLifecycleOwner, fxHandler::setListener)
        }
        ValueAnimator.ofFloat(0F, 1F).start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectTableFragment(this)
        // Registered on the fragment lifecycle, not the view's, so the player follows onCreate to
        // onDestroy across view recreations.
        lifecycle.addObserver(fxHandler)
    }

    companion object
}
