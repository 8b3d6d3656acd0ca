/*
 * Holds one game's summary values, every one kept as a String, including times, amounts, counts
 * and the rake percentage, with an empty companion object.
 */
package app.gamedata

data class GameParams(
    val gameName: String,
    val gameId: String,
    val gameStartTime: String,
    val gameStartDate: String,
    val gameType: String,
    val totalBuyIn: String,
    val totalRake: String,
    val blindsOrStartStack: String,
    val gameDurationMs: String,
    val totalHandsPlayed: String,
    val totalPlayers: String,
    val placesPaid: String,
    val rakePercentage: String,
    val totalProfit: String,
) {
    companion object
}
