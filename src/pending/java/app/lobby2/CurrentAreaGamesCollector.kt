package app.lobby2

import android.text.format.DateUtils
import androidx.lifecycle.viewModelScope

import io.brivalia.client.entities.TableAddress
import io.brivalia.client.entities.TournamentGameAddress
import io.brivalia.client.entities.TournamentTableAddress
import io.brivalia.client.ui.util.GameType

import java.time.LocalDate
import java.time.ZoneId
import java.util.regex.Pattern

import app.lobby.ActiveTableState
import app.lobby.JoiningTableState
import app.lobby.PokerTable
import app.lobby.TournamentGameMode
import app.lobby.WaitingTableState
import app.lobby3.LobbyItem
import app.lobby3.GameTypeSwitchMapHolder
import app.lobby3.TournamentClock
import app.repo.CanDeleteClubItems
import app.repo.CanDeleteLeagueItems
import app.tournament.TournamentElement
import app.tournament.TournamentStatus
import app.extensions.TimeFormatter
import app.extensions.NumberFormatter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Builds the lobby list for the current area: sorted tournaments first, then plain cash tables,
 * each mapped to a display item.
 */
internal class CurrentAreaGamesCollector(
    private val lobbyViewModel: LobbyViewModel,
    private val clubInfo: ClubInfo,
    private val canCloseFlag: Boolean,
) : suspend (
    List<TournamentElement>,
    List<PokerTable>,
    Pair<CanDeleteClubItems, CanDeleteLeagueItems>,
    List<TableAddress>,
    Long,
) -> List<LobbyItem> {

    override suspend fun invoke(
        games: List<TournamentElement>,
        tableItems: List<PokerTable>,
        rights: Pair<CanDeleteClubItems, CanDeleteLeagueItems>,
        tablesBeingClosed: List<TableAddress>,
        currentTime: Long,
    ): List<LobbyItem> {
        // While connected, all delete rights are forced off and the given rights are ignored; the
        // rights only apply when the connected flag is false.
        val (canDeleteClubItems, canDeleteLeagueItems) = if (lobbyViewModel.connectedFlow.value) {
            CanDeleteClubItems(false, false) to CanDeleteLeagueItems(false, false)
        } else {
            rights
        }
        val tournamentAddresses = tablesBeingClosed
            .filterIsInstance<TournamentTableAddress>()
        // Tournament ids with a table being closed; such a tournament counts as playing even if
        // the hero flag is off.
        val tournamentIds = tournamentAddresses.map { it.tournamentId }.toSet()
        val resources = lobbyViewModel.resources

        // Tournaments are sorted before filtering and mapping, so the output keeps the
        // comparator's order.
        val tournamentItems = games.sortedWith(TournamentOrderComparator())
            .filter { element ->
                if (!canCloseFlag) true else !element.isNotVisibleInEmbeddedState
            }
            .map { tournament ->
                val canDelete = if (tournament.areaId == clubInfo.id) {
                    canDeleteClubItems.canDeleteClubTournaments
                } else {
                    canDeleteLeagueItems.canDeleteLeagueTournaments
                }
                val startDate = tournament.startDate
                // Running tournaments share one clock per tournament id
                val clockFlow: StateFlow<Triple<Int, Int, Int>> = if (tournament.isInProgress) {
                    // The clock is created once per id and reused on later calls; a missing start
                    // date starts it from 0.
                    lobbyViewModel.tournamentClocks.getOrPut(tournament.id) {
                        TournamentClock(
                            startDate?.time ?: 0L,
                            lobbyViewModel.timeProvider,
                            lobbyViewModel.viewModelScope,
                        )
                    }.clock
                } else {
                    // Tournaments not in progress get a fresh all-zero clock that never ticks.
                    MutableStateFlow(Triple(0, 0, 0))
                }
                val isDefaultClub = clubInfo == ClubInfo.DEFAULT
                val startTime = startDate?.let { TimeFormatter.format(it, "HH:mm") }
                val startDay = startDate?.let { TimeFormatter.format(it, "dd MMM") }
                val gameType = tournament.gameType
                // A null game type maps to -1, which falls to the default label below.
                val gameTypeIndex = if (gameType == null) -1 else GameTypeSwitchMapHolder.mapping[gameType.ordinal]
                val gameTypeLabel = when (gameTypeIndex) {
                    1 -> resources.getString(2132017657)
                    2 -> resources.getString(2132017656)
                    3 -> resources.getString(2132017658)
                    4 -> resources.getString(2132017654)
                    else -> resources.getString(2132018488)
                }
                // && binds tighter than ||, so a tournament with a closing table is playing
                // regardless of progress.
                val isPlaying = tournament.isInProgress && tournament.isHeroPlaying || tournament.id in tournamentIds
                val entries = tournament.participants?.toString() ?: ""
                val startText = if (tournament.isInProgress) {
                    // The clock is read once here, so the text holds its values at build time and
                    // does not follow later ticks.
                    resources.getString(
                        2132017624,
                        clockFlow.value.first,
                        clockFlow.value.second,
                        clockFlow.value.third,
                    )
                } else if (if (startDate != null) DateUtils.isToday(startDate.time) else false) {
                    "${resources.getString(2132018480)} $startTime"
                } else {
                    // Tomorrow is judged against the system default zone and the current date,
                    // read fresh on each call.
                    val today = LocalDate.now()
                    val startLocalDate = startDate?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
                    val isTomorrow = if (startLocalDate != null) {
                        today.plusDays(1L).isEqual(startLocalDate)
                    } else {
                        false
                    }
                    if (isTomorrow) {
                        "${resources.getString(2132018481)} $startTime"
                    } else {
                        "$startDay $startTime"
                    }
                }
                val address = TournamentGameAddress(tournament.id, tournament.areaId)
                val status = tournament.status
                val isUpcoming = status is TournamentStatus.Upcoming
                val statusText = when {
                    isUpcoming -> resources.getString(2132018461)
                    status is TournamentStatus.Registering -> resources.getString(2132018475)
                    status is TournamentStatus.Starting -> resources.getString(2132017287)
                    status is TournamentStatus.Running -> resources.getString(2132018446)
                    status is TournamentStatus.Completed -> resources.getString(2132018423)
                    else -> resources.getString(2132018488)
                }
                // A closed tournament never shows its table state, whatever that state is.
                val showTableState = if (!tournament.isClosed) {
                    val tableState = tournament.tableState
                    tableState is ActiveTableState || tableState is JoiningTableState || tableState is WaitingTableState
                } else {
                    false
                }
                // Started means any status past Upcoming, Registering and Starting, including
                // Running, Completed and unknown ones.
                val hasStarted = !isUpcoming &&
                    status !is TournamentStatus.Registering &&
                    status !is TournamentStatus.Starting
                // Foreign only when the club includes a league and the item belongs to another
                // area.
                val isForeign = clubInfo.includesLeague && clubInfo.id != tournament.areaId
                LobbyItem.TournamentLobbyItem(
                    tournament.id,
                    isPlaying,
                    tournament.name,
                    tournament.startDate,
                    tournament.isHeroRegistered,
                    gameTypeLabel,
                    tournament.guaranteePrize,
                    entries,
                    tournament.isInProgress,
                    isDefaultClub,
                    startText,
                    tournament.buyIn,
                    tournament.isFeatured,
                    address,
                    tournament.lateRegEvent,
                    canDelete && !tournament.isInProgress,
                    tournament.currency,
                    clubInfo.id,
                    statusText,
                    tournament.isClosed,
                    showTableState,
                    isForeign,
                    hasStarted,
                )
            }

        // Only plain cash tables: neither tournament mode nor bound to a tournament
        val tables = tableItems.filter { table ->
            table.gameMode !is TournamentGameMode && table.tournamentId == null
        }
        // Tables with a null rating compare as Double.MIN_VALUE; takeIf then drops the pick, so an
        // all-null list has no hottest table.
        val hottestTable = tables
            .maxByOrNull { it.rating ?: Double.MIN_VALUE }
            ?.takeIf { it.rating != null }

        val tableLobbyItems = tables
            .map { table ->
                val canDelete = if (table.areaId == clubInfo.id) {
                    canDeleteClubItems.canDeleteClubTables
                } else {
                    canDeleteLeagueItems.canDeleteLeagueTables
                }
                // Matches on table id alone, so any address type with the same id marks the table
                // as closing.
                val isClosing = tablesBeingClosed.any { it.tableId == table.tableId }
                val isHottest = hottestTable?.tableId == table.tableId
                val stake = table.stake
                val stakeText = if (stake != null && stake > 0L) NumberFormatter.formatAmount(false, stake) else "-"
                val startedAt = table.startedAt
                // End time needs both a start time and a duration; otherwise remaining is 0.
                val endTime = if (startedAt != null) table.duration?.let { it + startedAt } else null
                val remaining = (endTime ?: currentTime) - currentTime
                val minimum = 1.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
                val timeLeft = with(StringBuilder()) {
                    clear()
                    // Remaining time is floored at one minute, so the seconds branches below
                    // cannot run and the shortest text is in minutes; e.g. 90 000 ms becomes 2
                    // minutes, 3 700 000 ms becomes 2 hours.
                    val duration = max(minimum, remaining).toDuration(DurationUnit.MILLISECONDS)
                    val seconds = ceil(duration.toDouble(DurationUnit.SECONDS)).toInt()
                    val minutes = ceil(duration.toDouble(DurationUnit.MINUTES)).toInt()
                    when {
                        duration.toDouble(DurationUnit.SECONDS) < 1.0 ->
                            append(1).append(" " + resources.getString(2132017722)).toString()
                        seconds < 60 ->
                            append(seconds).append(" " + resources.getString(2132017722)).toString()
                        minutes < 60 ->
                            append(minutes).append(" " + resources.getString(2132017721)).toString()
                        else ->
                            append(ceil(duration.toDouble(DurationUnit.HOURS)).toInt())
                                .append(" " + resources.getString(2132017720)).toString()
                    }
                }
                val gameType = GameType.fromName(table.gameTypeName ?: "")
                val smallBlindText = table.smallBlind?.let { NumberFormatter.formatAmount(false, it) }
                val bigBlindText = table.bigBlind?.let { NumberFormatter.formatAmount(false, it) }
                val playersCount = table.playersCount?.toInt()
                val maxPlayers = table.maxPlayers?.toInt()
                val isGlobal = table.areaId == "global"
                val anteText = table.ante?.let { NumberFormatter.formatAmount(false, it) } ?: "-"
                // A missing end gives remaining 0, so tables without a duration always count as
                // ending soon.
                val endsSoon = remaining <= 1.toDuration(DurationUnit.HOURS).inWholeMilliseconds
                val isPrivate = table.isPrivate == true
                val isForeign = clubInfo.includesLeague && clubInfo.id != table.areaId
                val timeBank = table.timeBank
                // Milliseconds shown as seconds with up to three decimals, trailing zeros dropped
                val timeBankText = (if (timeBank != null) {
                    // E.g. 1500 becomes "1.5", 2000 becomes "2", -250 becomes "-0.25"; the comma
                    // replace covers locales with a decimal comma.
                    val seconds = abs(timeBank) / 1000.0
                    val sign = if (timeBank >= 0L) "" else "-"
                    val formatted = String.format("%.3f", seconds).replace(',', '.')
                    sign + Pattern.compile("\\.?0*$").matcher(formatted).replaceAll("")
                } else {
                    null
                }) ?: ""
                // Only a positive time bank counts; zero or negative still gets text but no flag.
                val hasTimeBank = (table.timeBank ?: 0L) > 0L
                // Locked only when access info exists and is explicitly not granted.
                val isAccessLocked = table.accessInfo != null && table.accessInfo?.isGranted == false
                LobbyItem.TableLobbyItem(
                    table.tableId,
                    table.areaId,
                    isClosing,
                    gameType,
                    table.bigBlind,
                    table.smallBlind,
                    smallBlindText,
                    table.averagePot,
                    bigBlindText,
                    playersCount,
                    table.stake,
                    table.currency,
                    isGlobal,
                    stakeText,
                    anteText,
                    table.startedAt,
                    table.duration,
                    table.straddles,
                    maxPlayers,
                    table.rating,
                    table.name,
                    isHottest,
                    timeLeft,
                    endsSoon,
                    table.description,
                    canDelete,
                    table.options,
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
            .sortedWith(Da.b_2(TableOrderComparator()))

        // Tables closing are already dropped when the close flag is set; tournaments always
        // precede tables.
        return tournamentItems + tableLobbyItems
    }
}
