package app.permissions.wallet

import app.permissions.Permission

/**
 * Permission to view the balance of a club.
 *
 * @property clubId The ID of the club.
 * @property leagueId The ID of the league.
 */
public open class CanViewObraLor(
        public val clubId: String,
        public val leagueId: String?
) : Permission() {

    /**
     * Name under which this permission is identified.
     */
    companion object {
        public const val PERMISSION_NAME: String =
                "Gazebo.Permissions.Wallets.CanViewObraLor"
    }

    /**
     * Ignores the club and optional league IDs; every instance shares the name.
     */
    override fun permissionName(): String = PERMISSION_NAME
}
