package melvario.members.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.clubs2.ClubScope
import app.clubs2.MemberFilter
import app.clubs2.PloStatsQuery
import app.extensions.TimeFormatter
import app.poker.ui.ErrorHandler
import app.poker.ui.Event
import app.poker.ui.toTimespan
import app.repo.ConfigHolder
import app.repo.LeagueRepo
import app.repo.MelvarioRepo
import app.repo.PeriodFilter
import app.repo.UserInfoRepo
import app.repo.WalletRepository
import app.stats2.toStatsRange
import app.viewmodel.CommonViewModel
import auth.AuthService
import io.brivalia.client.repo.ClubMemberRole
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.util.PercentFormatter
import app.poker.ui.ResourceLookup

/**
 * The members tab's member details sheet. Made by `ViewModelFactoryImpl` (clubId, member's userId, agentId);
 * the members the sheet and its bindings read were written from their callers.
 */
class MelvaRioMemberDetailsViewModel(val clubId: String, val userId: String, val agentId: String?, authService: AuthService, val melvaRioRepo: MelvarioRepo, val errorHandler: ErrorHandler, private val resourceProvider: ResourceLookup, leagueRepo: LeagueRepo, walletRepo: WalletRepository, userInfoRepo: UserInfoRepo, val statsRepo: ConfigHolder) : CommonViewModel() {
    /** The period the stats cover; the sheet's three period buttons set it (last week, this week, overall). */
    val selectedTab = MutableStateFlow<PeriodFilter>(PeriodFilter.ThisWeekPeriod)
    val loadingState = MutableStateFlow(false)
    /** Any event closes the sheet. */
    val uiState = MutableLiveData<Event<Unit>>()
    @JvmField val profileState = userInfoRepo.observeUserMessages(userId).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    @JvmField val membershipState = melvaRioRepo.memberRole(clubId, userId).map { it == ClubMemberRole.AGENT }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    private val memberActivity = selectedTab.transformLatest { period ->
        emit(runCatching { melvaRioRepo.clubApi.getClubMemberStats(clubId, listOf(userId), MemberFilter(PloStatsQuery(), period.toTimespan(), ClubScope())).firstOrNull() }.getOrNull())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private val memberDetails = selectedTab.transformLatest { period ->
        loadingState.value = true
        val range = period.toStatsRange()
        emit(runCatching { statsRepo.config.getMemberDetails(userId, clubId, null, null, range.period, range.from, range.to) }.getOrNull())
        loadingState.value = false
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val vpip = memberDetails.map { it?.poker?.vpip }
    val winnings: LiveData<String> = memberActivity.map { TimeFormatter.format(false, it?.profitAmount ?: 0L) }.asLiveData()
    val upgrades: LiveData<String> = memberActivity.map { TimeFormatter.format(false, it?.totalBuyIn ?: 0L) }.asLiveData()
    val lastPlayed: LiveData<String> = memberActivity.map { TimeFormatter.format(true, it?.lastTableSessionFinishedAtMs ?: 0L) }.asLiveData()
    val timePlayed: LiveData<String> = memberActivity.map { formatTimePlayed(it?.totalPlayTimeMs) }.asLiveData()
    val added: LiveData<String> = memberActivity.map { TimeFormatter.format(false, it?.chipsSentOut ?: 0L) }.asLiveData()
    /**
     * When the details, poker stats or value are null, an em dash is shown; otherwise the value is
     * truncated to an Int before formatting.
     */
    val pfrText: LiveData<String> = memberDetails.map { it?.poker?.pfr?.let { PercentFormatter.format("%", it.toInt()) } ?: "\u2014" }.asLiveData()
    val vpipText: LiveData<String> = memberDetails.map { it?.poker?.vpip?.let { PercentFormatter.format("%", it.toInt()) } ?: "\u2014" }.asLiveData()

    fun enableNotesTab() { selectedTab.value = PeriodFilter.LastWeekPeriod }
    fun selectNotesTab() { selectedTab.value = PeriodFilter.ThisWeekPeriod }
    fun selectEditNotesTab() { selectedTab.value = PeriodFilter.OverallPeriod }

    // Formats a duration in milliseconds as "<hours> <minutes>", leaving out parts that are zero
    private fun formatTimePlayed(millis: Long?): String {
        // With no activity data the text is "0", not empty.
        if (millis == null) return "0"
        // Example: 5,400,000 ms gives 90 minutes, so 1 hour and 30 minutes; seconds are dropped.
        val totalMinutes = millis / 1000 / 60
        val hours = totalMinutes / 60
        val hoursText = if (hours > 0L) resourceProvider.getString2(2132017727, hours.toString()) else ""
        val minutes = totalMinutes % 60
        return "$hoursText ${if (minutes > 0L) resourceProvider.getString2(2132017940, minutes.toString()) else ""}"
    }
}
