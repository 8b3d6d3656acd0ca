/*
 * Builds the dashboard screen's state for one club as StateFlows derived, in init, from repository
 * and service flows. The selected period and the club flow key most queries through flatMapLatest,
 * so each change cancels the running query and starts a new one. Two loading flags are raised
 * before each period-driven query and lowered whenever its results emit. The user role picks which
 * role-stats source is watched, and period and role figures end up merged into one
 * DashboardStatsState.
 */
package dashboard

import androidx.lifecycle.viewModelScope
import app.obralor.ObraLorUiState
import app.extensions.LocaleProvider
import app.poker.ui.ResourceLookup
import app.clubdetails.DatePeriod
import app.clubs2.ClubInfo
import app.repo.MelvarioRepo
import app.repo.ClubRepo
import app.repo.GameAddressState
import app.repo.LeagueRepo
import app.repo.LobbyRepo
import app.repo.OngoingGamesManager
import app.repo.WalletRepository
import app.repo.observeAvailableChips
import app.repo.observeCashGameStats
import app.repo.observeClubStats
import app.repo.observeClubsStats
import app.repo.observeLeagueHostStats
import app.repo.observeLeagueStats
import app.repo.observeLeagues
import app.repo.observeObraLor
import app.repo.observePeriodStats
import app.repo.observeReservedChips
import app.repo.observeTables
import app.repo.observeTournamentStats
import app.viewmodel.CommonViewModel
import app.viewmodel.toState as stateInEagerly
import auth.AuthService
import gazebo.leagues.Club
import io.brivalia.client.extensions.GameTypeForStats
import io.brivalia.client.extensions.cashGameTitle
import io.brivalia.client.repo.UserRole
import io.brivalia.client.ui.util.GameType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * clubId stays fixed for the life of the view model, and every repository query below is keyed by
 * it.
 */
class DashboardViewModel(
    val clubId: String,
    private val melvaRioRepo: MelvarioRepo,
    leagueRepo: LeagueRepo,
    clubsRepo: ClubRepo,
    authService: AuthService,
    walletRepo: WalletRepository,
    ongoingGamesManager: OngoingGamesManager,
    private val lobbyRepo: LobbyRepo,
    private val resourceProvider: ResourceLookup
) : CommonViewModel() {

    /**
     * The period chosen on screen starts at Today and keys both the period stats query and the
     * league club stats query.
     */
    val clubSectionState = MutableStateFlow<DatePeriod>(DatePeriod.Today)
    val refreshSignal = MutableStateFlow(false)
    /**
     * Both labels are formatted once, at construction, with the pattern "EEE, dd MMM" in the
     * current locale.
     */
    val previousDateText = MutableStateFlow(getYesterdayLabel())
    val currentDateText = MutableStateFlow(
        SimpleDateFormat("EEE, dd MMM", LocaleProvider.current()).format(Calendar.getInstance().time)
    )

    /**
     * Joins the two labels as "previous - current", and holds "" until combine first emits.
     */
    val combinedDate: StateFlow<String> = combine(
        previousDateText, currentDateText
    ) { prev, curr -> "$prev - $curr" }
        .stateInEagerly(viewModelScope, "")

    val leagueStatsSectionLoading = MutableStateFlow(true)
    val clubListLoading = MutableStateFlow(true)

    val clubState: StateFlow<ClubInfo?>
    val gameTypeStats: StateFlow<List<String>>
    val currentUserState: StateFlow<String>
    val leagueClubIds: Flow<List<String>>
    val leagueClubsState: StateFlow<List<Club>>
    val balanceState: StateFlow<ObraLorUiState>
    val ongoingGamesState: StateFlow<List<GameAddressState.ActiveGame>>
    val dashboardState: StateFlow<DashboardStatsState>

    init {
        // The club role feeds both the choice of role-stats source and the header of
        // dashboardState.
        val userRole = melvaRioRepo.observeUserRole(clubId)

        clubState = clubsRepo.clubSource.observeClub(clubId)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

        ongoingGamesState = ongoingGamesManager.ongoingGamesFacade.getOngoingGames()
            .map { it.filterIsInstance<GameAddressState.ActiveGame>() }
            .stateInEagerly(viewModelScope, emptyList())

        // The club value is ignored: each club emission, including the initial null, only restarts
        // the query for clubId.
        val cashGameStats = clubState
            .flatMapLatest { melvaRioRepo.observeCashGameStats(clubId) }
            .stateInEagerly(viewModelScope, emptyList())
        val tournamentStats = clubState
            .flatMapLatest { melvaRioRepo.observeTournamentStats(clubId) }
            .stateInEagerly(viewModelScope, emptyList())
        // Cash-game entries come before tournament entries, each mapped to its display label, and
        // duplicates are kept.
        gameTypeStats = combine(cashGameStats, tournamentStats) { cashGames, tournaments ->
            (cashGames + tournaments).map { gameTypeLabel(it.gameType, false) }
        }.stateInEagerly(viewModelScope, emptyList())

        // Lazily starts the balance query only when chipsAvailable is first collected, and gives
        // null until then.
        val obraLor = melvaRioRepo.observeObraLor(clubId, null)
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

        // Null users are dropped, so the state keeps the last known id, and it is "" before any
        // user appears.
        currentUserState = authService.currentUser()
            .filterNotNull()
            .map { it.id }
            .stateIn(viewModelScope, SharingStarted.Eagerly, "")

        val tableIds = melvaRioRepo.observeTables(clubId)
            .map { tables -> tables.map { it.tableId } }

        val leagues = clubState.flatMapLatest { club -> leagueRepo.observeLeagues(club) }
        // Only the first league is used, and a club with no league yields an empty list.
        // distinctUntilChanged stops an identical id list from restarting the club stats query.
        leagueClubIds = leagues
            .map { list -> list.firstOrNull()?.clubs?.map { it.clubId } ?: emptyList() }
            .distinctUntilChanged()

        // Any change of ids or period sets the flag, and it is cleared once the new query emits.
        // flatMapLatest cancels the previous query.
        val selectedClubStats = combine(leagueClubIds, clubSectionState) { ids, profile ->
            clubListLoading.value = true
            melvaRioRepo.observeClubsStats(ids, profile).onEach { clubListLoading.value = false }
        }.flatMapLatest { it }
        // Keeps the first league's clubs that have a stats entry with the same clubId. For
        // example, clubs A, B and C with stats for A and C give A and C.
        leagueClubsState = combine(leagues, selectedClubStats) { list, stats ->
            list.firstOrNull()?.clubs.orEmpty().filter { club -> stats.any { it.clubId == club.clubId } }
        }.stateInEagerly(viewModelScope, emptyList())

        // The available-chips query restarts when the club or the balance emits; the balance is
        // null until observeObraLor emits.
        val chipsAvailable = combine(clubState, obraLor) { _, balance ->
            walletRepo.observeAvailableChips(clubId, balance)
        }.flatMapLatest { it }
        // The reserved-chips query restarts on each new table id list or club emission.
        val chipsReserved = combine(clubState, tableIds) { _, ids ->
            walletRepo.observeReservedChips(clubId, ids)
        }.flatMapLatest { it }
        // combine waits for both chip flows to emit, so ObraLorUiState() is shown until then.
        balanceState = combine(chipsAvailable, chipsReserved) { available, reserved ->
            ObraLorUiState(available, reserved)
        }.stateInEagerly(viewModelScope, ObraLorUiState())

        // This follows the same loading-flag pattern as the club list, here for the period
        // figures.
        val periodStats = clubSectionState.flatMapLatest { profile ->
            leagueStatsSectionLoading.value = true
            melvaRioRepo.observePeriodStats(clubId, profile).onEach { leagueStatsSectionLoading.value = false }
        }
        // Roles other than these three give null, which turns every role figure into 0 below.
        val roleStats = userRole.flatMapLatest { role ->
            when (role) {
                UserRole.HOST_IN_LEAGUE -> melvaRioRepo.observeLeagueHostStats(clubId)
                UserRole.LEAGUE_HEAD -> melvaRioRepo.observeLeagueStats(clubId)
                UserRole.SOLO_HOST -> melvaRioRepo.observeClubStats(clubId)
                else -> flowOf(null)
            }
        }

        // A null period result maps each figure to 0 rather than hiding it.
        val rakeTotal = periodStats.map { it?.rake ?: 0 }
        val handsPlayed = periodStats.map { it?.hands ?: 0 }
        val feesTotal = periodStats.map { it?.fees ?: 0 }
        val profitTotal = periodStats.map { it?.profit ?: 0 }
        val membersCount = roleStats.map { it?.members ?: 0 }
        val tablesCount = roleStats.map { it?.tables ?: 0 }
        val activeTablesCount = roleStats.map { it?.activeTables ?: 0 }
        val playersCount = roleStats.map { it?.playersCount ?: 0 }

        // The lists are positional: period is profit, rake, hands, fees, and role is active
        // tables, members, tables, players. Reordering either list changes what each dashboard
        // slot shows. Nothing is emitted until each inner flow has emitted once.
        dashboardState = combine(
            combine(clubSectionState, userRole) { profile, role -> profile to role },
            combine(profitTotal, rakeTotal, handsPlayed, feesTotal) { profit, rake, hands, fees ->
                listOf(profit, rake, hands, fees)
            },
            combine(activeTablesCount, membersCount, tablesCount, playersCount) { activeTables, members, tables, players ->
                listOf(activeTables, members, tables, players)
            }
        ) { header, periodSummary, roleSummary ->
            DashboardStatsState(header.first, header.second, periodSummary, roleSummary)
        }.stateInEagerly(viewModelScope, DashboardStatsState())
    }

    /** The last failed load, for the screen's message; nothing has failed while it is unset. */
    lateinit var loadError: Throwable
    /**
     * This is checked through the property reference, so reading loadError while it is unset
     * throws.
     */
    val hasError get() = ::loadError.isInitialized

    /**
     * Each handler builds a callable from this view model and invokes it at once.
     */
    fun onClickToday() = ThisWeekDateLoader.withDashboardViewModel(this)()
    fun onClickYesterday() = TwoDaysAgoDateLoader.withDashboardViewModel(this)()
    fun onClickLastWeek() = PeriodDateLoader.periodDateLoader(this)()
    fun onClickCustom() = EnableFlagSetter.enableFlagSetter(this)()
    fun onClickDownLoadReport() = FullReportRequester.fullReportRequester(this)()
    fun onClickSeeAllClubs() = ClubSelectionRequester.clubSelectionRequester(this)()

    // NLHE is reported under its stats type; a missing game type becomes empty.
    private fun gameTypeLabel(gameType: String?, short: Boolean): String {
        // For example, the NLHE type string is swapped for the stats NLHE string before
        // cashGameTitle resolves the label.
        val type = if (gameType == GameType.NLHE.typeString) {
            GameTypeForStats.NLHE.typeString
        } else {
            gameType ?: ""
        }
        return cashGameTitle(type, resourceProvider)
    }

    companion object {
        /**
         * Calendar.add moves back one day and rolls over month and year boundaries. The label uses
         * the same pattern as currentDateText.
         */
        fun getYesterdayLabel(): String {
            val locale = LocaleProvider.current()
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, -1)
            return SimpleDateFormat("EEE, dd MMM", locale).format(calendar.time)
        }
    }
}
