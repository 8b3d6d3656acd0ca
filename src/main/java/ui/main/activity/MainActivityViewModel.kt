/*
 * Turns auth, alert, club and table flows into navigation events and screen state for the main
 * activity. Club deep links are held in deeplinkRequest until the auth state is Idle, then joined
 * through clubsRepo, and every outcome is logged to analytics and shown as a dialog. Forced-logout
 * events, club request statuses and table events are collected in init for the life of
 * viewModelScope and sent into navigationEvents, which commonActions hands to the activity. start
 * registers the auth observer with observeForever, so onCleared must remove it.
 */
package ui.main.activity

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import auth.AuthService
import auth.AuthState
import base.BaseViewModel
import app.viewmodel.stateInScope
import clubs.PendingApproval
import clubs.Suspended
import app.poker.ui.ErrorHandler
import app.poker.ui.Event
import common.LoggingErrorHandler
import app.poker.ui.ResourceLookup
import app.poker.ui.collectInScope
import app.config.AppConfig
import errors.asCoroutineHandler
import io.brivalia.client.R
import io.brivalia.client.jsonrpc.ForcedLogoutReason
import io.brivalia.client.jsonrpc.GalnoTixEventService
import io.brivalia.client.ui.common.LogoutBehaviour
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import app.nav.actions.NavigationActions
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import app.logging.AppInfoLogger
import app.logging.log
import app.logout.LogoutService
import kotlinx.coroutines.flow.flowOf
import main.MainDirections
import navigation.NavigationCommand
import app.repo.ClubRepo
import app.repo.FirebaseAnalyticsTracker
import app.repo.TournamentRepo
import app.repo.OngoingGamesManager
import repository.ScreenTracker
import app.repo.AdministrationRepo
import app.clubs.ClubNotExists
import app.clubs.InvalidAgentId
import app.clubs.UserAlreadyJoinedClub
import app.clubs.UserAlreadyWaitingForApproval
import app.alrino.AlriNoState
import app.alrino.AlriNoVm
import app.support.CloseableCoroutineScope
import util.format

class MainActivityViewModel(
    private val authService: AuthService,
    appInfoLogger: AppInfoLogger,
    private val config: AppConfig,
    errorHandler: ErrorHandler,
    private val resourceProvider: ResourceLookup,
    private val clubsRepo: ClubRepo,
    private val ongoingGamesManager: OngoingGamesManager,
    lobbyRepo: TournamentRepo,
    private val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    logoutService: LogoutService,
    galnoTixEventService: GalnoTixEventService,
    private val screenTracker: ScreenTracker,
    alriNoRepo: AdministrationRepo,
) : BaseViewModel() {
    companion object {
        @JvmField
        val navigationItemIds = listOf(
            R.id.nav_lobby,
            R.id.nav_clubs,
            R.id.nav_lobby_rings,
        )
    }

    /**
     * The scope is built from viewModelScope's context and so shares its Job, which means
     * AlriNoVm's work is cancelled when the view model is cleared.
     */
    private val alriNoStatus = AlriNoVm(CloseableCoroutineScope(viewModelScope.coroutineContext), alriNoRepo.state)

    val alriNoEvents = alriNoStatus.alriNoFinished

    /**
     * True only while the state is Warning; every other state maps to false.
     */
    val isAlriNoScheduled = stateInScope(
        viewModelScope,
        alriNoStatus.alriNoState.map { it is AlriNoState.Warning }
    )
    /**
     * Both stub states count as in progress, so a cold start and an in-session state read the same
     * to observers.
     */
    val isAlriNoInProgress = stateInScope(
        viewModelScope,
        alriNoStatus.alriNoState.map { it is AlriNoState.InSessionStub || it is AlriNoState.ColdStartStub }
    )
    val alriNoMessage = stateInScope(
        viewModelScope,
        alriNoStatus.alriNoState.map<AlriNoState, String?> { state ->
            val scheduled = state is AlriNoState.Warning
            val inProgress = state is AlriNoState.InSessionStub || state is AlriNoState.ColdStartStub
            null
        }
    )
    /**
     * Takes a Warning's start time, else the end time of whichever stub state is current. Any
     * other state gives null and no string is built; otherwise the time is formatted with the
     * pattern HH:mm.
     */
    val alriNoTime = stateInScope(
        viewModelScope,
        alriNoStatus.alriNoState.map { state ->
            val time = (state as? AlriNoState.Warning)?.startAtMs
                ?: (state as? AlriNoState.InSessionStub)?.endAtMs ?: (state as? AlriNoState.ColdStartStub)?.endAtMs
            time?.let { resourceProvider.getString2(2132018345, Date(it).format("HH:mm")) }
        }
    )

    /**
     * The same auth flow as LiveData, so that authStateObserver can watch it without a coroutine.
     */
    private val authStateLiveData = authService.authState().asLiveData()

    /**
     * Holds at most one request, and a new deep link replaces any request not yet consumed. The
     * Event wrapper matters because a StateFlow hands its current value to combineTransform again
     * on every auth change.
     */
    private val deeplinkRequest = MutableStateFlow<Event<JoinClubDeeplinkData>?>(null)

    /**
     * replay = 1 keeps the latest trigger, so the combine in init, which needs a value from each
     * source before it emits anything, still starts when the trigger came before collection.
     */
    internal val tablesRefresh = MutableSharedFlow<Unit>(replay = 1)

    // Emits a pending deep link request once the user is logged in
    internal val deeplinkJoinClubEvent = combineTransform(
        authService.authState(),
        deeplinkRequest
    ) { authState, request ->
        if (authState != AuthState.Idle) return@combineTransform
        // combineTransform reruns on every change of either flow, so a request that arrived while
        // logged out waits here until Idle.
        request ?: return@combineTransform
        // A request already taken gives null, so a later auth change cannot join the same club
        // twice.
        val deeplink = request.getContentIfNotHandled() ?: return@combineTransform
        emit(deeplink)
    }

    /**
     * Refreshes the clubs every time an Idle state is delivered, including a repeated delivery
     * after the observer is added.
     */
    private val authStateObserver: (AuthState) -> Unit = { state ->
        if (state is AuthState.Idle) {
            clubsRepo.refresh()
        }
    }

    private val navigationRequest = MutableLiveData<Int>()

    /**
     * Each posted id is wrapped in a fresh Event.
     */
    val navigationRequestLiveData: LiveData<Event<Int>> = navigationRequest.map { Event(it) }

    private val commonUiHelper =
        LogoutBehaviour(logoutService, viewModelScope, this, ongoingGamesManager)

    init {
        // The current screen and the user id are both read before logout() is called. first()
        // suspends until currentUser emits.
        galnoTixEventService.galnoTixEvent.collectInScope(viewModelScope) {
            val analyticsRatholeId = screenTracker.screens.current.value
            val analyticsEvent = FirebaseAnalyticsTracker.logoutForcedEvent("concurrent_login", analyticsRatholeId)
            val userId = authService.currentUser().first()?.id
            firebaseAnalyticsRepo.logEvent(analyticsEvent, userId)
            commonUiHelper.logoutService.logout()

            val title = resourceProvider.getString2(R.string.dialog_multi_accounting_title)
            navigationEvents.send(NavigationActions.GalnoTixDialogAction(title))
        }
        galnoTixEventService.forcedLogoutEvent.collectInScope(viewModelScope) { logoutEvent ->
            val analyticsRatholeId = screenTracker.screens.current.value
            // An exhaustive when over the two reasons with no else, so a new reason will not
            // compile until it is mapped. This path only logs the event, with a null user id, and
            // neither logs out nor shows a dialog.
            val reason = when (logoutEvent) {
                ForcedLogoutReason.CONCURRENT_LOGIN -> "concurrent_login"
                ForcedLogoutReason.TOKEN_EXPIRED -> "token_expired"
            }
            firebaseAnalyticsRepo.logEvent(FirebaseAnalyticsTracker.logoutForcedEvent(reason, analyticsRatholeId), null)
        }

        // Club join requests of the logged in user
        authService.authState().flatMapLatest { authState ->
            if (authState is AuthState.Idle) {
                lobbyRepo.clubRequestEvents()
            } else {
                flowOf(null)
            }
        }.collectInScope(viewModelScope + errorHandler.asCoroutineHandler()) { requestEvent ->
            if (requestEvent == null) return@collectInScope

            // Chooses one of four messages from the status and whether an agent is set, and any
            // other status shows nothing. Example: Suspended with a null agentId picks
            // club_suspended_no_agent_message.
            val message = when (requestEvent.status) {
                is PendingApproval -> if (requestEvent.agentId != null) R.string.waiting_for_approve_message else R.string.waiting_for_approve_no_agent_message
                is Suspended -> if (requestEvent.agentId != null) R.string.club_suspended_message else R.string.club_suspended_no_agent_message
                else -> return@collectInScope
            }
            val agentId = requestEvent.agentId ?: ""

            val dialogMessage = resourceProvider.getString2(message, agentId)
            navigationEvents.send(NavigationCommand.clubRequestDialog(dialogMessage, agentId))
        }

        // Runs in GlobalScope, so the log is not tied to the view model's lifetime, and its errors
        // go to LoggingErrorHandler rather than errorHandler.
        GlobalScope.launch(LoggingErrorHandler.asCoroutineHandler()) {
            appInfoLogger.log()
        }

        // Each refresh trigger or auth change builds a new inner flow. flatMapLatest then cancels
        // the previous table collection, so only one is live at a time, and every non-null event
        // opens that table.
        combine(tablesRefresh, authService.authState()) { _, authState ->
            if (authState is AuthState.Idle) {
                ongoingGamesManager.tableEvents()
            } else {
                flowOf(null)
            }
        }.flatMapLatest { it }.collectInScope(viewModelScope) { event ->
            if (event != null) {
                navigationEvents.send(MainDirections.openTable(event.tableId))
            }
        }

        // Joins the club from a deep link and reports the result in a dialog
        viewModelScope.launch(errorHandler.asCoroutineHandler()) {
            // collect handles one deep link at a time, so each join finishes or fails before the
            // next starts. An exception not caught below leaves the loop and goes to errorHandler.
            deeplinkJoinClubEvent.collect { deeplink ->
                try {
                    // A blank agentId is sent as null. Example: ?clubId=42&agentId= gives "" here,
                    // which becomes null.
                    clubsRepo.joinClub(deeplink.clubId, deeplink.agentId.takeIf { !it.isBlank() })
                    navigationEvents.send(
                        NavigationActions.DeeplinkRequestAction(
                            resourceProvider.getString2(2132017769),
                            resourceProvider.getString2(2132017689),
                            false
                        )
                    )
                } catch (e: ClubNotExists) {
                    // Each of the four known failures logs errorShownEvent with its own name, the
                    // current screen and the same context, then sends a dialog with the flag set
                    // to true. Success sends false.
                    val analyticsEvent = FirebaseAnalyticsTracker.errorShownEvent(
                        "ClubNotExists",
                        screenTracker.screens.current.value,
                        "join_club_deeplink"
                    )
                    firebaseAnalyticsRepo.logEvent(analyticsEvent, authService.currentUser().first()?.id)
                    navigationEvents.send(
                        NavigationActions.DeeplinkRequestAction(
                            resourceProvider.getString2(2132017768),
                            resourceProvider.getString2(2132017573),
                            true
                        )
                    )
                } catch (e: UserAlreadyJoinedClub) {
                    val analyticsEvent = FirebaseAnalyticsTracker.errorShownEvent(
                        "UserAlreadyJoinedClub",
                        screenTracker.screens.current.value,
                        "join_club_deeplink"
                    )
                    firebaseAnalyticsRepo.logEvent(analyticsEvent, authService.currentUser().first()?.id)
                    navigationEvents.send(
                        NavigationActions.DeeplinkRequestAction(
                            resourceProvider.getString2(2132017768),
                            resourceProvider.getString2(2132017569),
                            true
                        )
                    )
                } catch (e: UserAlreadyWaitingForApproval) {
                    val analyticsEvent = FirebaseAnalyticsTracker.errorShownEvent(
                        "UserAlreadyWaitingForApproval",
                        screenTracker.screens.current.value,
                        "join_club_deeplink"
                    )
                    firebaseAnalyticsRepo.logEvent(analyticsEvent, authService.currentUser().first()?.id)
                    navigationEvents.send(
                        NavigationActions.DeeplinkRequestAction(
                            resourceProvider.getString2(2132017768),
                            resourceProvider.getString2(2132017570),
                            true
                        )
                    )
                } catch (e: InvalidAgentId) {
                    // The dialog text is built from the agentId exactly as it came in the link.
                    val analyticsEvent = FirebaseAnalyticsTracker.errorShownEvent(
                        "InvalidAgentId",
                        screenTracker.screens.current.value,
                        "join_club_deeplink"
                    )
                    firebaseAnalyticsRepo.logEvent(analyticsEvent, authService.currentUser().first()?.id)
                    navigationEvents.send(
                        NavigationActions.DeeplinkRequestAction(
                            resourceProvider.getString2(2132017768),
                            "The club has no agent with id " + deeplink.agentId,
                            true
                        )
                    )
                }
            }
        }
    }

    override fun start() {
        super.start()

        // observeForever is bound to no lifecycle, so only the removal in onCleared stops these
        // callbacks.
        authStateLiveData.observeForever(authStateObserver)
    }

    override fun onCleared() {
        authStateLiveData.removeObserver(authStateObserver)
        super.onCleared()
    }

    /** The navigation requests of [navigationEvents], run by the activity (MainActivityActions.navigateAction). */
    val commonActions: LiveData<Event<MainActivityAction>> =
        navigationEvents.receiveAsFlow().map { directions -> Event(MainActivityAction { it.findNavController(R.id.nav_host_fragment).navigate(directions) }) }.asLiveData()

    fun postNavigationRequest(directions: NavDirections) {
        // postValue can be called from any thread, but only the actionId is kept, so any arguments
        // in directions are dropped. Several posts made before the main thread runs deliver only
        // the last one.
        navigationRequest.postValue(directions.actionId)
    }

    /** As DestinationChangedListener: the analytics name of the screen shown. */
    fun onDestinationChanged(destination: NavDestination) {
        // Only the splash has a name of its own, and every other destination becomes "unknown".
        // That is the change onResume waits for.
        screenTracker.screens.current.value = when (destination.id) {
            R.id.splashFragment -> "splash"
            else -> "unknown"
        }
    }

    // These two buttons have no behaviour of their own.
    fun hamburgerButtonClick() {
    }

    fun onBackClick() {
    }

    /** As LogoutResultListener: the multi-login dialog's result logs out and leaves for sign-in. */
    fun galnotixResultListener() {
        // Logs out first, then asks for navigation with a fixed action id.
        commonUiHelper.logoutService.logout()
        postNavigationRequest(NavigationActions.actionFor(2131361946))
    }

    /** As ThrottledAction.authorizedNavigationAction: the volume-key gesture opens the dev tools when logged in. */
    fun goToNext() {
        // Reads the current value without suspending, and navigation happens only for exactly
        // Idle.
        if (authService.getAuthStateFlow().value == AuthState.Idle) {
            postNavigationRequest(NavigationActions.actionFor(2131361908))
        }
    }

    /**
     * Each resume asks for the user's table events again (RefreshTriggerCoroutine), once the splash has routed: a table
     * opened over the splash would leave the splash's own routing no action to take.
     */
    fun onResume() {
        viewModelScope.launch {
            // Suspends until the screen name is anything other than "splash", and returns at once
            // if it already is. Each resume launches its own coroutine, so repeated resumes on the
            // splash leave several waiting.
            screenTracker.screens.current.first { it != "splash" }
            RefreshTriggerCoroutine(this@MainActivityViewModel).updateRefreshTrigger()
        }
    }

    fun handleDeepLink(deepLinkUri: Uri?, deepLinkAction: String?) {
        // A null action also fails this check and is ignored.
        if (Intent.ACTION_VIEW != deepLinkAction) {
            return
        }

        deepLinkUri ?: return
        val rawClubId = deepLinkUri.getQueryParameter("clubId")
        // A missing or blank clubId drops the link. Example: ?clubId=42&agentId=7 gives
        // JoinClubDeeplinkData("42", "7"), and with no agentId parameter it gives ("42", "").
        if (rawClubId.isNullOrBlank()) {
            return
        }
        val rawAgentId = deepLinkUri.getQueryParameter("agentId") ?: ""

        deeplinkRequest.value = Event(JoinClubDeeplinkData(rawClubId, rawAgentId))
    }
}
