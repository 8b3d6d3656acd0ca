/*
 * Three stat groupings: club, league and league head.
 */
package io.brivalia.client.ui.widget.compose

enum class StatType {
    CLUB,
    LEAGUE,
    LEAGUE_HEAD
}
