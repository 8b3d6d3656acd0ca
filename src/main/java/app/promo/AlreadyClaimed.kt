/*
 * Claim result variant that reports its own type name in place of the base result's.
 */
package app.promo

open class AlreadyClaimed : ClaimRewardResult() {
    companion object {
        const val typeName: String = "Gazebo.Promo.AlreadyClaimed"
    }

    override fun typeName(): String = typeName
}
