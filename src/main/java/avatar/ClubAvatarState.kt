/*
 * Models a club avatar as either a placeholder or a loaded state that carries an optional url and
 * an optional recommended club.
 */
package avatar

import io.brivalia.client.ui.lobby.RecommendedClub

sealed class ClubAvatarState {
    object Placeholder: ClubAvatarState()
    class Loaded(val url: String?, val recommendedClub: RecommendedClub?): ClubAvatarState() {

        /**
         * Two Loaded instances are equal when both url and recommendedClub match, and two nulls
         * count as a match; hashCode turns null fields into 0 to stay consistent with this.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Loaded) return false

            if (url != other.url) return false
            if (recommendedClub != other.recommendedClub) return false

            return true
        }

        override fun hashCode(): Int {
            var result = url?.hashCode() ?: 0
            result = 31 * result + (recommendedClub?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Avatar(url=$url, recommendedClub=$recommendedClub)"
        }
    }
}
