/*
 * Logs a one-off analytics event for the hero's first played hand. It reads the user's display
 * name from the profile flow, converts the table's game type string into a short label, and sends
 * the label with a win or loss result through the analytics repository. If the game type string
 * does not parse, nothing is logged.
 */
package app.table.flow

import kotlinx.coroutines.flow.map
import io.brivalia.client.entities.FirebaseEventType
import io.brivalia.client.ui.util.GameType
import kotlinx.coroutines.flow.first

class FirstHandPlayedEventTask(
    private val viewModel: HeroSeatViewModel,
    private val gameType: String,
    private val won: Boolean,
) {
    suspend fun logFirstHandPlayedEvent() {
        // first() takes the current name from the flow; the value read here is whatever the flow
        // emits first.
        val username = viewModel.personalDataRepo.userInfoFlow.map { it?.displayName }
            .first()
        // The username is read before parsing, so the flow is still collected even when parsing
        // fails.
        GameType.parse(gameType)?.let {
            val gameTypeString =
                when (it) {
                    GameType.NLHE -> "NLH"
                    GameType.PLO_4 -> "PLO4"
                    GameType.PLO_5 -> "PLO5"
                    GameType.PLO_6 -> "PLO6"
                }
            // For example, PLO_5 with viewModel.enabled set becomes "MTT_PLO5", and NLHE without
            // it becomes "NLH".
            val mttPrefix = if (viewModel.enabled) "MTT_" else ""
            val finalGameType = mttPrefix + gameTypeString
            val result = if (won) "win" else "loss"
            viewModel.firebaseAnalyticsRepo.logEvent(
                Pair(FirebaseEventType.FirstHandPlayed, mapOf("game_type" to finalGameType, "result" to result)),
                username,
            )
        }
    }
}
