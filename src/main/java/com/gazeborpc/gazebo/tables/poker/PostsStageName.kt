package com.gazeborpc.gazebo.tables.poker

/**
 * A stage in which seats post forced bets ("Gazebo.Tables.Poker.PostsStageName"); it travels by its name.
 */
enum class PostsStageName {
    Ante, Straddle
}
