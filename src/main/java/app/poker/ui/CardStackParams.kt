/*
 * Describes a stack of cards: how many there are, whether they are face up, and whose they are.
 */
package app.poker.ui

import io.brivalia.client.ui.util.CardOwner

data class CardStackParams(val cardQuantity: Int, val cardsOpen: Boolean, val owner: CardOwner)
