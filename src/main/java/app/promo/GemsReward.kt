/*
 * Reward variant carrying an integer gem amount and its own type name.
 */
package app.promo

open class GemsReward(
    val amount: Int,
) : Reward() {
    companion object {
        const val typeName: String = "Gazebo.Promo.GemsReward"
    }

    override fun typeName(): String = typeName
}
