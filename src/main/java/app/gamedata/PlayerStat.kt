/*
 * Per-player results for a game: user and club ids are required, handsPlayed, profit and place
 * must be passed but may be null, and the rest default to null.
 */
package app.gamedata

data class PlayerStat(
    val userId: String,
    val displayId: String? = null,
    val clubId: String,
    val handsPlayed: Long?,
    val rake: Long? = null,
    val profit: Long?,
    val finishStack: Long? = null,
    val place: Int?,
    val prize: Long? = null,
    val tableId: String? = null,
    val winningsCount: Long? = null
)
