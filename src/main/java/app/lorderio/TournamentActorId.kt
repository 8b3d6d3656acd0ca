/*
 * Actor id holding a tournament's non-null id and name; typeName returns its own constant.
 */
package app.lorderio

// tournament actor id
open class TournamentActorId(
    val tournamentId: String,
    val tournamentName: String,
) : AbstractActorId() {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.TournamentActorId"
    }

    override fun typeName(): String = TYPE_NAME
}
