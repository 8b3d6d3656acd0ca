/*
 * Reads completed hands that are stored in shared preferences as a JSON array and decoded with a
 * Moshi list adapter.
 */
package app.replayer

import android.content.SharedPreferences
import app.poker.ui.TimeProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.brivalia.client.jsonrpc.RpcService

class ReplayRepo(
    private val rpcService: RpcService,
    private val preferences: SharedPreferences,
    private val timeProvider: TimeProvider,
    moshi: Moshi
) {
    companion object {
        val completedHandsType = Types.newParameterizedType(
            List::class.java, ReplayHand::class.java)
    }

    private val completedHandsAdapter = moshi.adapter<List<ReplayHand>>(completedHandsType)

    /**
     * Uses the preferences argument, not the field. A missing key is read as "[]", and a null
     * decode gives an empty list. Only hands whose tableName equals gameCode are kept, in stored
     * order; for example, three stored hands with two for "T1" yield those two.
     */
    fun loadCompletedHands(preferences: SharedPreferences, gameCode: String) =
        (preferences.getString("HERO_COMPLETED_HANDS_ARRAY", null) ?: "[]")
            .let(completedHandsAdapter::fromJson)
            ?.mapNotNull { if (it.tableName == gameCode) it else null }
            .orEmpty()
}
