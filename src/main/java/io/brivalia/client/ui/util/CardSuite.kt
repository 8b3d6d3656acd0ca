/*
 * The four card suites, ordered CLUBS, DIAMONDS, HEARTS, SPADES.
 */
package io.brivalia.client.ui.util

enum class CardSuite {
    CLUBS,
    DIAMONDS,
    HEARTS,
    SPADES
}
