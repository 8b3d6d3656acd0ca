/*
 * Adds a required league display id and a nullable club id and name to the base fields, so a
 * record can lack club details.
 */
package app.lorderio

open class LeagueClubTransaction(
    type: AbstractTransactionType,
    actorDisplayId: String,
    happenedAtMs: Long,
    amount: Long,
    transactionId: String,
    val leagueDisplayId: String,
    val clubDisplayId: String?,
    val clubName: String?,
) : AbstractTransaction(type, actorDisplayId, happenedAtMs, amount, transactionId) {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.LeagueClubTransaction"
    }

    override fun typeName(): String = TYPE_NAME
}
