package app.pokercommand

import app.poker.command.AbstractCommandVariant
import app.poker.model.AutoBuyInSettings

/**
 * The auto buy-in a player sets (the top-up dialog in auto buy-in mode), sent through applyCommand;
 * the table's offer of it, with its range, is the variant app.poker.command.SetAutoBuyIn.
 */
open class SetAutoBuyIn(val autoBuyInSettings: AutoBuyInSettings?) : AbstractCommandVariant(null) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.Command.SetAutoBuyIn"
    }
}
