/*
 * Wraps a league identifier string as an entity id that reports a fixed type name.
 */
package app.poker.model

/** League identifier. */
open class LeagueId(val leagueId: String) : EntityId() {
  override fun typeName(): String = eventName

  companion object {
    const val eventName = "Gazebo.Tables.Poker.LeagueId"
  }
}
