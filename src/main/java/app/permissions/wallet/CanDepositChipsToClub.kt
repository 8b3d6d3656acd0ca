package app.permissions.wallet

import app.permissions.Permission

/**
 * Permission to deposit chips to a club.
 *
 * @property targetClubId The ID of the club.
 * @property leagueId The ID of the league.
 */
open class CanDepositChipsToClub(
        public val targetClubId: String,
        public val leagueId: String?
) : Permission() {

    /**
     * Name under which this permission is identified.
     */
    companion object {
        public const val PERMISSION_NAME: String =
                "Gazebo.Permissions.Wallets.CanDepositChipsToClub"
    }

    /**
     * Ignores the club and optional league IDs; every instance shares the name.
     */
    override fun permissionName(): String = PERMISSION_NAME
}
