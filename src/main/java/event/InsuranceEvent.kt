package event

import app.poker.command.OptimisticCommand

/**
 * The hero's purchase of the insurance the table offers: the premium chosen, in big blinds times 100,
 * sent through applyCommand; the table's offer of it, with its bounds, is the variant
 * app.poker.command.AcceptInsurance.
 */
class InsuranceEvent(val premiumBBx100: Long) : OptimisticCommand {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.Command.AcceptInsurance"
    }
}
