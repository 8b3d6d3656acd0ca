package com.gazeborpc.gazebo.tables.poker.commandvariant

/**
 * The kind of chips a seat asks to bring in ("Gazebo.Tables.Poker.CommandVariant.DepositType"); it travels by its name.
 */
enum class DepositType {
    BuyIn, ReBuy, Deposit
}
