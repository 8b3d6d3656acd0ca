/*
 * Converts each game stats response into a GameSetup.Tournament. Every response player becomes a
 * PlayerStat, and the game-level fields become display strings inside a GameParams. The player
 * list and the params are then emitted together. Chip, time and date helpers and string resources
 * from repo.strings do the formatting, so the output is ready to show.
 */
package app.repo

import app.clubs2.MelvarioGameStatsResponse
import app.extensions.formatChips
import app.extensions.formatHourMinute
import app.extensions.formatMonthDay
import app.extensions.formatTime
import app.gamedata.GameSetup
import app.gamedata.GameParams
import app.gamedata.PlayerStat
import com.google.android.gms.measurement.internal.X_2
import io.brivalia.client.extensions.gameTypeHint
import kotlinx.coroutines.flow.FlowCollector

class GameStatsMapper(val downstream: FlowCollector<GameSetup.Tournament>, val repo: MelvarioRepo) : FlowCollector<MelvarioGameStatsResponse> {
    override suspend fun emit(value: MelvarioGameStatsResponse) {
        // A null player list is treated as empty, so the stats are still emitted, with no players
        // and a player count of "0".
        val players = value.players ?: emptyList()
        val mappedPlayers = ArrayList<PlayerStat>(players.size)
        for (player in players) {
            // This response has no table, prize or hands-played values, so those fields are left
            // null.
            mappedPlayers.add(PlayerStat(
                userId = player.userId,
                tableId = null,
                displayId = player.displayId,
                place = player.place,
                clubId = player.clubId,
                profit = player.profit,
                rake = player.rake,
                prize = null,
                finishStack = player.finishStack,
                handsPlayed = null
            ))
        }
        // An empty game name is replaced by a string resource, so the title is not blank.
        val name = if (value.name.isEmpty()) repo.strings.getString(2132018384) else value.name
        val gameId = value.gameId
        val startTime = value.startTime
        val date = startTime.formatHourMinute()
        val formattedDate = startTime.formatMonthDay()
        val gameType = gameTypeHint(value.gameTypeCode, repo.strings)
        // When buyIn is null, the elvis yields the number 0, so the string becomes "0"; rake on
        // the next line works the same way.
        val buyIn = (value.buyIn?.let { formatChips(false, it) } ?: 0).toString()
        val rake = (value.rake?.let { formatChips(false, it) } ?: 0).toString()
        val stack = formatChips(false, value.stack)
        val timeStr = formatTime(value.durationMs, repo.strings)
        val hands = X_2.a(repo.strings)
        val playersCount = players.size.toString()
        val prizePlaces = (value.placesPaid ?: 0).toString()
        // The stored rake percent is divided by 100 before the percent sign is appended.
        val rakePercent = "${value.rakePercent / 100}%"
        // A null profit becomes an empty string rather than "0", unlike buy-in and rake.
        val profit = value.profit?.let { formatChips(true, it) } ?: ""
        val params = GameParams(
            gameName = name,
            gameId = gameId,
            gameStartTime = date,
            gameStartDate = formattedDate,
            gameType = gameType,
            buyIn = buyIn,
            rake = rake,
            stack = stack,
            time = timeStr,
            hands = hands,
            players = playersCount,
            prizePlaces = prizePlaces,
            rakePercent = rakePercent,
            profit = profit
        )
        downstream.emit(GameSetup.Tournament(mappedPlayers, params))
    }
}
