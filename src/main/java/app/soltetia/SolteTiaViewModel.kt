/*
 * Builds the rows of a clubs-with-stats list and the date subtitle above it. Clubs come from the
 * repository as a LoadableResult. Each change of club list, game type or period starts one stats
 * request, and flatMapLatest cancels any request still running. combineClubs merges clubs, the
 * search query, the user id and the stats map into header and club rows. The isFetchingFlow flag
 * is then laid over the club rows. setPeriod changes the period, which triggers a new fetch, and
 * also sets the from/to labels that feed finalWeekText.
 */
package app.soltetia

import androidx.lifecycle.viewModelScope
import app.clubs2.ClubInfo as Club
import app.repo.ClubRepo as ClubsRepository
import app.extensions.LocaleProvider
import app.extensions.TimeFormatter
import app.lobby2.toClubInfo
import extensions.logMessage as logD
import extensions.logError as logE
import app.poker.ui.CompactNumberFormatter
import app.poker.ui.LoadableResult
import app.poker.ui.ResourceLookup
import app.poker.ui.loadableStateIn
import app.repo.FirebaseAnalyticsTracker as AnalyticsLogger
import app.repo.AreaRepo
import app.repo.ConfigHolder
import app.repo.PeriodFilter
import app.stats2.getYourClubs
import app.stats2.toStatsRange
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import app.viewmodel.stateInWhileSubscribed
import auth.AuthService
import io.brivalia.client.R
import io.brivalia.client.network.stats.ClubScopeDto
import io.brivalia.client.network.stats.GameTypeDto
import io.brivalia.client.network.stats.PeriodDto
import io.brivalia.client.network.stats.YourClubItemDto
import io.brivalia.client.ui.lobby.RecommendedClub
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

@OptIn(ExperimentalCoroutinesApi::class)
class SolteTiaViewModel(
    clubsRepo: ClubsRepository,
    val areaRepo: AreaRepo,
    private val firebaseAnalyticsRepo: AnalyticsLogger,
    authService: AuthService,
    private val statsRepo: ConfigHolder,
    private val resourceProvider: ResourceLookup,
) : CommonViewModel() {

    /**
     * A blank query keeps every club. Any non-empty query is also logged to analytics in
     * combineClubs.
     */
    val searchQuery = MutableStateFlow("")
    /**
     * ALL is never sent to the server: pokerStatsByClub turns it into a null game type.
     */
    val gameTypeFlow = MutableStateFlow(GameTypeDto.ALL)
    val periodFlow = MutableStateFlow<PeriodFilter>(PeriodFilter.TodayPeriod)
    /** Set by the sheet's custom-period tab and container (GameTypeBinding): asks for the date-range picker. */
    val customPeriodRequest = MutableStateFlow(false)
    val loadingFlow = MutableStateFlow(false)
    /**
     * Starts at this week's Monday label, while periodFlow starts at TodayPeriod. Only setPeriod
     * brings the two in line.
     */
    val fromDateFlow = MutableStateFlow(getCurrentWeekRange().first)
    val toDateFlow = MutableStateFlow(
        SimpleDateFormat("EEE, dd MMM", LocaleProvider.current()).format(Calendar.getInstance().time)
    )

    /**
     * Holds "" until a subscriber arrives and both date flows have given a value.
     */
    val finalWeekText: StateFlow<String> =
        fromDateFlow.combine(toDateFlow) { from, to ->
            resourceProvider.getString2(R.string.clubs_stats_subtitle, from, to)
        }.stateInWhileSubscribed(viewModelScope, "")

    private val clubsState: StateFlow<LoadableResult<List<Club>>> =
        viewModelScope.loadableStateIn(clubsRepo.clubSource.clubsFlow)

    /**
     * Written only inside the pokerStatsByClub flow. It is read by clubs to mark club rows as
     * loading stats.
     */
    private val isFetchingFlow = MutableStateFlow(false)

    /**
     * Pairs the inputs in a Triple so that distinctUntilChanged skips a refetch when an upstream
     * emits the same clubs, game type and period again.
     */
    private val pokerStatsByClub: Flow<Map<String, YourClubItemDto>> =
        combine(
            clubsState.map { it.content ?: emptyList() },
            gameTypeFlow,
            periodFlow,
        ) { clubs, gameType, period -> Triple(clubs, gameType, period) }
            .distinctUntilChanged()
            .flatMapLatest { (clubs, gameType, period) ->
                if (clubs.isEmpty()) {
                    // With no clubs, no request is made and the flag is cleared, so no row stays
                    // marked as loading.
                    isFetchingFlow.value = false
                    flowOf(emptyMap<String, YourClubItemDto>())
                } else {
                    flow<Map<String, YourClubItemDto>> {
                        // Set before the network call and cleared before emit. Downstream rows
                        // show loading only while a request is in flight.
                        isFetchingFlow.value = true
                        val scopes = clubs.map { ClubScopeDto(it.clubId, it.leagueId) }
                        val range = period.toStatsRange()
                        // ALL means no game type filter
                        val game = if (gameType == GameTypeDto.ALL) null else gameType
                        logD {
                            "getYourClubs \u2192 clubs=" + scopes.map { it.clubId } + ", gameType=" + game +
                                ", period=" + range.period + ", from=" + range.from + ", to=" + range.to
                        }
                        val result = runCatching {
                            // OVERALL is sent as a null period. The from/to bounds from
                            // toStatsRange are always passed.
                            statsRepo.getYourClubs(
                                gameType = game,
                                period = range.period.takeIf { it != PeriodDto.OVERALL },
                                from = range.from,
                                to = range.to,
                                clubs = scopes,
                            )
                        }
                        result
                            .onSuccess { response ->
                                logD { "getYourClubs \u2713 items=" + response.items }
                            }
                            .onFailure { error ->
                                logE(error) { "getYourClubs \u2717 " + error.message }
                            }
                        // A failed call yields an empty map, so the rows fall back to the club's
                        // own values or "—". If two items share a clubId, the later one wins.
                        val statsByClub = result.getOrNull()?.items?.associateBy { it.clubId } ?: emptyMap()
                        isFetchingFlow.value = false
                        emit(statsByClub)
                    }
                }
            }

    /**
     * combineClubs always builds club rows with isStatsLoading false. The outer combine then
     * copies the current fetch flag into every HeroClub, so toggling the flag updates the rows
     * without recomputing them.
     */
    val clubs: StateFlow<List<SolteTiaState>?> =
        viewModelScope.shareInWhileSubscribed(
            combine(
                combine(
                    clubsState,
                    searchQuery,
                    authService.currentUser().filterNotNull().map { it.id },
                    pokerStatsByClub,
                    ::combineClubs,
                ),
                isFetchingFlow,
            ) { items, isFetching ->
                items.map { item ->
                    if (item is SolteTiaState.HeroClub) item.copy(isStatsLoading = isFetching) else item
                }
            }
        )

    /**
     * Runs again whenever clubs, query, user id or stats change. So the analytics event below can
     * fire on a stats update as well as on typing.
     */
    private fun combineClubs(
        clubsResult: LoadableResult<List<Club>>,
        query: String,
        myUserId: String,
        yourClubsData: Map<String, YourClubItemDto>,
    ): List<SolteTiaState> {
        val content = clubsResult.content ?: emptyList()
        // Content may be present while Loading. That content is still mapped here, but the when
        // below shows only the shimmer.
        val isLoading = clubsResult is LoadableResult.Loading
        // Rows are sorted by name before filtering. The filter keeps that order.
        val clubItems = content
            .map { it.toClubInfo() }
            .sortedBy { it.name }
            .filter {
                // Matching ignores case on the name or displayId. A club with a null displayId can
                // match only by name.
                query.isBlank() ||
                        it.name.contains(query, ignoreCase = true) ||
                        it.displayId?.contains(query, ignoreCase = true) == true
            }
            .map { club ->
                val data = yourClubsData[club.clubId]

                // If winnings parses as a Long, it is shown compactly, e.g. "1500" is passed to
                // formatWithOptions. Text that does not parse is shown as is, and a missing value
                // shows "—".
                val winningsRaw = data?.winnings
                val winningsLong = winningsRaw?.toLongOrNull()

                // Stats from the server take priority for hands and chips, with the club's own
                // fields as fallback. Profit always comes from the club. VPIP and PFR are
                // truncated to whole percent, e.g. 23.9 becomes "23%".
                SolteTiaState.HeroClub(
                    id = club.clubId,
                    displayId = club.displayId.orEmpty(),
                    clubAvatar = club.avatarUrI,
                    clubName = club.name,
                    hands = (data?.hands ?: club.mineHandsPlayed)?.toString() ?: "0",
                    chips = TimeFormatter.format(
                        false,
                        data?.chips?.toLongOrNull() ?: club.obraLor ?: 0L
                    ),
                    profit = CompactNumberFormatter.formatWithOptions(club.mineProfit ?: 0L),
                    vpip = data?.vpip
                        ?.let { "${it.toInt()}%" }
                        ?: "—",
                    pfr = data?.pfr
                        ?.let { "${it.toInt()}%" }
                        ?: "—",
                    winnings = winningsLong
                        ?.let { CompactNumberFormatter.formatWithOptions(it) }
                        ?: winningsRaw
                        ?: "—",
                    winningsAmount = winningsLong,
                    recommendedClub = RecommendedClub.fromDisplayId(club.displayId),
                    isStatsLoading = false,
                )
            }

        // The count is taken after filtering, so a search that matches nothing shows a header of 0
        // and no rows.
        val header = listOf(SolteTiaState.HeaderClub(clubItems.size.toShort()))
        // This uses isNotEmpty while the filter uses isBlank. A whitespace-only query is logged
        // but filters nothing.
        if (query.isNotEmpty()) {
            firebaseAnalyticsRepo.logClubSearchResult(
                resultCount = clubItems.size.toString(),
                userId = myUserId,
            )
        }

        // EmptyState always leads the list. While loading, only the shimmer follows it. The footer
        // appears only when the unfiltered club list is empty.
        return listOf(SolteTiaState.EmptyState) + when {
            isLoading -> listOf(SolteTiaState.ClubsShimmer)
            content.isEmpty() -> header + SolteTiaState.FooterEmpty
            else -> header + clubItems
        }
    }

    fun setGameType(gameType: GameTypeDto) {
        gameTypeFlow.value = gameType
    }

    /**
     * Sets the period first, which starts a new fetch, then updates the labels. Periods not listed
     * in the when leave the labels unchanged.
     */
    fun setPeriod(period: PeriodFilter) {
        periodFlow.value = period
        when (period) {
            PeriodFilter.TodayPeriod -> {
                // Today spans from yesterday's label to today's label.
                fromDateFlow.value = getYesterdayLabel()
                toDateFlow.value = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current())
                    .format(Calendar.getInstance().time)
            }
            PeriodFilter.YesterdayPeriod -> {
                // Two days back to yesterday. For example, on a Wednesday the labels read Monday
                // to Tuesday.
                val cal = Calendar.getInstance().apply { add(Calendar.DATE, -2) }
                fromDateFlow.value = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current())
                    .format(cal.time)
                toDateFlow.value = getYesterdayLabel()
            }
            PeriodFilter.LastWeekPeriod -> {
                // From the start of the day seven days ago (UTC) up to now
                val weekStart = Clock.System.now().toLocalDateTime(TimeZone.UTC).date
                    .minus(DatePeriod(days = 7))
                    .atStartOfDayIn(TimeZone.UTC)
                    .toEpochMilliseconds()
                // Converting now to a UTC local time and back gives the same instant. The
                // formatter then shows it in the device's default time zone, as it does weekStart.
                val now = Clock.System.now().toLocalDateTime(TimeZone.UTC)
                    .toInstant(TimeZone.UTC)
                    .toEpochMilliseconds()
                fromDateFlow.value = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current())
                    .format(Date(weekStart))
                toDateFlow.value = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current())
                    .format(Date(now))
            }
            PeriodFilter.ThisWeekPeriod -> {
                val range = getCurrentWeekRange()
                fromDateFlow.value = range.first
                toDateFlow.value = range.second
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Monday-based week start. On a Thursday, DAY_OF_WEEK is 5 and MONDAY is 2, so the date
         * goes back 3 days. Sunday goes back 6 days. The end label is always today.
         */
        fun getCurrentWeekRange(): Pair<String, String> {
            val format = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current())
            val calendar = Calendar.getInstance()
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            val diffToMonday = if (dayOfWeek == Calendar.SUNDAY) 6 else dayOfWeek - Calendar.MONDAY
            calendar.add(Calendar.DATE, -diffToMonday)
            val from = format.format(calendar.time)
            val to = format.format(Calendar.getInstance().time)
            return Pair(from, to)
        }

        /**
         * Both setPeriod and the Today/Yesterday labels use this one-day-back label in the same
         * "EEE, dd MMM" format as the other labels.
         */
        fun getYesterdayLabel(): String {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, -1)
            return SimpleDateFormat("EEE, dd MMM", LocaleProvider.current()).format(calendar.time)
        }
    }
}
