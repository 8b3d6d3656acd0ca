/*
 * An open Seat subtype for a taken seat, with nullable avatar, isFollowed, colorTag and isHero
 * values.
 */
package app.lobby

open class OccupiedSeat(seatIndex: Byte, val avatar: String?, val isFollowed: Boolean?, val colorTag: String?, val isHero: Boolean?) : Seat(seatIndex) {
    /**
     * Subclasses such as ExtendedOccupiedSeat override this to report their own TYPE_NAME.
     */
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String = "Gazebo.Lobby.OccupiedSeat"
    }
}
