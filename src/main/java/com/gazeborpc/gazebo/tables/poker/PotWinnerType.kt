package com.gazeborpc.gazebo.tables.poker

/**
 * Which pot a winner takes ("Gazebo.Tables.Poker.PotWinnerType"); it travels by its name.
 */
enum class PotWinnerType {
    MainPot, SidePot
}
