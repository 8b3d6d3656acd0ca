/*
 * Card ranks from Deuce up to Ace, then Joker, in ordinal order.
 */
package io.brivalia.client.ui.util

enum class CardRank {
    Deuce,
    Three,
    Four,
    Five,
    Six,
    Seven,
    Eight,
    Nine,
    Ten,
    Jack,
    Queen,
    King,
    Ace,
    Joker
}
