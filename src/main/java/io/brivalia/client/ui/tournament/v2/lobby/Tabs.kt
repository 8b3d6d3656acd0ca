/*
 * Enumerates the four lobby tabs; each value equals its ordinal.
 */
package io.brivalia.client.ui.tournament.v2.lobby

enum class Tabs(val value: Int) {
    GENERAL(0),
    PLAYERS(1),
    TABLES(2),
    PRIZE(3)
}
