/*
 * True only when an action value exists, no bet value exists and no turn is pending.
 */
package io.brivalia.client.ui.table

class HeroActionVisibleFunction {

    suspend operator fun invoke(heroActionValue: Int?, heroBetValue: Int?, heroTurnPending: Boolean): Boolean {
        return heroActionValue != null && heroBetValue == null && !heroTurnPending
    }

}
