/*
 * Builds ten fake poker tables with four seats each for the lobby mock. Every getTables call
 * reseeds Random with 0, so blinds, durations, ratios and the seat pattern repeat between calls.
 * Only the System.currentTimeMillis timestamps differ. The list is wrapped in a flow that emits
 * once and completes.
 */
package io.brivalia.client.jsonrpc.mock.service.lobby

import io.brivalia.client.ui.util.GameType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.lobby.FreeSeat
import app.lobby.OccupiedSeat
import app.lobby.PokerTable
import app.lobby.Seat
import lobbymodel.Table
import lobbymodel.TableStatus
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MockLobbyTableProvider {
    /**
     * Each element bumps seatIndex in either branch, so seats are numbered 0 to count-1 in order;
     * the fixed seed here gives every table the same free and occupied pattern.
     */
    private fun generateSeats(count: Byte): List<Seat> {
        var seatIndex = 0
        val player = Random(0)
        return generateSequence<Seat> {
            if (player.nextBoolean()) {
                OccupiedSeat(
                    seatIndex = (seatIndex++).toByte(),
                    player = null,
                    hasDealerButton = count % 2 == 0,
                    hasSmallBlindButton = null,
                    isHeadsUp = false,
                )
            } else {
                FreeSeat(seatIndex = (seatIndex++).toByte())
            }
        }.take(
            count.toInt(),
        ).toList()
    }

    /**
     * Adds a base of 0 to 4 and a second draw below 100, which counts only when it is a multiple
     * of 5, else 0: draws 3 and 45 give 48, while 3 and 47 give 3. The result ranges from 0 to 99
     * before the caller scales it by 100.
     */
    private fun generateSmallBlind(random: Random): Long {
        var result = random.nextLong(5)
        result += random.nextLong(100).takeIf { it % 5 == 0L } ?: 0
        return result
    }

    fun getTables(areaId: String): Flow<List<Table>> {
        val random = Random(0)

        var tableIndex = 0
        val tables = generateSequence {
            tableIndex++

            val smallBlind = generateSmallBlind(random)
            val bigBlind = 2 * smallBlind

            PokerTable(
                areaId,
                "table-$tableIndex",
                GameType.values()[tableIndex % GameType.values().size].typeString,
                "TableName$tableIndex",
                4,
                4,
                random.nextInt(120).toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
                System.currentTimeMillis(),
                smallBlind * 100,
                bigBlind * 100,
                System.currentTimeMillis(),
                TableStatus(),
                System.currentTimeMillis() + random.nextInt(120).toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
                true,
                random.nextDouble(),
                "1",
                null,
                generateSeats(4),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
            )
        }.take(10).toList()

        return flowOf(tables)
    }
}
