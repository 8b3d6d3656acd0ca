/*
 * Loads one game's player statistics from the repository, keyed by the current sortBy value, then
 * filters the players by a text query and orders them. Emptiness, a member count and list items
 * are derived from that ordered list, and most derived flows are shared only while subscribed. One
 * init block builds a club-time label once from the device time zone. Another init block takes
 * each loaded game's parameters as the selected game and logs a report-view analytics event for
 * the signed-in user.
 */
package app.gamedata

import androidx.lifecycle.viewModelScope
import app.poker.ui.ResourceLookup
import app.poker.ui.stateIn
import app.poker.ui.toFlow
import app.poker.ui.toPublisher
import app.repo.MelvarioRepo
import app.repo.FirebaseAnalyticsTracker
import app.ui.binding.HashUtils
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import app.viewmodel.stateInWhileSubscribed
import auth.AuthService
import io.brivalia.client.R
import io.brivalia.client.entities.FirebaseEventType
import io.brivalia.client.ui.gamedata.GameDataSortedBy
import io.brivalia.client.ui.widget.compose.StatType
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetAt
import kotlinx.datetime.toLocalDateTime

/**
 * statType sets the two league flags and the repository call's fourth argument, which is false
 * only for LEAGUE_HEAD.
 */
class GameDataDialogViewModel(
    val clubId: String,
    private val gameId: String,
    val isTournament: Boolean,
    private val statType: StatType,
    melvaRioRepo: MelvarioRepo,
    private val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    authService: AuthService,
    resourceProvider: ResourceLookup
) : CommonViewModel() {

    /**
     * Null users are dropped, so the userId.first() call in the second init block suspends until a
     * user is present.
     */
    private val userId = authService.currentUser()
        .filterNotNull()
        .map { it.id }

    /**
     * Tournaments start sorted by place and cash games by rake; each new value re-queries the
     * repository through games.
     */
    val sortBy = MutableStateFlow(
        when {
            isTournament -> GameDataSortedBy.PLACE
            else -> GameDataSortedBy.RAKE
        }
    )

    val clubTime: MutableStateFlow<String>

    init {
        val now = Clock.System.now()
        val time = now.toLocalDateTime(TimeZone.currentSystemDefault())
        val hours = time.hour.toString().padStart(2, '0')
        val minutes = time.minute.toString().padStart(2, '0')
        // Worked example: an offset of -19800 seconds gives abs 19800, hours 19800/3600 = 5 and
        // minutes 1800/60 = 30, so the label reads UTC-05:30; the label is built once and never
        // refreshed.
        val offsetSeconds = TimeZone.currentSystemDefault().offsetAt(now).totalSeconds
        // The sign is printed separately, so hours and minutes are formatted from the absolute offset
        val absOffsetSeconds = abs(offsetSeconds)
        val secondsInHour = 60 * 60
        clubTime = MutableStateFlow(
            "Time in the club: " + "UTC" +
                    (if (offsetSeconds >= 0) "+" else "-") +
                    (absOffsetSeconds / secondsInHour).toString().padStart(2, '0') +
                    ":" +
                    (absOffsetSeconds % secondsInHour / 60).toString().padStart(2, '0') +
                    " " + hours + ":" + minutes
        )
    }

    val isLeagueHead: Boolean = statType == StatType.LEAGUE_HEAD
    val isLeague: Boolean = statType == StatType.LEAGUE

    val showDialog = MutableStateFlow(false)
    val isRefreshing = MutableStateFlow(false)

    /**
     * The empty default matches every player, since any string contains the empty string.
     */
    private val filterState = MutableStateFlow("")

    /**
     * Only the four sorted flag flows read this value; the repository query and the member
     * ordering read sortBy instead.
     */
    val selectedSortBy = MutableStateFlow(
        when {
            isTournament -> GameDataSortedBy.PLACE
            else -> GameDataSortedBy.RAKE
        }
    )

    /**
     * flatMapLatest cancels the previous repository flow whenever sortBy emits, so only the latest
     * sort's data reaches games.
     */
    val games = stateIn(viewModelScope,
        sortBy.map { filter ->
            melvaRioRepo.getGameData(clubId, gameId, isTournament, statType != StatType.LEAGUE_HEAD, filter)
        }.flatMapLatest { it }
    )

    val gamesState = viewModelScope.shareInWhileSubscribed(games.toFlow())

    // Hands sort order for cash games: true descending, false ascending, null follows sortBy
    val selectedGameId = MutableStateFlow<Boolean?>(null)

    val winningsSorted = sortedGamesFor(GameDataSortedBy.WINNINGS)

    val placeSorted = sortedGamesFor(GameDataSortedBy.PLACE)

    val rakeSorted = sortedGamesFor(GameDataSortedBy.RAKE)

    val handsSorted = sortedGamesFor(GameDataSortedBy.HANDS)

    /**
     * The query is matched case-insensitively against name or player id. Tournaments ignore
     * selectedGameId, and both RAKE and PLACE fall back to ascending position. For cash games, a
     * non-null selectedGameId overrides sortBy, so true gives most hands first whatever sortBy
     * holds.
     */
    private val members = viewModelScope.shareInWhileSubscribed(
        combine(games.toPublisher() as Flow<Pair<GameParams, List<ClubTableStatsPlayerItem>>>, filterState, sortBy, selectedGameId) { data, query, sortedBy, handsDescending ->
            val filtered = data.second.filter {
                it.name.contains(query, ignoreCase = true) || it.playerId.contains(query, ignoreCase = true)
            }
            if (isTournament) {
                when (sortedBy) {
                    GameDataSortedBy.PLACE -> filtered.sortedBy { it.memberPosition }
                    GameDataSortedBy.WINNINGS -> filtered.sortedByDescending { it.profit }
                    GameDataSortedBy.HANDS -> filtered.sortedByDescending { it.handsPlayed.toLong() }
                    else -> filtered.sortedBy { it.memberPosition }
                }
            } else {
                when (handsDescending) {
                    true -> filtered.sortedByDescending { it.handsPlayed.toLong() }
                    false -> filtered.sortedBy { it.handsPlayed.toLong() }
                    // With no explicit hands order, PLACE and HANDS both end up as hands
                    // descending.
                    null -> when (sortedBy) {
                        GameDataSortedBy.WINNINGS -> filtered.sortedByDescending { it.profit }
                        GameDataSortedBy.RAKE -> filtered.sortedByDescending { it.rake }
                        else -> filtered.sortedByDescending { it.handsPlayed.toLong() }
                    }
                }
            }
        }
    )

    /**
     * A null list counts as 0, and isEmpty below treats null as empty, so both start as "no
     * members".
     */
    val membersCount = members.map { it?.size ?: 0 }.stateInWhileSubscribed(viewModelScope, 0)

    /**
     * Becomes true as soon as any list arrives, even an empty one.
     */
    val hasGames = viewModelScope.shareInWhileSubscribed(members.map { it != null })

    val isEmpty = members.map { it.isNullOrEmpty() }.stateInWhileSubscribed(viewModelScope, true)

    private val selectedGameState = MutableStateFlow(
        GameParams("Table Name", "", "", "", "", "", "", "", "", "", "", "", "", "")
    )

    /**
     * Exposes the same flow as selectedGameState, so writes through either one drive resultIcon
     * and listItems.
     */
    val selectedGame: MutableStateFlow<GameParams> = selectedGameState

    /**
     * Only cash games whose profit text starts with an explicit sign get a color; tournaments and
     * unsigned values yield -1.
     */
    val resultIcon = selectedGame.map { game ->
        when {
            !isTournament && game.totalProfit.startsWith("-") -> resourceProvider.getColor2(R.color.accordion_negative)
            !isTournament && game.totalProfit.startsWith("+") -> resourceProvider.getColor2(R.color.accordion_positive)
            else -> -1
        }
    }.stateInWhileSubscribed(viewModelScope, -1)

    /**
     * selectedGame is combined only so that the list re-emits when it changes; its value is not
     * used, and a null member list stays null.
     */
    val listItems = viewModelScope.shareInWhileSubscribed(
        combine(members, selectedGame) { items, _ ->
            items?.map { GameMemberListItem.Member(it) }
        }
    )

    init {
        // collectLatest cancels a pending log that is still waiting on userId when a newer game
        // emission arrives.
        viewModelScope.launch {
            (games.toPublisher() as Flow<Pair<GameParams, List<ClubTableStatsPlayerItem>>>).collectLatest { data ->
                val params = data.first
                selectedGameState.value = params
                val bundle = HashUtils.toMap("game_type", params.gameType) as Map<String, Any?>
                firebaseAnalyticsRepo.logEvent(FirebaseEventType.GameReportView to bundle, userId.first())
            }
        }
    }

    /**
     * Each call shares its own IsSortByFlow, which is built over selectedSortBy for a single sort
     * type.
     */
    private fun sortedGamesFor(type: GameDataSortedBy) =
        viewModelScope.shareInWhileSubscribed(IsSortByFlow(selectedSortBy, type))
}
