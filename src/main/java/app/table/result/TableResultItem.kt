package app.table.result

import app.poker.model.OccupiedSeat
import gazebo.tableresults.CompletedSession
import gazebo.tableresults.CurrentSession

/** A row of the table's results: a player's session (or a seat with none yet), as the view model builds it. */
data class TableResultItem(val id: String, val name: String, val buyIn: Long, val profit: Long, val order: String, val isCurrentUser: Boolean)

/** What the view model combines: the running sessions, the completed ones and the occupied seats. */
data class TableResultState(val currentSessions: List<CurrentSession>, val completedSessions: List<CompletedSession>, val occupiedSeats: List<OccupiedSeat>)
