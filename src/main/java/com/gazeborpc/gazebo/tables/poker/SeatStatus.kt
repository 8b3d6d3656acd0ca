package com.gazeborpc.gazebo.tables.poker

/**
 * The last action or state a seat shows ("Gazebo.Tables.Poker.SeatStatus"); it travels by its name.
 */
enum class SeatStatus {
    Sitout, Fold, Check, Call, Bet, Raise, AllIn, Sb, Bb, Straddle, CardsShown, Winner
}
