package app.lobby

/**
 * @property tableId ID of the table
 * @property referrerId ID of the referring user
 *
 */
public open class UserTableInfoV2(
    public val tableId: String,
    public val referrerId: String? ): AbstractUserGameInfo() {

    /**
     * Only tableId is required here, and there is no tournament field.
     */
    override fun typeName(): String =
        "Gazebo.Lobby.UserTableInfoV2"

    public companion object {

        public const val USER_TABLE_INFO_V2_NAME = "Gazebo.Lobby.UserTableInfoV2"
    }
}
