/*
 * Claim result variant that reports its own type name in place of the base result's.
 */
package app.promo

open class SuccessfullyClaimed : ClaimRewardResult() {
    companion object {
        const val typeName: String = "Gazebo.Promo.SuccessfullyClaimed"
    }

    override fun typeName(): String = typeName
}
