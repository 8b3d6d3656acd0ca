package ui.main.activity

import Vb.Q_2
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
import base.stateFlowOf
import clubs.PendingApproval
import clubs.Suspended
import app.poker.ui.ErrorHandler
import app.poker.ui.Event
import common.LoggingErrorHandler
import common.ResourceProvider
import common.collectIn
import config.AppConfig
import errors.asCoroutineHandler
import io.brivalia.client.R
import io.brivalia.client.jsonrpc.ForcedLogoutReason
import io.brivalia.client.jsonrpc.GalnoTixEventService
import io.brivalia.client.ui.common.CommonUiHelper
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import app.logging.AppInfoLogger
import app.logout.LogoutService
import ui.main.activity.LoggedOutFlow
import main.MainDirections
import navigation.NavigationCommand
import repository.ClubsRepository
import repository.FirebaseAnalyticsRepository
import repository.LobbyRepository
import repository.MultitablingRepository
import repository.ScreenTracker
import repository.TechWorksRepository
import rpc.ClubNotExistsException
import rpc.InvalidAgentIdException
import rpc.UserAlreadyJoinedClubException
import rpc.UserAlreadyWaitingForApprovalException
import app.alrino.AlriNoState
import alrino.AlriNoStateHolder
import util.format

class MainActivityViewModel(
    private val authService: AuthService,
    appInfoLogger: AppInfoLogger,
    private val config: AppConfig,
    errorHandler: ErrorHandler,
    private val resourceProvider: ResourceProvider,
    private val clubsRepo: ClubsRepository,
    private val jaldafenRepo: MultitablingRepository,
    lobbyRepo: LobbyRepository,
    private val firebaseAnalyticsRepo: FirebaseAnalyticsRepository,
    logoutService: LogoutService,
    galnoTixEventService: GalnoTixEventService,
    private val screenTracker: ScreenTracker,
    alriNoRepo: TechWorksRepository,
) : BaseViewModel() {
    companion object {
        @JvmField
        val navigationItemIds = listOf(
            R.id.nav_lobby,
            R.id.nav_clubs,
            R.id.nav_lobby_rings,
        )
    }

    private val alriNoStatus = AlriNoStateHolder(viewModelScope, alriNoRepo.alriNo)

    val alriNoEvents = alriNoStatus.events

    val isAlriNoScheduled = stateFlowOf(
        viewModelScope,
        alriNoStatus.state.map { it is AlriNoState.Scheduled }
    )
    val isAlriNoInProgress = stateFlowOf(
        viewModelScope,
        alriNoStatus.state.map { it is AlriNoState.InProgress }
    )
    val alriNoMessage = stateFlowOf(
        viewModelScope,
        alriNoStatus.state.map<AlriNoState, String?> { state ->
            val scheduled = state is AlriNoState.Scheduled
            val inProgress = state is AlriNoState.InProgress
            null
        }
    )
    val alriNoTime = stateFlowOf(
        viewModelScope,
        alriNoStatus.state.map { state ->
            val time = (state as? AlriNoState.Scheduled)?.time
                ?: (state as? AlriNoState.InProgress)?.time
            time?.let { resourceProvider.getString(2132018345, Date(it).format("HH:mm")) }
        }
    )

    private val authStateLiveData = authService.authState().asLiveData(Q_2.a)

    private val deeplinkRequest = MutableStateFlow<Event<DeeplinkRequest>?>(null)

    private val tablesRefresh = MutableSharedFlow<Unit>(replay = 1)

    // Emits a pending deep link request once the user is logged in
    val deeplinkJoinClubEvent = combineTransform(
        authService.authState(),
        deeplinkRequest
    ) { authState, request ->
        if (authState != AuthState.LoggedIn) return@combineTransform
        request ?: return@combineTransform
        val deeplink = request.getContentIfNotHandled() ?: return@combineTransform
        emit(deeplink)
    }

    private val authStateObserver: (AuthState) -> Unit = { state ->
        if (state is AuthState.LoggedIn) {
            clubsRepo.refresh()
        }
    }

    private val navigationRequest = MutableLiveData<Int>()

    val navigationRequestLiveData: LiveData<Int> = navigationRequest.map { it }

    private val commonUiHelper =
        CommonUiHelper(logoutService, viewModelScope, this, jaldafenRepo)

    init {
        galnoTixEventService.galnoTixEvent.collectIn(viewModelScope) {
            val analyticsRatholeId = screenTracker.screens.current.value
            val analyticsEvent = firebaseAnalyticsRepo.forcedLogoutEvent("concurrent_login", analyticsRatholeId)
            val userId = authService.currentUser().first()?.id
            firebaseAnalyticsRepo.logEvent(analyticsEvent, userId)
            commonUiHelper.logoutService.logout()

            val title = resourceProvider.getString(R.string.dialog_multi_accounting_title)
            navigationEvents.send(NavigationCommand.galnoTixDialog(title))
        }
        galnoTixEventService.forcedLogoutEvent.collectIn(viewModelScope) { logoutEvent ->
            val analyticsRatholeId = screenTracker.screens.current.value
            val reason = when (logoutEvent) {
                ForcedLogoutReason.CONCURRENT_LOGIN -> "concurrent_login"
                ForcedLogoutReason.TOKEN_EXPIRED -> "token_expired"
            }
            firebaseAnalyticsRepo.logEvent(firebaseAnalyticsRepo.forcedLogoutEvent(reason, analyticsRatholeId), null)
        }

        // Club join requests of the logged in user
        authService.authState().flatMapLatest { authState ->
            if (authState is AuthState.LoggedIn) {
                lobbyRepo.clubRequestEvents()
            } else {
                LoggedOutFlow(4, null)
            }
        }.collectIn(viewModelScope + errorHandler.asCoroutineHandler()) { requestEvent ->
            if (requestEvent == null) return@collectIn

            val message = when (requestEvent.status) {
                is PendingApproval -> R.string.waiting_for_approve_message
                is Suspended -> R.string.club_suspended_message
                else -> return@collectIn
            }
            val agentId = requestEvent.agentId ?: ""

            val dialogMessage = resourceProvider.getString(message, agentId)
            navigationEvents.send(NavigationCommand.clubRequestDialog(dialogMessage, agentId))
        }

        GlobalScope.launch(LoggingErrorHandler.asCoroutineHandler()) {
            appInfoLogger.logAppInfo()
        }

        combine(tablesRefresh, authService.authState()) { _, authState ->
            if (authState is AuthState.LoggedIn) {
                jaldafenRepo.tableEvents()
            } else {
                LoggedOutFlow(4, null)
            }
        }.flatMapLatest { it }.collectIn(viewModelScope) { event ->
            if (event != null) {
                navigationEvents.send(MainDirections.openTable(event.tableId))
            }
        }

        // Joins the club from a deep link and reports the result in a dialog
        viewModelScope.launch(errorHandler.asCoroutineHandler()) {
            deeplinkJoinClubEvent.collect { deeplink ->
                try {
                    clubsRepo.joinClub(deeplink.clubId, deeplink.agentId.takeIf { !it.isBlank() })
                    navigationEvents.send(
                        MainDirections.resultDialog(
                            resourceProvider.getString(2132017769),
                            resourceProvider.getString(2132017689),
                            false
                        )
                    )
                } catch (e: ClubNotExistsException) {
                    val analyticsEvent = firebaseAnalyticsRepo.errorEvent(
                        "ClubNotExists",
                        screenTracker.screens.current.value,
                        "join_club_deeplink"
                    )
                    firebaseAnalyticsRepo.logEvent(analyticsEvent, authService.currentUser().first()?.id)
                    navigationEvents.send(
                        MainDirections.resultDialog(
                            resourceProvider.getString(2132017768),
                            resourceProvider.getString(2132017573),
                            true
                        )
                    )
                } catch (e: UserAlreadyJoinedClubException) {
                    val analyticsEvent = firebaseAnalyticsRepo.errorEvent(
                        "UserAlreadyJoinedClub",
                        screenTracker.screens.current.value,
                        "join_club_deeplink"
                    )
                    firebaseAnalyticsRepo.logEvent(analyticsEvent, authService.currentUser().first()?.id)
                    navigationEvents.send(
                        MainDirections.resultDialog(
                            resourceProvider.getString(2132017768),
                            resourceProvider.getString(2132017569),
                            true
                        )
                    )
                } catch (e: UserAlreadyWaitingForApprovalException) {
                    val analyticsEvent = firebaseAnalyticsRepo.errorEvent(
                        "UserAlreadyWaitingForApproval",
                        screenTracker.screens.current.value,
                        "join_club_deeplink"
                    )
                    firebaseAnalyticsRepo.logEvent(analyticsEvent, authService.currentUser().first()?.id)
                    navigationEvents.send(
                        MainDirections.resultDialog(
                            resourceProvider.getString(2132017768),
                            resourceProvider.getString(2132017570),
                            true
                        )
                    )
                } catch (e: InvalidAgentIdException) {
                    val analyticsEvent = firebaseAnalyticsRepo.errorEvent(
                        "InvalidAgentId",
                        screenTracker.screens.current.value,
                        "join_club_deeplink"
                    )
                    firebaseAnalyticsRepo.logEvent(analyticsEvent, authService.currentUser().first()?.id)
                    navigationEvents.send(
                        MainDirections.resultDialog(
                            resourceProvider.getString(2132017768),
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

        authStateLiveData.i(authStateObserver)
    }

    fun handleDeeplink(deepLinkUri: Uri?, deepLinkAction: String?) {
        if (Intent.ACTION_VIEW != deepLinkAction) {
            return
        }

        deepLinkUri ?: return
        val rawClubId = deepLinkUri.getQueryParameter("clubId")
        if (rawClubId.isNullOrBlank()) {
            return
        }
        val rawAgentId = deepLinkUri.getQueryParameter("agentId") ?: ""

        deeplinkRequest.value = Event(DeeplinkRequest(rawClubId, rawAgentId))
    }
}
