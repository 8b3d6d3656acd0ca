/*
 * Open command variant for a deposit offer, carrying the deposit type, current stack, minimum and
 * optional maximum target amount, step and optional turn timer.
 */
package app.poker.command

import app.poker.model.TurnTimerEvent

import com.gazeborpc.gazebo.tables.poker.commandvariant.DepositType

open class DepositEvent(
    isDefaultCommand: Boolean?,
    val type: DepositType,
    val currentStack: Long,
    val minAmountTo: Long,
    val step: Long,
    val maxAmountTo: Long?,
    val timer: TurnTimerEvent?
) : AbstractCommandVariant(isDefaultCommand) {

    override fun typeName(): String = NAME

    companion object {
        const val NAME = "Gazebo.Tables.Poker.CommandVariant.MakeDeposit"
    }
}
