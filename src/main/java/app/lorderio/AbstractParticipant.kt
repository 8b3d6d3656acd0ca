/*
 * Participant base with nullable name, display id and avatar url, so any of them may be absent;
 * typeName returns TYPE_NAME.
 */
package app.lorderio

import bridge.PokerValue

// participant of transaction
open class AbstractParticipant(
    val name: String?,
    val displayId: String?,
    val avatarUrl: String?,
) : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.AbstractParticipant"
    }

    override fun typeName(): String = TYPE_NAME
}
