/*
 * Adds a required userId and nullable displayName and displayId to an occupied seat.
 */
package app.lobby

class ExtendedOccupiedSeat(seatIndex: Byte, avatar: String?, isFollowed: Boolean?, colorTag: String?, isHero: Boolean?, val userId: String, val displayName: String?, val displayId: String?) : OccupiedSeat(seatIndex, avatar, isFollowed, colorTag, isHero) {
    /**
     * This override replaces OccupiedSeat's TYPE_NAME, so an extended seat reports its own name
     * instead.
     */
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String = "Gazebo.Lobby.ExtendedOccupiedSeat"
    }
}
