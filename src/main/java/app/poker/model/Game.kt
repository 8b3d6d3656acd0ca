package app.poker.model

import bridge.PokerValue

/**
 * The game a table runs: its type (as GameType.parse reads it), its shown name, who owns it and its
 * bomb pot option.
 */
open class Game(
    val gameType: String?,
    val displayName: String?,
    val entityId: EntityId?,
    val bombPotOption: BombPotGameOption?
) : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.Game"
    }
}
