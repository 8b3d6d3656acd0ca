/*
 * True when a raise command or a pending bet exists; false only when both are null.
 */
package io.brivalia.client.ui.table

import app.poker.command.Bet
import app.poker.command.Raise

class ActionBetRaiseVisibleFunction {

    suspend operator fun invoke(betRaiseAction: Raise?, pendingBet: Bet?): Boolean {
        return betRaiseAction != null || pendingBet != null
    }
}
