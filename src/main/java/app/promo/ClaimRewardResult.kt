/*
 * Base claim-reward result; subclasses override typeName so each variant reports its own name.
 */
package app.promo

import bridge.PokerValue
open class ClaimRewardResult : PokerValue {
    companion object {
        const val typeName: String = "Gazebo.Promo.AbstractClaimRewardResult"
    }

    override fun typeName(): String = typeName
}
