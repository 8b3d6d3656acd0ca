package app.pokercommand

import app.poker.command.AbstractCommandVariant
import app.poker.model.AutoBuyInSettings

/**
 * The deposit a player asks for (the top-up dialog's buy-in), sent through applyCommand; the
 * table's offer of a deposit is the variant app.poker.command.DepositEvent.
 */
open class MakeDeposit(val amount: Long, val requestId: String, val autoBuyInSettings: AutoBuyInSettings?) :
    AbstractCommandVariant(null) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.Command.MakeDeposit"
    }
}
