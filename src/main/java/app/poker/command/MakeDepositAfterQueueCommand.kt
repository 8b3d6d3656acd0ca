/*
 * Deposit offer after queueing: it forwards every field unchanged to DepositEvent and differs from
 * it only in the type name it reports.
 */
package app.poker.command

import app.poker.model.TurnTimerEvent

import com.gazeborpc.gazebo.tables.poker.commandvariant.DepositType

class MakeDepositAfterQueueCommand(
    isDefaultCommand: Boolean?,
    type: DepositType,
    currentStack: Long,
    minAmountTo: Long,
    step: Long,
    maxAmountTo: Long?,
    timer: TurnTimerEvent?
) : DepositEvent(
    isDefaultCommand,
    type,
    currentStack,
    minAmountTo,
    step,
    maxAmountTo,
    timer
) {

    /**
     * Replaces the inherited MakeDeposit name, so the two deposit variants report different type
     * strings.
     */
    override fun typeName(): String = NAME

    companion object {
        const val NAME = "Gazebo.Tables.Poker.CommandVariant.MakeDepositAfterQueue"
    }
}
