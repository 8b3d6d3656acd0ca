package io.brivalia.client.ui.util

/**
 * Tells whose card is drawn.
 */
enum class CardOwner {
    PLAYER, // the player near the card
    HERO, // the main client user
    TABLE // the table (common cards)
}
