/*
 * Maps each lobby tournaments response from the source into a GameSetup.Table. Every item becomes
 * a PlayerStat carrying its table, rake, prize and hands-played values. The tournament's fields
 * and the response totals become display strings in a GameParams. Because the outer flow only
 * wraps the source, each collection of it starts a new collection of the source.
 */
package app.repo

import app.clubs2.LobbyTournamentsResponse
import app.extensions.formatChips
import app.extensions.formatHourMinute
import app.extensions.formatMonthDay
import app.extensions.formatTime
import app.gamedata.GameParams
import app.gamedata.GameSetup
import app.gamedata.PlayerStat
import app.lobby2.MappedBetFlow
import app.poker.ui.formatCompact
import com.google.android.gms.measurement.internal.X_2
import io.brivalia.client.extensions.getGameTypeLabel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GameStatsSummaryFlow(val source: MappedBetFlow, val repo: MelvarioRepo) : Flow<GameSetup.Table> {
    override suspend fun collect(collector: FlowCollector<GameSetup.Table>) {
        source.collect(GameStatsSummaryCollector(collector, repo))
    }

    class GameStatsSummaryCollector(val downstream: FlowCollector<GameSetup.Table>, val repo: MelvarioRepo) : FlowCollector<LobbyTournamentsResponse> {
        override suspend fun emit(value: LobbyTournamentsResponse) {
            // A null item list gives an empty player list, and so also an empty gameId further
            // down.
            val items = value.items ?: emptyList()
            val players = ArrayList<PlayerStat>(items.size)
            for (item in items) {
                players.add(PlayerStat(
                    userId = item.userId,
                    tableId = item.tableId,
                    displayId = item.displayId,
                    place = null,
                    clubId = item.clubId,
                    profit = null,
                    rake = item.rake,
                    prize = item.prize,
                    finishStack = null,
                    handsPlayed = item.handsPlayed
                ))
            }
            val tourney = value.tournament
            val strings = repo.strings
            // An empty tournament name falls back to a string resource.
            val name = tourney.name.ifEmpty { repo.strings.getString(2132018287) }
            // The game id is taken from the first item's tableId; when there are no items it is
            // the empty string.
            val gameId = items.getOrNull(0)?.tableId ?: ""
            val startAt = tourney.startAt
            val time = startAt.formatHourMinute()
            val date = startAt.formatMonthDay()
            val buyIn = formatTime(tourney.buyIn, strings)
            val gameType = getGameTypeLabel(tourney.gameType, strings)
            // Joins the compact-formatted prize fund and guaranteed prize with a slash.
            val rake = tourney.prizeFund.formatCompact() + "/" + tourney.guaranteePrize.formatCompact()
            // When place or totalPrize is null, the value from X_2.a is used instead; the
            // prize-places and rake-percent slots always take that value.
            val hands = value.place?.toString() ?: X_2.a(strings)
            val stack = value.totalPrize?.toString() ?: X_2.a(strings)
            // Null hand and rake totals become the number 0 and then the string "0", while a null
            // total profit becomes an empty string.
            val time2 = (value.totalHands?.let { formatChips(false, it) } ?: 0).toString()
            val players2 = (value.totalRake?.let { formatChips(false, it) } ?: 0).toString()
            val prizePlaces = X_2.a(strings)
            val rakePercent = X_2.a(strings)
            val profit = value.totalProfit?.let { formatChips(true, it) } ?: ""
            // Local names do not match the slots they fill: buyIn gets the formatted total rake,
            // rake the total hands, stack the prize pair, time the formatted buy-in, hands the
            // total prize and players the place.
            val params = GameParams(
                gameName = name,
                gameId = gameId,
                gameStartTime = time,
                gameStartDate = date,
                gameType = gameType,
                buyIn = players2,
                rake = time2,
                stack = rake,
                time = buyIn,
                hands = stack,
                players = hands,
                prizePlaces = prizePlaces,
                rakePercent = rakePercent,
                profit = profit
            )
            downstream.emit(GameSetup.Table(players, params))
        }
    }
}
