/*
 * Blinds level holding two Long amounts, bb and sb, and reporting its own TYPE_NAME.
 */
package app.lobby.model

open class BlindsLevel(
    val bb: Long,
    val sb: Long
) : AbstractBlindsLevel() {
    companion object {
        const val TYPE_NAME = "Gazebo.LobbyManager.BlindsLevel"
    }

    override fun typeName(): String =
        TYPE_NAME
}
