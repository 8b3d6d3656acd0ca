/*
 * Builds the state for a club's stats screen. The chosen date period and game type drive a stats
 * query against the repository, in club, league or league-head scope depending on statType. Each
 * page of results is joined with looked-up user names and turned into sorted table and tournament
 * rows, and the fee and winnings totals and the player count are written into separate state flows
 * along the way. A collector in init clears the loading flag half a second after each list, and
 * isEmptyMemberList turns the totals into display texts. The range setters change both the query
 * period and the two header date texts, so the two stay in step.
 */
package app.clubdetails

import androidx.lifecycle.viewModelScope
import app.clubs2.ClubScope
import app.clubs2.ClubStatsPage
import app.clubs2.TournamentStatsType as DefaultStatsQuery
import app.clubs2.LeagueStatsFilter as LeagueScope
import app.clubs.NLHEStatsType as NlhStatsQuery
import app.clubs2.PloStatsQuery
import app.clubs2.StatsQuery
import app.repo.MelvarioRepo
import app.repo.FirebaseAnalyticsTracker
import app.repo.UserInfoRepo
import app.poker.ui.ResourceLookup
import app.extensions.LocaleProvider
import app.extensions.TimeFormatter
import app.util.formatDate
import app.util.formatTime
import app.clubdetails.DatePeriod as DateRangeBase
import app.clubdetails.ClubDetailsItem as StatsListItem
import app.nav.actions.NavigationActions
import app.viewmodel.CommonViewModel
import app.util2.shareInScope
import app.viewmodel.toState
import auth.AuthService
import io.brivalia.client.entities.FirebaseEventType
import io.brivalia.client.extensions.GameTypeForStats
import io.brivalia.client.extensions.cashGameTitle
import io.brivalia.client.extensions.tournamentGameTitle
import io.brivalia.client.ui.clubs.melvario.clubdetails.GameType
import io.brivalia.client.ui.clubs.melvario.clubdetails.ReportType
import io.brivalia.client.ui.widget.compose.StatType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

class ClubDetailsViewModel(
    val clubId: String,
    val statType: StatType,
    val resourceProvider: ResourceLookup,
    val melvaRioRepo: MelvarioRepo,
    val userInfoRepo: UserInfoRepo,
    authService: AuthService,
    firebaseAnalyticsRepo: FirebaseAnalyticsTracker
) : CommonViewModel() {

    /**
     * Yesterday is the starting period, matching the starting values of yesterdayText and
     * todayText.
     */
    val selectedRange = MutableStateFlow<DateRangeBase>(DateRangeBase.Yesterday)
    val gameTypeFilter = MutableStateFlow(GameType.ALL)
    /**
     * Holds the last emit for late collectors. Because combine waits for every source, items emits
     * nothing until this flow has emitted at least once through updateSubscriptions or refresh.
     */
    val requestRefresh = MutableSharedFlow<Unit>(1)
    /**
     * Starts true. Each new query sets it true again, and the init collector sets it false 500 ms
     * after items emits.
     */
    val loading = MutableStateFlow(true)

    /**
     * Null users are dropped, so the init analytics event is logged only for real user ids.
     */
    val firstFlow: Flow<String> = authService.currentUser().filterNotNull().map { user -> user.id }

    private val clubFlow = melvaRioRepo.observeClub(clubId)

    /**
     * Shared eagerly with a null start. Until the club arrives, the league-head branch sees null
     * and emits a null page.
     */
    val secondFlow: StateFlow<String?> =
        clubFlow.map { club -> club?.leagueId }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Used by items only as a trigger, so any change to the club name rebuilds the rows.
     */
    val thirdFlow: StateFlow<String> =
        clubFlow.map { club -> club?.name.orEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    // Reloads the stats whenever the period or the game type changes; league heads query by the league id.
    val activeStats: Flow<ClubStatsPage?> = when (statType) {
        // flatMapLatest cancels the running query as soon as the range or the game type changes.
        StatType.CLUB -> combine(selectedRange, gameTypeFilter, ::Pair).flatMapLatest { (range, type) ->
            loading.value = true
            melvaRioRepo.clubStats(clubId, statsQueryFor(type), range, ClubScope())
        }
        StatType.LEAGUE_HEAD -> combine(selectedRange, gameTypeFilter, secondFlow) { range, type, leagueId ->
            Triple(range, type, leagueId)
        }.flatMapLatest { (range, type, leagueId) ->
            loading.value = true
            // A null or empty league id gives a null page, which items turns into an empty list
            // with zero totals.
            if (!leagueId.isNullOrEmpty()) {
                // Queried by league id with no scope argument, unlike the other two branches.
                melvaRioRepo.clubStats(leagueId, statsQueryFor(type), range)
            } else {
                flowOf(null)
            }
        }
        StatType.LEAGUE -> combine(selectedRange, gameTypeFilter, ::Pair).flatMapLatest { (range, type) ->
            loading.value = true
            // Uses the same club id as the CLUB branch; only the LeagueScope argument differs.
            melvaRioRepo.clubStats(clubId, statsQueryFor(type), range, LeagueScope())
        }
    }

    /**
     * Filled by isEmptyMemberList with the row count, not a count of distinct users.
     */
    val membersCount = MutableStateFlow("")
    val reportDialogVisible = MutableStateFlow(false)
    /**
     * Raw sums set by items; totalVolumeText and totalAmountText are their formatted forms, set in
     * isEmptyMemberList.
     */
    val totalVolume = MutableStateFlow(0L)
    val totalVolumeText = MutableStateFlow("")
    val totalAmount = MutableStateFlow(0L)
    val totalAmountText = MutableStateFlow("")
    val playersCount = MutableStateFlow(0)
    val playersText = MutableStateFlow("0")

    val yesterdayText = MutableStateFlow(yesterdayDateText())
    val todayText = MutableStateFlow(SimpleDateFormat("EEE, dd MMM", LocaleProvider.current()).format(Calendar.getInstance().time))

    /**
     * Passes the start and end header texts as the two arguments of a resource string.
     */
    val finalWeekText: StateFlow<String> = combine(yesterdayText, todayText) { start, end ->
        resourceProvider.getString2(2132017434, start, end)
    }.toState(viewModelScope, "")

    /**
     * Rebuilds whenever a page, a refresh or the club name emits. It reads gameTypeFilter.value at
     * that moment rather than the type the page was queried with.
     */
    val items: SharedFlow<List<StatsListItem>> = (
        combine(activeStats, requestRefresh, thirdFlow) { page, _, _ ->
            totalVolume.value = 0L
            totalAmount.value = 0L
            playersCount.value = page?.playersCount ?: 0
            // Only these three type strings count as PLO, both for the game filter and for the
            // final row filter.
            val ploTypes = setOf(
                GameTypeForStats.PLO_4.typeString,
                GameTypeForStats.PLO_5.typeString,
                GameTypeForStats.PLO_6.typeString
            )
            val rows = ArrayList<StatsListItem>()
            val games = page?.games ?: emptyList()
            val tournaments = page?.tournaments ?: emptyList()
            val gameUserIds = games.mapNotNull { it.userId?.takeIf { id -> id.isNotEmpty() } }
            val tournamentUserIds = tournaments.mapNotNull { it.userId?.takeIf { id -> id.isNotEmpty() } }
            // Looks up every distinct non-empty user id at once and takes only the first emission.
            // An empty flow gives an empty list, which leaves every display name null.
            val users = userInfoRepo.observeUsers((gameUserIds + tournamentUserIds).distinct()).firstOrNull()
                ?: emptyList()
            var volume = 0L
            var amount = 0L
            // Under PLO, only PLO games add to the totals and the rows; every other filter keeps
            // all games.
            val shownGames = games.filter { entry ->
                if (gameTypeFilter.value == GameType.PLO) ploTypes.contains(entry.game.type) else true
            }
            for (entry in shownGames) {
                volume += entry.fee ?: 0L
                amount += entry.winnings ?: 0L
                // Matches each entry to its user by id with a linear search; no match leaves the
                // name null.
                val user = users.firstOrNull { it.userId == entry.userId }
                // The fee text is the formatted fee, or "0" when the fee is null. The rake text is
                // rakePercent divided by 100 followed by a percent sign.
                rows.add(
                    StatsListItem.ClubDetailsTableItem(
                        entry.userId ?: "",
                        (entry.fee?.let { TimeFormatter.format(false, it) } ?: 0L).toString(),
                        entry.game.tableName,
                        entry.game.clubName,
                        formatDate(entry.game.startTime),
                        formatTime(entry.game.startTime),
                        formatDuration(entry.game.duration),
                        "${TimeFormatter.format(false, entry.game.smallBlind)}/${TimeFormatter.format(false, entry.game.bigBlind)}",
                        cashGameTitle(entry.game.type, resourceProvider),
                        "${entry.game.rakePercent / 100}%",
                        user?.displayName,
                        entry.game.startTime,
                        when (statType) {
                            // The club name column is filled only for league views, where rows can
                            // come from several clubs.
                            StatType.LEAGUE, StatType.LEAGUE_HEAD -> entry.game.clubName
                            else -> ""
                        }
                    )
                )
            }
            // Every tournament becomes a row. Under PLO, the final filter keeps only those whose
            // tournamentGameType is a PLO type.
            for (entry in tournaments) {
                // Tournament totals are only counted when no cash game type is selected.
                if (gameTypeFilter.value != GameType.PLO && gameTypeFilter.value != GameType.NLH) {
                    volume += entry.fee ?: 0L
                    amount += entry.winnings ?: 0L
                }
                val user = users.firstOrNull { it.userId == entry.userId }
                rows.add(
                    StatsListItem.ClubDetailsTournamentItem(
                        entry.userId ?: "",
                        (entry.fee?.let { TimeFormatter.format(false, it) } ?: 0L).toString(),
                        entry.tableName,
                        entry.clubName,
                        formatDate(entry.startTime),
                        formatTime(entry.startTime),
                        formatDuration(entry.duration),
                        TimeFormatter.format(false, entry.buyIn),
                        tournamentGameTitle(entry.type, resourceProvider),
                        "${entry.rakePercent / 100}%",
                        user?.displayName,
                        entry.startTime,
                        when (statType) {
                            StatType.LEAGUE, StatType.LEAGUE_HEAD -> entry.clubName
                            else -> ""
                        }
                    )
                )
            }
            // Totals are published before the list is returned, so isEmptyMemberList reads the
            // sums that belong to this list.
            totalVolume.value = volume
            totalAmount.value = amount
            // Applies the PLO filter to both row kinds, then sorts newest first by start time in
            // milliseconds.
            rows.filter { item ->
                if (gameTypeFilter.value == GameType.PLO) {
                    ploTypes.contains(
                        when (item) {
                            is StatsListItem.ClubDetailsTableItem -> item.gameType
                            is StatsListItem.ClubDetailsTournamentItem -> item.tournamentGameType
                        }
                    )
                } else {
                    true
                }
            }.sortedByDescending { item ->
                when (item) {
                    is StatsListItem.ClubDetailsTableItem -> item.tableStartMs
                    is StatsListItem.ClubDetailsTournamentItem -> item.tournamentStartMs
                }
            }
        }
    ).shareInScope(viewModelScope) as SharedFlow<List<StatsListItem>>

    /**
     * Init runs in declaration order, so items already exists here, while isEmptyMemberList below
     * does not exist yet.
     */
    init {
        viewModelScope.launch {
            items.collect {
                // Keeps loading true for 500 ms after each list before clearing it.
                delay(500)
                loading.value = false
            }
        }
        viewModelScope.launch {
            // Logs the open event with the club id each time a user id arrives.
            firstFlow.collect { userId ->
                firebaseAnalyticsRepo.logEvent(
                    FirebaseEventType.ClubDetailsOpen to mapOf("club_id" to clubId),
                    userId
                )
            }
        }
    }

    /**
     * Reports empty only after loading has ended, so the empty state is not shown during a fetch.
     * As a side effect it formats the totals and counts.
     */
    val isEmptyMemberList: StateFlow<Boolean> = combine(items, loading) { listItems, loadingState ->
        membersCount.value = if (listItems.isNotEmpty()) {
            listItems.size.toString()
        } else {
            "0"
        }
        totalVolumeText.value = TimeFormatter.format(false, totalVolume.value)
        // The amount is formatted with the flag set to true, while the volume uses false.
        totalAmountText.value = TimeFormatter.format(true, totalAmount.value)
        playersText.value = playersCount.value.toString()

        listItems.isEmpty() && !loadingState
    }.toState(viewModelScope, false)

    /**
     * ALL and PLO send the same query; the PLO narrowing is done locally in items.
     */
    private fun statsQueryFor(type: GameType): StatsQuery =
        when (type) {
            GameType.ALL, GameType.PLO -> PloStatsQuery()
            GameType.NLH -> NlhStatsQuery()
            else -> DefaultStatsQuery()
        }

    /**
     * Splits a duration into hours and minutes. For example, 5,400,000 ms is 90 minutes, so 1 hour
     * and 30 minutes are joined with a space. Exactly two hours gives only the hours text, and
     * under one minute gives the zero-minutes text.
     */
    private fun formatDuration(durationMs: Long?): String {
        if (durationMs == null) {
            return resourceProvider.getString2(2132017940, "0")
        }
        // Integer division drops leftover seconds, so 59,999 ms counts as 0 minutes.
        val totalMinutes = durationMs / 1000 / 60
        val hours = totalMinutes / 60
        val hoursText = if (hours > 0L) resourceProvider.getString2(2132017727, hours.toString()) else ""
        val minutes = totalMinutes % 60
        val minutesText = if (minutes > 0L) resourceProvider.getString2(2132017940, minutes.toString()) else ""
        return when {
            hoursText.isNotEmpty() && minutesText.isNotEmpty() -> "$hoursText $minutesText"
            hoursText.isEmpty() && minutesText.isEmpty() -> resourceProvider.getString2(2132017940, "0")
            hoursText.isNotEmpty() && minutesText.isEmpty() -> hoursText
            else -> minutesText
        }
    }

    fun sendGameReport(gameId: String, createdOnly: Boolean) {
        // Asks the screen to open the game data action for this game, carrying the stat type
        // along.
        setDialogRequest(NavigationActions.GameDataAction(clubId, gameId, createdOnly, statType))
    }

    fun sendReport() {
        // Both LEAGUE and LEAGUE_HEAD map to the league report type.
        val mode = if (statType == StatType.CLUB) ReportType.CLUB else ReportType.LEAGUE
        setDialogRequest(NavigationActions.ExportDataAction(clubId, mode))
    }

    fun showReportDialog() {
        reportDialogVisible.value = true
    }

    companion object {
        /**
         * Uses the device calendar and the current locale, giving the day before today in the
         * "EEE, dd MMM" form.
         */
        fun yesterdayDateText(): String {
            val locale = LocaleProvider.current()
            val cal = Calendar.getInstance()
            cal.add(Calendar.DATE, -1)
            return SimpleDateFormat("EEE, dd MMM", locale).format(cal.time)
        }
    }

    /**
     * Restores the starting period and header texts; the period change retriggers the stats query.
     */
    fun setYesterdayRange() {
        selectedRange.value = DateRangeBase.Yesterday
        yesterdayText.value = yesterdayDateText()
        val formatter = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current())
        todayText.value = formatter.format(Calendar.getInstance().time)
    }

    /**
     * The computed bounds set only the header texts; the query itself receives the LastWeek value.
     */
    fun setLastWeekRange() {
        selectedRange.value = DateRangeBase.LastWeek
        val timeZone = TimeZone.UTC
        // Start of the day seven days ago (UTC) until now.
        val start = Clock.System.now().toLocalDateTime(timeZone).date
            .minus(DatePeriod(0, 0, 7))
            .atStartOfDayIn(timeZone)
            .toEpochMilliseconds()
        // The end bound is the current instant.
        val end = Clock.System.now().toLocalDateTime(timeZone).toInstant(timeZone).toEpochMilliseconds()
        val formatter = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current())
        yesterdayText.value = formatter.format(Date(start))
        todayText.value = formatter.format(Date(end))
    }

    fun setTwoDaysRange() {
        selectedRange.value = DateRangeBase.Today
        // The start text is two days before today, and the end text is yesterday.
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -2)
        val formatter = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current())
        yesterdayText.value = formatter.format(cal.time)
        todayText.value = yesterdayDateText()
    }

    fun updateSubscriptions() {
        // Emitting reruns items on the current page, including a fresh user lookup, without a new
        // stats query.
        viewModelScope.launch { requestRefresh.emit(Unit) }
    }

    /**
     * Date.toString produces the English "EEE MMM dd HH:mm:ss zzz yyyy" pattern, so it is parsed
     * back with that pattern before being reformatted for the headers.
     */
    fun setDateRange(from: Date, to: Date) {
        val inputFormatter = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
        val outputFormatter = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current())
        try {
            val startDate = inputFormatter.parse(from.toString())
            val endDate = inputFormatter.parse(to.toString())
            val startStr = startDate?.let { outputFormatter.format(it) }
            val endStr = endDate?.let { outputFormatter.format(it) }
            // The period changes only when both texts were produced. A parse failure just prints a
            // message and leaves the range and texts as they were.
            if (startStr != null && endStr != null) {
                yesterdayText.value = startStr
                todayText.value = endStr
                selectedRange.value = DateRangeBase.Select(from, to)
            } else {
                println("Error: Formatting failed")
            }
        } catch (e: ParseException) {
            println("Error: ${e.message}")
        }
    }

    /** The rows the screen's list shows. */
    val itemsState: Flow<List<StatsListItem>>
        get() = items

    /** Set by the binding's range chips: the screen opens the range picker (`ClubDatePickerContinuation`), whose close clears it. */
    val refreshRequested = MutableStateFlow(false)

    fun onRefresh() {
        // Only raises the flag; opening and clearing are done by the screen.
        refreshRequested.value = true
    }

    /**
     * Same as updateSubscriptions.
     */
    fun refresh() = updateSubscriptions()

    fun onClose() = setTwoDaysRange()

    fun onSelectRange() = setYesterdayRange()

    /**
     * Switches to the last-week period and its header texts.
     */
    fun onSelectLastWeek() = setLastWeekRange()

    fun onBack() = sendReport()

    /** The period's result as (not a loss, amount) and the players count text, for the screen's totals line. */
    val totalCountText: Flow<Pair<Pair<Boolean, Long>?, String>> =
        combine(totalAmount, playersText) { amount, players -> Pair((amount >= 0L) to amount, players) }
}
