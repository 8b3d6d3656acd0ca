/*
 * Backs a club detail sheet inside a league by merging three sources: a league observer started in
 * init, the repo's club flow, and a stats fetch that reruns whenever periodFilter changes. The
 * init block fills leagueState and selectedTeamState, and the permission and stop-loss flows
 * derive from those. Each stats text maps from one shared stats flow. The loadingFlag is raised
 * before each fetch and cleared when its result arrives.
 */
package league.clubs

import androidx.lifecycle.viewModelScope
import app.extensions.LocaleProvider
import app.extensions.TimeFormatter
import app.poker.ui.CompactNumberFormatter
import app.poker.ui.ResourceLookup
import app.repo.MelvarioRepo
import app.repo.LeagueRepo
import app.repo.PeriodFilter
import app.repo.PermissionsRepo
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import app.viewmodel.stateInWhileSubscribed
import gazebo.leagues.Club
import gazebo.leagues.League
import io.brivalia.client.R
import io.brivalia.client.ui.clubs.melvario.league.management.StopLossConfigs
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import permission.league.CanSetupStopLoss

/** [title] is the club's name, the third argument of LeagueClubDetailAction (the sheet's title). */
class LeagueClubDetailDialogViewModel(val clubId: String, val leagueId: String, val title: String, private val melvaRioRepo: MelvarioRepo, private val resourceProvider: ResourceLookup, val leagueRepo: LeagueRepo, private val permissions: PermissionsRepo) : CommonViewModel() {

    private val leagueState = MutableStateFlow<League?>(null)
    private val clubFlowSource = melvaRioRepo.resolveClub(clubId)
    private val selectedTeamState = MutableStateFlow<Club?>(null)

    // Team stats
    val periodFilter = MutableStateFlow<PeriodFilter>(PeriodFilter.ThisWeekPeriod)
    /**
     * Evaluated once at construction, so a later locale change is not reflected.
     */
    private val isEnglishLocale = LocaleProvider.current() == Locale.ENGLISH
    val loadingFlag = MutableStateFlow(true)

    init {
        viewModelScope.launch {
            leagueRepo.observeLeague(leagueId).collect { leagues ->
                val league = leagues.getOrNull(0)
                // A missing league or club leaves this null, which the stop-loss flows read as no
                // stop loss.
                selectedTeamState.value = league?.clubs?.firstOrNull { it.clubId == clubId }
                leagueState.value = league
            }
        }
    }



    // Refetches the club stats whenever the period filter changes, dropping the previous request
    private val teamStatsSource = periodFilter.map {
        // Raised before each fetch and lowered in clubStatsFlow once the fetched flow emits.
        loadingFlag.value = true
        // flatMapLatest cancels the previous fetch's collection when the filter changes, so a
        // stale period cannot overwrite newer results.
        melvaRioRepo.fetchClubs(listOf(clubId), it)
    }.flatMapLatest { it }

    private val clubStatsFlow = teamStatsSource.map { stats ->
        loadingFlag.value = false
        // An empty or null result list gives null stats, so the texts below fall back to "0".
        stats?.getOrNull(0)?.stats
    }

    /**
     * The text flows below all map from this single flow rather than from teamStatsSource
     * directly.
     */
    private val clubStats = clubStatsFlow.shareInWhileSubscribed(viewModelScope)

    /**
     * A null club or null userIds shows "0".
     */
    val memberCountText = clubFlowSource
        .map { it?.userIds?.size?.toString() ?: "0" }
        .stateInWhileSubscribed(viewModelScope, "0")

    val clubNameText = clubStats
        .map { CompactNumberFormatter.formatWithOptions(it?.rake ?: 0L) }
        .shareInWhileSubscribed(viewModelScope)

    val clubAmountText = clubStats
        .map { TimeFormatter.format(false, it?.profit ?: 0L) }
        .shareInWhileSubscribed(viewModelScope)

    val clubRankText = clubStats
        .map { it?.playersCount?.toString() ?: "0" }
        .stateInWhileSubscribed(viewModelScope, "0")

    val clubScoreText = clubStats
        .map { it?.hands?.toString() ?: "0" }
        .shareInWhileSubscribed(viewModelScope)

    private val clubCountText = clubStats
        .map { "0" }
        .stateInWhileSubscribed(viewModelScope, "0")

    // Permissions
    val hasPermission = leagueState
        .map { clubId == (it?.ownerClubId ?: clubId) }
        .stateInWhileSubscribed(viewModelScope, true)

    // Stop Loss state
    private val stopLossPermissionFlow =
        flow { emit(permissions.permissionsService.hasPermissions(listOf(CanSetupStopLoss(leagueId, clubId))) == true) }
    val hasPermissionSetUpStopLoss =
        stopLossPermissionFlow.stateInWhileSubscribed(viewModelScope, false)
    val isStopLossSelected =
        selectedTeamState
            .map { it?.isSuspended ?: false }
            .stateInWhileSubscribed(viewModelScope, false)

    val stopLossSummary = selectedTeamState.map {
        val stopLoss = it?.stoplosses
        val dailyStopLoss = stopLoss?.daily
        val weeklyStopLoss = stopLoss?.weekly
        // Written as a side effect of this map, so it only updates while stopLossSummary is being
        // collected, and stays null when the club has no stoplosses.
        stopLossConfigs = stopLoss?.let {
            StopLossConfigs(
                dailyEnabled = dailyStopLoss?.enabled ?: false,
                dailyLimit = dailyStopLoss?.limit,
                weeklyEnabled = weeklyStopLoss?.enabled ?: false,
                weeklyLimit = weeklyStopLoss?.limit
            )
        }
        when {
            weeklyStopLoss?.enabled == true -> weeklyStopLoss?.limit?.toString() ?: "-"
            // Equivalent to checking that the daily stop loss is enabled, because the let only
            // runs when stopLoss is non-null.
            stopLoss?.let { dailyStopLoss?.enabled == true } == true -> dailyStopLoss?.limit?.toString() ?: "-"
            else -> "-"
        }
    }
        .stateInWhileSubscribed(viewModelScope, "-")

    val hasStopLoss =
        selectedTeamState.map { it?.stoplosses != null }.shareInWhileSubscribed(viewModelScope)


    val stopLossDescription =
        selectedTeamState.map {
            val stopLoss = it?.stoplosses
            // Uses the same weekly-before-daily precedence as stopLossSummary, so the description
            // and the limit refer to the same period.
            when {
                stopLoss?.weekly?.enabled == true -> resourceProvider.getString2(R.string.each_week)
                stopLoss?.daily?.enabled == true -> resourceProvider.getString2(R.string.each_day)
                else -> "-"
            }
        }.stateInWhileSubscribed(viewModelScope, "-")
    val initialized = true
    internal var stopLossConfigs: StopLossConfigs? = null

}
