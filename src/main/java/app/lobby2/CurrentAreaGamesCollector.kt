/*
 * Turns one area's tournaments and cash tables into lobby display items, tournaments first and
 * tables after. Each call takes tournaments, tables, delete rights, the addresses of tables being
 * closed and the current time, and derives labels, start and status text, time-left text and flags
 * for each item. Tournaments are sorted with SeatCountComparator, optionally filtered, and mapped.
 * Tables are mapped, optionally filtered, and sorted with TableOrderComparator reversed. Running
 * tournaments register a clock in lobbyViewModel.tournamentClocks as a side effect, so that map
 * carries clock state from one call to the next.
 */
package app.lobby2

import android.text.format.DateFormat
import android.text.format.DateUtils
import app.support.CloseableCoroutineScope
import androidx.lifecycle.viewModelScope

import io.brivalia.client.entities.TableAddress
import io.brivalia.client.entities.TournamentGameAddress
import io.brivalia.client.entities.TournamentTableAddress
import io.brivalia.client.ui.util.GameType

import java.time.LocalDate
import java.time.ZoneId
import java.util.regex.Pattern

import app.lobby.TournamentGamesFinished
import app.lobby.TournamentInProgress
import app.lobby.PokerTable
import app.lobby.TournamentRegistrationClosed
import app.lobby.TournamentRegistrationOpen
import app.lobby3.LobbyItem
import io.brivalia.client.ui.main.LobbyViewModel
import app.lobby3.TournamentClock
import app.repo.CanDeleteClubItems
import app.repo.CanDeleteLeagueItems
import app.tournament.TournamentElement
import app.tournament.TournamentStatus
import app.extensions.TimeFormatter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Uses the view model for resources, clocks and the loading flag. Uses the area's ids to choose
 * between club and league rights. canCloseFlag both hides tournaments marked not visible in the
 * embedded state and drops tables that are being closed.
 */
internal class CurrentAreaGamesCollector(
    private val lobbyViewModel: LobbyViewModel,
    private val clubInfo: Area,
    private val canCloseFlag: Boolean,
) : suspend (
    List<TournamentElement>,
    List<PokerTable>,
    Pair<CanDeleteClubItems, CanDeleteLeagueItems>,
    List<TableAddress>,
    Long,
) -> List<LobbyItem> {

    /**
     * currentTime is compared with a table's startedAtMs plus durationMs to get the time left. The
     * delete rights apply only when loadingFlow's current value is false.
     */
    override suspend fun invoke(
        games: List<TournamentElement>,
        tableItems: List<PokerTable>,
        rights: Pair<CanDeleteClubItems, CanDeleteLeagueItems>,
        tablesBeingClosed: List<TableAddress>,
        currentTime: Long,
    ): List<LobbyItem> {
        // In the embedded lobby (the add-table sheet), all delete rights are forced off and the given
        // rights are ignored; the rights only apply on the lobby page.
        val (canDeleteClubItems, canDeleteLeagueItems) = if (lobbyViewModel.loadingFlow.value) {
            CanDeleteClubItems(false, false) to CanDeleteLeagueItems(false, false)
        } else {
            rights
        }
        // Only tournament table addresses give tournament ids here. Every address is matched later
        // by tableId alone.
        val tournamentAddresses = tablesBeingClosed
            .filterIsInstance<TournamentTableAddress>()
        // A set collapses duplicate addresses for one tournament and makes the later membership
        // test a hash lookup.
        val tournamentIds = tournamentAddresses.map { it.tournamentId }.toSet()
        val resources = lobbyViewModel.resourceProvider

        // Sorting comes before filtering and mapping, so tournament items keep the comparator's
        // order. When canCloseFlag is false, every tournament passes the filter.
        val tournamentItems = games.sortedWith(SeatCountComparator<TournamentElement>())
            .filter { element ->
                if (!canCloseFlag) true else !element.isNotVisibleInEmbeddedState
            }
            .map { tournament ->
                val canDelete = if (tournament.areaId == clubInfo.clubId) {
                    // Only a tournament whose areaId equals the club id uses the club right. Any
                    // other area uses the league right.
                    canDeleteClubItems.canDeleteClubTournaments
                } else {
                    canDeleteLeagueItems.canDeleteLeagueTournaments
                }
                val startDate = tournament.startDate
                // Running tournaments share one clock per tournament id
                val clockFlow: StateFlow<Triple<Int, Int, Int>> = if (tournament.isInProgress) {
                    // getOrPut creates a clock only for an id not yet in the map, so later calls
                    // reuse the same running clock. A null start date starts it from 0L. Nothing
                    // here removes entries.
                    lobbyViewModel.tournamentClocks.getOrPut(tournament.id) {
                        TournamentClock(
                            startDate?.time ?: 0L,
                            lobbyViewModel.timeProvider,
                            CloseableCoroutineScope(lobbyViewModel.viewModelScope.coroutineContext),
                        )
                    }.clockFlow
                } else {
                    // A fresh flow fixed at zeros. Its value is read only for in-progress
                    // tournaments, which never take this branch.
                    MutableStateFlow(Triple(0, 0, 0))
                }
                // Compares the whole area with Area.globalArea, not just an id.
                val isDefaultClub = clubInfo == Area.globalArea
                // Formats with the device time zone. A null start date leaves both texts null.
                val startTime = startDate?.let { DateFormat.format("HH:mm", it).toString() }
                val startDay = startDate?.let { DateFormat.format("dd MMM", it).toString() }
                val gameType = tournament.gameType
                // Maps PLO_5 to 1, PLO_4 to 2, PLO_6 to 3 and NLHE to 4. A null game type gets -1
                // and falls to the default label below.
                val gameTypeIndex = when (gameType) { null -> -1; GameType.PLO_5 -> 1; GameType.PLO_4 -> 2; GameType.PLO_6 -> 3; GameType.NLHE -> 4 }
                val gameTypeLabel = when (gameTypeIndex) {
                    1 -> resources.getString2(2132017657)
                    2 -> resources.getString2(2132017656)
                    3 -> resources.getString2(2132017658)
                    4 -> resources.getString2(2132017654)
                    else -> resources.getString2(2132018488)
                }
                // && binds tighter than ||. A tournament is playing when it runs with the hero
                // registered, or when any table of it is being closed, whatever its state.
                val isPlaying = tournament.isInProgress && tournament.isHeroRegistered || tournament.id in tournamentIds
                // Gives the participant count as text, or an empty string when the count is null.
                val entries = tournament.participants?.toString() ?: ""
                // Three cases. A running tournament gets the clock values formatted into a
                // resource string. A start date today gets a fixed prefix plus HH:mm. Any other
                // date goes through the tomorrow check below.
                val startText = if (tournament.isInProgress) {
                    // The clock value is read once, so this text does not follow later ticks
                    // unless the collector runs again.
                    resources.getString2(
                        2132017624,
                        clockFlow.value.first,
                        clockFlow.value.second,
                        clockFlow.value.third,
                    )
                } else if (if (startDate != null) DateUtils.isToday(startDate.time) else false) {
                    "${resources.getString2(2132018480)} $startTime"
                } else {
                    // Both dates use the system default zone, so the comparison is consistent. For
                    // example, a start at 00:30 on the next local day counts as tomorrow, even if
                    // it is under an hour away.
                    val today = LocalDate.now()
                    val startLocalDate = startDate?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
                    val isTomorrow = if (startLocalDate != null) {
                        today.plusDays(1L).isEqual(startLocalDate)
                    } else {
                        // A null start date is never tomorrow, so it falls to the day-and-time
                        // text.
                        false
                    }
                    if (isTomorrow) {
                        "${resources.getString2(2132018481)} $startTime"
                    } else {
                        "$startDay $startTime"
                    }
                }
                val address = TournamentGameAddress(tournament.id, tournament.areaId)
                val status = tournament.status
                val isUpcoming = status is TournamentRegistrationClosed
                // The first matching branch wins. A registration-closed tournament gets the
                // upcoming text even if its tournamentStatus is AwaitingStart, and AwaitingStart
                // is checked before TournamentInProgress.
                val statusText = when {
                    isUpcoming -> resources.getString2(2132018461)
                    status is TournamentRegistrationOpen -> resources.getString2(2132018475)
                    tournament.tournamentStatus is TournamentStatus.AwaitingStart -> resources.getString2(2132017287)
                    status is TournamentInProgress -> resources.getString2(2132018446)
                    status is TournamentGamesFinished -> resources.getString2(2132018423)
                    else -> resources.getString2(2132018488)
                }
                // isNotCollected forces false. Otherwise the table state shows only for
                // in-progress, break-started or awaiting-start states.
                val showTableState = if (!tournament.isNotCollected) {
                    val tableState = tournament.tournamentStatus
                    tableState is TournamentStatus.InProgress || tableState is TournamentStatus.BreakStarted || tableState is TournamentStatus.AwaitingStart
                } else {
                    false
                }
                // Started means none of these: registration closed, registration open, awaiting
                // start. A status outside the listed kinds also counts as started.
                val hasStarted = !isUpcoming &&
                    status !is TournamentRegistrationOpen &&
                    tournament.tournamentStatus !is TournamentStatus.AwaitingStart
                // Suspended only when the club is suspended and the item belongs to another area
                // (its league's).
                val isForeign = clubInfo.areaIsSuspended && clubInfo.clubId != tournament.areaId
                // Arguments are positional and must follow the constructor's order. Delete is
                // offered only when the right allows it and the tournament is not in progress.
                LobbyItem.TournamentLobbyItem(
                    tournament.id,
                    isPlaying,
                    tournament.name,
                    tournament.startDate,
                    tournament.isHeroRegistered,
                    gameTypeLabel,
                    tournament.buyIn,
                    entries,
                    tournament.isInProgress,
                    isDefaultClub,
                    startText,
                    tournament.guaranteePrize,
                    tournament.isLateRegEnabled,
                    address,
                    tournament.command,
                    canDelete && !tournament.isInProgress,
                    tournament.prizeFund,
                    clubInfo.clubId,
                    statusText,
                    tournament.isNotCollected,
                    showTableState,
                    isForeign,
                    hasStarted,
                )
            }

        // Only plain cash tables: the Lobby's tables are all PokerTable (it has no tournament table kind)
        val tables = tableItems.filter { table ->
            table is PokerTable
        }
        // Tables with a null rating compare below every rating; takeIf then drops the pick, so an
        // all-null list has no hottest table.
        val hottestTable = tables
            .maxByOrNull { it.quality ?: Double.NEGATIVE_INFINITY }
            ?.takeIf { it.quality != null }

        // Tables keep input order until the final sort.
        val tableLobbyItems = tables
            .map { table ->
                val canDelete = if (table.areaId == clubInfo.clubId) {
                    // Uses the same club-or-league choice as for tournaments, with the table
                    // rights.
                    canDeleteClubItems.canDeleteClubTables
                } else {
                    canDeleteLeagueItems.canDeleteLeagueTables
                }
                // Matches by tableId across every address kind, including tournament table
                // addresses.
                val isClosing = tablesBeingClosed.any { it.tableId == table.tableId }
                // When no table has a rating, hottestTable is null and no table is flagged.
                val isHottest = hottestTable?.tableId == table.tableId
                val stake = table.chipsInPlay
                // Zero, negative or null chips show "-".
                val stakeText = if (stake != null && stake > 0L) TimeFormatter.format(false, stake) else "-"
                val startedAt = table.startedAtMs
                // An end time exists only when both the start and the duration are known.
                val endTime = if (startedAt != null) table.durationMs?.let { it + startedAt } else null
                // With no end time, remaining is 0. Example: start 1_000_000, duration 3_600_000,
                // currentTime 2_000_000 gives 2_600_000. Remaining goes negative once the end has
                // passed.
                val remaining = (endTime ?: currentTime) - currentTime
                val minimum = 1.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
                val timeLeft = with(StringBuilder()) {
                    clear()
                    // Remaining is clamped up to one minute. A table with no end, or one past its
                    // end, therefore reads as 1 in the minutes unit.
                    val duration = max(minimum, remaining).toDuration(DurationUnit.MILLISECONDS)
                    val seconds = ceil(duration.toDouble(DurationUnit.SECONDS)).toInt()
                    // ceil rounds up: 2_600_000 ms is 43.33 minutes, shown as 44.
                    val minutes = ceil(duration.toDouble(DurationUnit.MINUTES)).toInt()
                    when {
                        duration.toDouble(DurationUnit.SECONDS) < 1.0 ->
                            append(1).append(" " + resources.getString2(2132017722)).toString()
                        seconds < 60 ->
                            append(seconds).append(" " + resources.getString2(2132017722)).toString()
                        // Example: 7_200_001 ms is 120.00002 minutes, so it takes the hours
                        // branch, and ceil of 2.0000003 hours shows 3.
                        minutes < 60 ->
                            append(minutes).append(" " + resources.getString2(2132017721)).toString()
                        else ->
                            append(ceil(duration.toDouble(DurationUnit.HOURS)).toInt())
                                .append(" " + resources.getString2(2132017720)).toString()
                    }
                }
                val gameType = GameType.parse(table.gameType)
                val smallBlindText = table.smallBlind?.let { TimeFormatter.format(false, it) }
                val bigBlindText = table.bigBlind?.let { TimeFormatter.format(false, it) }
                // Player count and size are narrowed with toInt. A null stays null.
                val playersCount = table.playerCount?.toInt()
                val maxPlayers = table.size?.toInt()
                // Global is decided by the literal area id "global", unlike isDefaultClub, which
                // compares areas.
                val isGlobal = table.areaId == "global"
                // Formats the averagePot value, or "-" when it is null.
                val anteText = table.averagePot?.let { TimeFormatter.format(false, it) } ?: "-"
                // Ends soon at one hour or less remaining. This includes tables with no end time
                // (remaining 0) and overdue ones.
                val endsSoon = remaining <= 1.toDuration(DurationUnit.HOURS).inWholeMilliseconds
                // A null sameIPsAllowed counts as false.
                val isPrivate = table.sameIPsAllowed == true
                // Same rule as for tournaments.
                val isForeign = clubInfo.areaIsSuspended && clubInfo.clubId != table.areaId
                val timeBank = table.ante
                // Milliseconds shown as seconds with up to three decimals, trailing zeros dropped
                val timeBankText = (if (timeBank != null) {
                    // Example: 1500 becomes "1.500", then "1.5". 2000 becomes "2". -250 becomes
                    // "-0.25". 0 becomes "0".
                    val seconds = abs(timeBank) / 1000.0
                    val sign = if (timeBank >= 0L) "" else "-"
                    // String.format uses the default locale, so a comma separator is turned into a
                    // dot first; the trailing-zero pattern only recognises a dot.
                    val formatted = String.format("%.3f", seconds).replace(',', '.')
                    // Removes trailing zeros and a dot left at the end.
                    sign + Pattern.compile("\\.?0*$").matcher(formatted).replaceAll("")
                } else {
                    null
                }) ?: ""
                // True only for a positive ante. Zero, negative or null values give false.
                val hasTimeBank = (table.ante ?: 0L) > 0L
                // Required only when the table has a straddle and it is required.
                val isAccessLocked = table.straddle != null && table.straddle?.isRequired == true
                // Arguments are positional and must follow the constructor's order.
                LobbyItem.TableLobbyItem(
                    table.tableId,
                    table.areaId,
                    isClosing,
                    gameType,
                    table.bigBlind,
                    table.smallBlind,
                    smallBlindText,
                    table.minBuyIn,
                    bigBlindText,
                    playersCount,
                    table.chipsInPlay,
                    table.name,
                    isGlobal,
                    stakeText,
                    anteText,
                    table.startedAtMs,
                    table.durationMs,
                    table.seats,
                    maxPlayers,
                    table.quality,
                    table.gameActivityEmoji,
                    isHottest,
                    timeLeft,
                    endsSoon,
                    table.order,
                    canDelete,
                    table.gameOptions,
                    isPrivate,
                    clubInfo.areaType,
                    isForeign,
                    timeBankText,
                    hasTimeBank,
                    isAccessLocked,
                )
            }
            .filterNot { item ->
                canCloseFlag && tablesBeingClosed.any { it.tableId == item.tableId }
            }
            .sortedWith(TableOrderComparator().reversed())

        // All tournaments come before all tables, whatever the table sort gives.
        return tournamentItems + tableLobbyItems
    }
}
