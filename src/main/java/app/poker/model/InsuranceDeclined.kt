/*
 * A GameEvent carrying the street, potIndex, leaderId and an InsuranceReason; unlike
 * InsuranceAccepted, it holds no premium or payout amount.
 */
package app.poker.model

import com.gazeborpc.gazebo.tables.poker.StreetName

import poker.insurance.InsuranceReason

open class InsuranceDeclined(
    happenedAtMs: Long,
    val street: StreetName,
    val potIndex: Int,
    val leaderId: String,
    val reason: InsuranceReason,
) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.InsuranceDeclined"
    }
}
