/*
 * Decides whether a user may manage a club. A missing club or user always gives false. Otherwise
 * it returns true on the first of four checks that matches.
 */
package app.repo

import app.clubs2.ClubInfo
import auth.User

class CanManageAreaCheck {
  suspend operator fun invoke(
    who: ClubInfo?,
    user: User?
  ): Boolean {
    who ?: return false
    user ?: return false
    val id = user.id
    // isMyClub is nullable, so comparing it with true treats null the same as false.
    if (who.isMyClub == true) return true
    if (who.userIds?.contains(id) == true) return true
    // The user counts as a manager when their id is a key of this map; the map's values are never
    // read.
    who.managers?.keys?.let {
      if (it.contains(id)) {
        return true
      }
    }
    who.leagueManagers?.keys?.let {
      if (it.contains(id)) {
        return true
      }
    }

    return false
  }

}
