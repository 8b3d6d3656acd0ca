/*
 * Four sort keys for game data: rake, winnings, hands and place.
 */
package io.brivalia.client.ui.gamedata

enum class GameDataSortedBy {
    RAKE,
    WINNINGS,
    HANDS,
    PLACE
}
