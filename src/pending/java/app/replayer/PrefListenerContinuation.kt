/*
 * Reloads the completed hands stored for the given game code and publishes them as the new
 * availableReplays value.
 */
package app.replayer

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun ReplayRepo.prefListenerContinuation(
    availableReplays: MutableStateFlow<List<ReplayHand>>,
    preferences: SharedPreferences,
    gameCode: String)
{
    availableReplays.value = loadCompletedHands(preferences, gameCode)
}
