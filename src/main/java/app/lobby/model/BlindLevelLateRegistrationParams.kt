/*
 * Late-registration setting bounded by an Int blind level; typeName() replaces the parent's with
 * this class's TYPE_NAME.
 */
package app.lobby.model

open class BlindLevelLateRegistrationParams(val availableUntilBlindLevel: Int) : AbstractLateRegistrationParams() {
    companion object {
        const val TYPE_NAME = "Gazebo.LobbyManager.BlindLevelLateRegistrationParams"
    }

    override fun typeName(): String =
        TYPE_NAME
}
