/*
 * Packs rake, player result, fee and member result into a pair whose second part is a triple.
 */
package dashboard

object UiStateTotals {
    operator fun invoke(
        rake: Long,
        playerResult: Int,
        fee: Long,
        memberResult: Int,
    ): Pair<Long, Triple<Int, Long, Int>> = rake to Triple(playerResult, fee, memberResult)
}
