/*
 * A GameEvent holding two streets, street and resolvedStreet, plus potIndex, leaderId, and premium
 * and payout as plain Long amounts without the BBx100 suffix.
 */
package app.poker.model

import com.gazeborpc.gazebo.tables.poker.StreetName

open class InsuranceResolved(
    happenedAtMs: Long,
    val street: StreetName,
    val resolvedStreet: StreetName,
    val potIndex: Int,
    val leaderId: String,
    val premium: Long,
    val payout: Long,
) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.InsuranceResolved"
    }
}
