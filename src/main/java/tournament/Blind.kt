package tournament

/**
 * The small and big blind of a tournament level (the server's SbAndBb), as LevelState carries it.
 */
open class Blind(val sb: Long, val bb: Long) : AbstractBlind() {
    companion object {
        const val TYPE_NAME = "Gazebo.Tournaments.SbAndBb"
    }
    override fun typeName(): String = TYPE_NAME
}
