/*
 * Builds the same nesting as UiStateTotals: rake first, then player result, fee and member result
 * in a triple.
 */
package dashboard

object UiStateTotalsAlt {
    operator fun invoke(
        rake: Long,
        playerResult: Int,
        fee: Long,
        memberResult: Int,
    ): Pair<Long, Triple<Int, Long, Int>> = rake to Triple(playerResult, fee, memberResult)
}
