/*
 * Describes the single navigation action from the game data dialog to the member details dialog,
 * packing the club and player ids into a Bundle for the navigation component. GameDataDialogAction
 * obtains it through the companion factory.
 */
package app.gamedata

import android.os.Bundle
import androidx.navigation.NavDirections
import io.brivalia.client.R

class GameDataDialogDirections {
    /**
     * Private, so callers reach only the nested action and the companion factory.
     */
    private constructor() {
    }
    
    public class ActionGameDataDialogToGameMemberDetailsDialog(public val clubId: String, public val playerId: String) : NavDirections {
        /**
         * Always null here, yet it is still written to the Bundle, so the destination sees an
         * "agentId" key that holds null.
         */
        public val agentId: String? = null
        
        public override val actionId: Int get() = R.id.action_gameDataDialog_to_gameMemberDetailsDialog
        
        /**
         * A fresh Bundle is built on each read, so changes to a returned Bundle do not affect
         * later reads.
         */
        public override val arguments: Bundle get() {
            val result: Bundle = Bundle()
            result.putString("clubId", this.clubId)
            result.putString("playerId", this.playerId)
            result.putString("agentId", this.agentId)
            return result
        }
        
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GameDataDialogDirections.ActionGameDataDialogToGameMemberDetailsDialog) {
                return false
            }
            if (this.clubId != other.clubId) {
                return false
            }
            if (this.playerId != other.playerId) {
                return false
            }
            if (this.agentId != other.agentId) {
                return false
            }
            return true
        }
        
        /**
         * Combines the same three fields that equals compares, with a null agentId counting as 0,
         * so equal actions hash alike.
         */
        public override fun hashCode(): Int {
            var result: Int = this.clubId.hashCode()
            result = result * 31 + this.playerId.hashCode()
            result = result * 31 + (this.agentId?.hashCode()
                    ?: 0)
            return result
        }
        
        public override fun toString(): String =
            "ActionGameDataDialogToGameMemberDetailsDialog(clubId=$clubId, playerId=$playerId, agentId=$agentId)"
    }
    
    public companion object {
        public fun actionGameDataDialogToGameMemberDetailsDialog(clubId: String, playerId: String): NavDirections =
            ActionGameDataDialogToGameMemberDetailsDialog(clubId, playerId)
    }
}
