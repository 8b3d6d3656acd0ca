package app.table.result

import app.poker.model.OccupiedSeat
import gazebo.tableresults.CurrentSession
import org.junit.Assert.assertEquals
import org.junit.Test

class TableResultViewModelTest {
    private fun seat(index: Int, playerId: String, nickname: String, avatar: String?) = OccupiedSeat(
        index.toByte(), playerId, nickname, 500L, avatar, null, null, null, null, null, null, null, null, null, null, null, null, null,
    )

    /** A seated player with no running session gets a zero-profit row from the seat's deposit, once; a session's player gets only the session's row. */
    @Test
    fun theResultsJoinTheSessionsWithTheSeatedPlayersWithoutOne() {
        val sessions = listOf(CurrentSession("s-1", "u-1", "Ann", 1000L, 250L, 7, 1, "u-1"))
        val seats = listOf(seat(0, "u-1", "ann", null), seat(1, "u-2", "", " "), seat(4, "u-2", "bob", null), seat(2, "u-3", "cat", null))

        val rows = TableResultViewModel.buildUserTable(sessions, "u-2", seats)

        assertEquals(
            listOf(
                TableResultItem("s-1", "Ann", 1000L, 250L, "u-1", false),
                TableResultItem("seat:1:u-2", "u-2", 500L, 0L, "", true),
                TableResultItem("seat:2:u-3", "cat", 500L, 0L, "", false),
            ),
            rows,
        )
    }
}
