package app.lobby

import bridge.PokerValue
/**
 * Table info of a user, with optional referrer and tournament.
 */
public open class UserTableInfo(
    val tableId: String,
    val referrerId: String?,
    val tournamentId: String? ) : PokerValue {
    /**
     * Only tableId is required; referrerId and tournamentId may be null.
     */
    override fun typeName(): String =
      "Gazebo.Lobby.UserTableInfo"

    public companion object {

        public const val USER_TABLE_INFO_NAME = "Gazebo.Lobby.UserTableInfo"
    }
}
