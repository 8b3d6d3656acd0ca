/*
 * A GameEvent carrying the street, potIndex and leaderId, a premium range from minPremiumBBx100 to
 * maxPremiumBBx100, and an isMandatory flag.
 */
package app.poker.model

import com.gazeborpc.gazebo.tables.poker.StreetName

open class InsuranceOffered(
    happenedAtMs: Long,
    val street: StreetName,
    val potIndex: Int,
    val leaderId: String,
    val minPremiumBBx100: Long,
    val maxPremiumBBx100: Long,
    val isMandatory: Boolean,
) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.InsuranceOffered"
    }
}
