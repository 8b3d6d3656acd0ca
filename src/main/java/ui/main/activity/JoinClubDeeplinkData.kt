/*
 * Immutable club id and agent id pair, compared by value.
 */
package ui.main.activity

internal data class JoinClubDeeplinkData(
    val clubId: String,
    val agentId: String,
)
