package com.gazeborpc.gazebo.tables.poker

/**
 * A betting round of a hand ("Gazebo.Tables.Poker.StreetName"); it travels by its name.
 */
enum class StreetName {
    Preflop, Flop, Turn, River
}
