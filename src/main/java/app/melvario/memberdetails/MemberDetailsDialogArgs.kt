/*
 * Rebuilds the member-details navigation arguments from a Bundle by reading the clubId, playerId
 * and agentId string keys, and throws IllegalArgumentException when any key is absent.
 */
package app.melvario.memberdetails

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the host's view of member details.
 *
 * @property [clubId] the club id.
 * @property [playerId] the player id.
 * @property [agentId] the agent id.
 */
data class GameMemberDetailsDialogArgs(
    val clubId: String,
    val playerId: String,
    val agentId: String?,
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameMemberDetailsDialogArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = GameMemberDetailsDialogArgs::class.java.classLoader
            val __clubId : String?
            if (bundle.containsKey("clubId")) {
                __clubId = bundle.getString("clubId")
                // A clubId key that is present but mapped to null is rejected just like a missing
                // key, only with a different message.
                if (__clubId == null) {
                    throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            val __playerId : String?
            if (bundle.containsKey("playerId")) {
                __playerId = bundle.getString("playerId")
                if (__playerId == null) {
                    throw IllegalArgumentException("Argument \"playerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playerId\" is missing and does not have an android:defaultValue")
            }
            val __agentId : String?
            if (bundle.containsKey("agentId")) {
                // Unlike the other two, agentId only has to be present: a bundle holding agentId
                // mapped to null yields agentId == null.
                __agentId = bundle.getString("agentId")
            } else {
                throw IllegalArgumentException("Required argument \"agentId\" is missing and does not have an android:defaultValue")
            }
            // Both checks above have passed by this point, so clubId and playerId are known
            // non-null here.
            return GameMemberDetailsDialogArgs(
                    clubId = __clubId,
                    playerId = __playerId,
                    agentId = __agentId
                    )
        }
    }
}
