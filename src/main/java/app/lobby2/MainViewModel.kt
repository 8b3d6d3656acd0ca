/*
 * Drives the main screen's state. The maintenance state from the AlriNo component becomes a
 * warning banner that is rebuilt every 30 seconds and split into one flow per banner property,
 * each with a fallback value for when no banner shows. Changes to the bottom-nav position, the
 * current club or the user id are each logged once as an analytics event. The view also gets
 * `areaState`, which is true only for a Universal table area seen by a USER. Notifications and the
 * disconnected flag pass straight through from their sources.
 */
package app.lobby2

import androidx.annotation.StyleRes
import androidx.lifecycle.viewModelScope
import app.model.switches.SettingsRepository
import app.poker.ui.ResourceLookup
import app.repo.AdministrationRepo
import app.repo.AreaRepo
import app.repo.FirebaseAnalyticsTracker
import app.repo.PersonalDataRepo
import app.repo.PromoRepo
import app.repo.SharedStateHolder
import app.repo.WalletRepository
import app.alrino.AlriNoState
import app.alrino.AlriNoVm
import app.support.CloseableCoroutineScope
import util.format
import app.viewmodel.CommonViewModel
import auth.AuthState
import app.viewmodel.shareInWhileSubscribed
import app.viewmodel.stateInWhileSubscribed
import io.brivalia.client.R as LR
import io.brivalia.client.entities.FirebaseEventType
import io.brivalia.client.jsonrpc.ServiceStatusService
import io.brivalia.client.jsonrpc.isDisconnected
import io.brivalia.client.ui.main.BottomNavPosition
import java.util.Date
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * The suppression covers `flatMapLatest`, which kotlinx.coroutines marks as experimental API.
 */
@Suppress("OPT_IN_USAGE")
class MainViewModel(
    serviceStatusService: ServiceStatusService,
    private val areaRepository: AreaRepo,
    notificationRepo: SharedStateHolder,
    private val settingsRepository: SettingsRepository,
    walletRepo: WalletRepository,
    promoRepo: PromoRepo,
    private val resourceProvider: ResourceLookup,
    private val analyticsRepository: FirebaseAnalyticsTracker,
    private val personalDataRepository: PersonalDataRepo,
    alriNoRepo: AdministrationRepo,
) : CommonViewModel() {

    /**
     * One computed banner: `color` is already resolved to a colour value, while the two style
     * fields are style resource ids for the view to apply.
     */
    data class BannerViewState(
        val title: String,
        val body: String,
        val color: Int,
        @StyleRes val titleStyle: Int,
        @StyleRes val bodyStyle: Int
    )

    /**
     * The AlriNo scope is built from `viewModelScope`'s coroutine context, so it shares the view
     * model's job.
     */
    private val alriNoVm = AlriNoVm(CloseableCoroutineScope(viewModelScope.coroutineContext), alriNoRepo.state)

    /**
     * `flatMapLatest` cancels the ticking loop of the previous state whenever a new state arrives.
     * A Warning state starts a new loop, and any other state emits a single null, which hides the
     * banner. Sharing the result lets every derived banner flow below use one loop.
     */
    private val bannerViewState = alriNoVm.alriNoState.flatMapLatest { ts ->
        when (ts) {
            is AlriNoState.Warning -> flow {
                while (true) {
                    // This is the number of milliseconds until maintenance starts, and it goes
                    // negative once the start time has passed.
                    val diff = ts.startAtMs - System.currentTimeMillis()
                    val banner = when {
                        // For example, a start 20 minutes away gives a diff of 1,200,000 ms, which
                        // is more than 900,000, so the yellow banner with the formatted start time
                        // shows. At 10 minutes the red banner shows, and at 30 seconds or any time
                        // after the start the black "started" banner shows.
                        diff > 15.minutes.inWholeMilliseconds -> BannerViewState(
                            title = resourceProvider.getString2(LR.string.global__techwork_warning_15_title),
                            body = resourceProvider.getString2(
                                LR.string.global__techwork_warning_15,
                                Date(ts.startAtMs).format("dd MMM HH:mm")
                            ),
                            color = resourceProvider.getInteger(LR.color.global__warning_yellow),
                            titleStyle = LR.style.global__warning_title,
                            bodyStyle = LR.style.global__warning_message
                        )
                        diff > 1.minutes.inWholeMilliseconds -> BannerViewState(
                            title = resourceProvider.getString2(LR.string.global__techwork_warning_1_title),
                            body = resourceProvider.getString2(LR.string.global__techwork_warning_1),
                            color = resourceProvider.getInteger(LR.color.global__warning_red),
                            titleStyle = LR.style.global__warning_message,
                            bodyStyle = LR.style.global__warning_title
                        )
                        else -> BannerViewState(
                            title = resourceProvider.getString2(LR.string.global__techwork_started_title),
                            body = resourceProvider.getString2(LR.string.global__techwork_started),
                            color = resourceProvider.getInteger(LR.color.global__warning_black),
                            titleStyle = LR.style.global__warning_message,
                            bodyStyle = LR.style.global__warning_title
                        )
                    }
                    // The loop ends only when `flatMapLatest` cancels it. Because of the 30-second
                    // delay, a threshold crossing can appear up to 30 seconds late.
                    emit(banner)
                    // refresh the banner every 30 seconds
                    delay(30 * 1000)
                }
            }
            else -> flowOf<BannerViewState?>(null)
        }
    }.shareInWhileSubscribed(viewModelScope)

    /**
     * The initial false keeps the banner hidden until the first value arrives.
     */
    val isBannerVisible = bannerViewState.map { it != null }
        .stateInWhileSubscribed(viewModelScope, false)

    val bannerTitle = bannerViewState.map { it?.title }
        .shareInWhileSubscribed(viewModelScope)

    val bannerBody = bannerViewState.map { it?.body }
        .shareInWhileSubscribed(viewModelScope)

    /**
     * When there is no banner, these fallbacks match the first branch's colour and styles, so the
     * view always has usable values.
     */
    val bannerColor = bannerViewState.map {
        it?.color ?: resourceProvider.getInteger(LR.color.global__warning_yellow)
    }.stateInWhileSubscribed(viewModelScope, resourceProvider.getInteger(LR.color.global__warning_yellow))

    val bannerTitleStyle = bannerViewState.map {
        it?.titleStyle ?: LR.style.global__warning_title
    }.stateInWhileSubscribed(viewModelScope, LR.style.global__warning_title)

    val bannerBodyStyle = bannerViewState.map {
        it?.bodyStyle ?: LR.style.global__warning_message
    }.stateInWhileSubscribed(viewModelScope, LR.style.global__warning_message)

    /**
     * The view writes this value, and the analytics collector in `init` reads it.
     */
    val bottomNavPosition: MutableStateFlow<BottomNavPosition> = MutableStateFlow(BottomNavPosition.LOBBY)

    /** Flipped by a click on the page's title (`MainFragment`); no file of the tree reads it. */
    val clubsFilter = MutableStateFlow(false)

    fun toggleClubsFilter() {
        clubsFilter.value = !clubsFilter.value
    }

    val notifications =
        notificationRepo.primaryFlow.shareInWhileSubscribed(viewModelScope)

    init {
        // Collection runs for the whole life of the view model.
        viewModelScope.launch {
            // `mapNotNull` holds back any event until a club id is known. The
            // `distinctUntilChanged` on the combined triple stops the same position, club and user
            // from being logged twice. For example, going from LOBBY to CLUB and back with the
            // same club logs ClubOpen, then ClubManageOpen, then ClubOpen again.
            combine(
                bottomNavPosition,
                areaRepository.currentArea.mapNotNull { it?.clubId },
                personalDataRepository.observeUserId().distinctUntilChanged()
            ) { pos, cId, uId -> pos to (cId to uId) }.distinctUntilChanged().collect { (pos, ids) ->
                val (clubId, userId) = ids
                // Each event is paired with its parameters, and the club id "global" gets
                // GlobalLobbyOpen with no parameters.
                val analyticsEvent = when (pos) {
                    BottomNavPosition.LOBBY -> {
                        when (clubId) {
                            "global" -> FirebaseEventType.GlobalLobbyOpen to null
                            else -> FirebaseEventType.ClubOpen to mapOf("club_id" to clubId)
                        }
                    }
                    BottomNavPosition.CLUB -> {
                        FirebaseEventType.ClubManageOpen to mapOf("club_id" to clubId)
                    }
                }
                // The user id is passed along with every event.
                analyticsRepository.logEvent(analyticsEvent, userId)
            }
        }
    }

    /**
     * The result is true only for a Universal area while the role is USER. Every other area, any
     * other role, and a null area before one is known all give false.
     */
    val areaState = combine<TableArea?, AuthState, Boolean>(
        areaRepository.tableAreaId,
        areaRepository.authService.authState()
    ) { area: TableArea?, auth: AuthState ->
        when (area) {
            is TableArea.BestPlay -> false
            is TableArea.Custom -> false
            is TableArea.HU -> false
            is TableArea.Universal -> when (auth.role) {
                Role.USER -> true
                Role.ADMIN -> false
                Role.GUEST -> false
            }
            null -> false
        }
    }.stateInWhileSubscribed(viewModelScope, false)

    /**
     * This flag is exposed unchanged from the service status service.
     */
    val isDisconnected = serviceStatusService.isDisconnected
}
