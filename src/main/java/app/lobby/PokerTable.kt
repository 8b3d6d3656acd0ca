/*
 * A lobby snapshot of one table. Only areaId and tableId are required, and both pass to
 * AbstractTable. Every other field is nullable, including the blinds, timestamps, status, seats,
 * rake, options and straddle. seats is typed as Seat, so it can mix FreeSeat, OccupiedSeat and
 * ExtendedOccupiedSeat values, and status can hold a subtype such as TableBroken.
 */
package app.lobby

class PokerTable(areaId: String, tableId: String, val gameType: String?, val name: String?, val playerCount: Byte?, val size: Byte?, val durationMs: Long?, val startedAtMs: Long?, val smallBlind: Long?, val bigBlind: Long?, val createdAtMs: Long?, val status: TableStatus?, val finishedAtMs: Long?, val isAutoRenewalEnabled: Boolean?, val quality: Double?, val order: String?, val qualityDescription: AbstractQualityDescription?, val seats:List<Seat>?, val rake: AbstractRake?, val minBuyIn:Long?, val chipsInPlay:Long?, val averagePot:Long?, val gameActivityEmoji:String?, val gameOptions: GameOptions?, val sameIPsAllowed:Boolean?, val ante:Long?, val straddle:Straddle?) : AbstractTable(areaId,tableId) {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String = "Gazebo.Lobby.PokerTable"
    }
}
