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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import errors.asCoroutineHandler
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.util.PercentFormatter
import app.poker.ui.ResourceLookup

/**
 * The members tab's member details sheet. Made by `ViewModelFactoryImpl` (clubId, member's userId, agentId).
 */
class MelvaRioMemberDetailsViewModel(val clubId: String, val userId: String, val agentId: String?, authService: AuthService, val melvaRioRepo: MelvarioRepo, val errorHandler: ErrorHandler, private val resourceProvider: ResourceLookup, leagueRepo: LeagueRepo, walletRepo: WalletRepository, userInfoRepo: UserInfoRepo, val statsRepo: ConfigHolder) : CommonViewModel() {
    /** The period the stats cover; the sheet's three period buttons set it (a custom range, this week, overall). */
    val selectedTab = MutableStateFlow<PeriodFilter>(PeriodFilter.ThisWeekPeriod)
    val loadingState = MutableStateFlow(false)
    /** Any event closes the sheet. */
    val uiState = MutableLiveData<Event<Unit>>()
    @JvmField val profileState = userInfoRepo.observeUserMessages(userId).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    @JvmField val membershipState = IsAgentFlow(melvaRioRepo.memberRole(clubId, userId)).stateIn(viewModelScope, SharingStarted.Eagerly, false)
    private val memberActivity = selectedTab.transformLatest { period ->
        emit(runCatching { melvaRioRepo.clubApi.getClubMemberStats(clubId, listOf(userId), MemberFilter(PloStatsQuery(), period.toTimespan(), ClubScope())).firstOrNull() }
            .onFailure { if (it !is CancellationException) errorHandler.onError(it) }.getOrNull())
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

    /** The signed-in user's id. */
    val userName: String? = authService.credentialsState.value?.id
    /** Remove administrator shows for a host viewing one of the club's managers. */
    val revokeManagerVisible = combine(melvaRioRepo.memberRole(clubId, null), melvaRioRepo.memberRole(clubId, userId)) { role, target -> revokeManagerVisibleLambda(false, role, target) }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Kick shows for a host or manager viewing another member who does not own the club (`isKickButtonVisible`). */
    val kickVisible = combine(authService.currentUser(), loadingState, melvaRioRepo.memberRole(clubId, null), melvaRioRepo.observeClub(clubId).filterNotNull()) { user, loading, role, club -> isKickButtonVisible(user, loading, role, club, this) }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /** The member's name to confirm the kick with; the sheet's `ErrorMessageCollector` shows the confirmation. */
    val kickRequest = MutableStateFlow<Event<String>?>(null)

    /** Make agent and make administrator show as `isPromoteToAgentVisible`/`isPromoteToManagerVisible` decide. */
    val promoteToAgentVisible = combine(loadingState, melvaRioRepo.memberRole(clubId, null), melvaRioRepo.memberRole(clubId, userId), melvaRioRepo.observeClub(clubId).filterNotNull()) { loading, role, target, club -> isPromoteToAgentVisible(loading, role, target, club, this) }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val promoteToManagerVisible = combine(loadingState, melvaRioRepo.memberRole(clubId, null), melvaRioRepo.memberRole(clubId, userId)) { loading, role, target -> isPromoteToManagerVisible(loading, role, target, this) }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Clubs `assignAgent`, as the game member sheet's `PromoteToAgentAction`; the sheet stays open. */
    fun onPromoteToAgentClicked() {
        viewModelScope.launch(errorHandler.asCoroutineHandler()) { runWithProgress { melvaRioRepo.clubApi.assignAgent(agentUserId = userId, clubId = clubId) } }
    }

    /** Clubs `assignManagers` with the member, as the add-manager sheet sends it. */
    fun onPromoteToManagerClicked() {
        viewModelScope.launch(errorHandler.asCoroutineHandler()) { runWithProgress { melvaRioRepo.clubApi.assignManagers(managerUserIds = listOf(userId), clubId = clubId) } }
    }

    fun onKickClicked() { kickRequest.value = Event(profileState.value?.displayName ?: "") }

    fun onRevokeManagerClicked() {
        viewModelScope.launch(errorHandler.asCoroutineHandler()) { runWithProgress { RevokeManagerStatusAction(this@MelvaRioMemberDetailsViewModel)() } }
    }

    /** Change agent (a member opened from its agent's sheet) opens the change agent sheet for the member. */
    fun onChangeAgentClicked() = setDialogRequest(MelvaRioMemberDetailsDirections.ActionMelvaRioMemberDetailsDialogFragmentToMelvaRioChangeAgentDialogFragment(clubId, agentId!!, userId))

    /** True opens the custom range picker (`DatePickerCollector`); its listeners set it back. */
    val loadingState4 = MutableStateFlow(false)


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
