/*
 * Two member tabs: club and league.
 */
package io.brivalia.client.ui.widget.compose

enum class MembersTab {
    CLUB,
    LEAGUE
}
