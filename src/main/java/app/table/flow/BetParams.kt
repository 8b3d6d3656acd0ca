/*
 * Holds a bet's allowed range, plus optional step and increment amounts.
 */
package app.table.flow

data class BetParams(val range: LongRange, val step: Long?, val increment: Long?)
