package app.permissions.wallet

import app.permissions.Permission

/**
 * Permission to change the balance of a club.
 *
 * @property targetClubId The ID of the club.
 * @property leagueId The ID of the league.
 */
open class CanChangeObraLor(
        public val targetClubId: String,
        public val leagueId: String?
) : Permission() {

    /**
     * Name under which this permission is identified.
     */
    companion object {
        public const val PERMISSION_NAME: String = "Gazebo.Permissions.Wallets.CanChangeObraLor"
    }

    /**
     * Takes no part in the club or league IDs.
     */
    override fun permissionName(): String = PERMISSION_NAME
}
