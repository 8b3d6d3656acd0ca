/*
 * Alternative mock command source that returns a fixed set of variants: a check, an
 * OptimisticActionEvent, a raise, a bet and three multiplier raises, each built with false as its
 * first argument.
 */
package io.brivalia.client.jsonrpc.mock.service.table

import app.poker.command.AbstractCommandVariant
import command.BetCommand
import app.poker.command.BetRaiseMultiplicand
import app.poker.command.Check
import app.poker.command.OptimisticActionEvent
import app.poker.command.Raise
import app.poker.command.FastRaiseByMultipleCommand as RaiseMultiplier

class MockRaiseCommandVariantProvider: MockCommandVariantProvider {
    /**
     * A new list is built on each call. The three multiplier entries differ only in their amounts
     * and in the labels 3, 2 and 1.
     */
    override fun getCommandVariants(): List<AbstractCommandVariant> {
        return listOf(
            Check(false),
            OptimisticActionEvent(false),
            Raise(false, 10, 1000, 20, 2000, 1, 1),
            BetCommand(false, 1000, 500),
            RaiseMultiplier(false,500,200,"3", BetRaiseMultiplicand()),
            RaiseMultiplier(false,200,100,"2", BetRaiseMultiplicand()),
            RaiseMultiplier(false,100,50,"1", BetRaiseMultiplicand()),
        )
    }

}
