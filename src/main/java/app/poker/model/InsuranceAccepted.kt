/*
 * A GameEvent for accepted insurance on one pot of a street, carrying leaderId, premiumBBx100,
 * payoutBBx100 and an InsuranceReason.
 */
package app.poker.model

import com.gazeborpc.gazebo.tables.poker.StreetName

import poker.insurance.InsuranceReason

open class InsuranceAccepted(
    happenedAtMs: Long,
    val street: StreetName,
    val potIndex: Int,
    val leaderId: String,
    val premiumBBx100: Long,
    val payoutBBx100: Long,
    val reason: InsuranceReason,
) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.InsuranceAccepted"
    }
}
