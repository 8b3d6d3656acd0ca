/*
 * Returns null when the follow check is skipped, and otherwise whether the list holds at least one
 * FollowingUser.
 */
package app.model

import app.userrelations.FollowingUser

class FollowingUserLambda {
    operator fun invoke(list: List<Any>, skipFollowCheck: Boolean): Boolean? {
        return if (skipFollowCheck) {
            null
        } else {
            // Elements of other types are ignored, and an empty list gives false.
            list.filterIsInstance<FollowingUser>().firstOrNull() != null
        }
    }
}
