/*
 * Closed set of table events; most carry a seat index, the board-card event carries a card
 * position and bet collection lists several seats.
 */
package io.brivalia.client.ui.table.helper

sealed class TableEvent {

    data class Winner(val seatIndex: Int) : TableEvent()

    data class Bet(val seatIndex: Int) : TableEvent()

    data class Check(val version: String, val seatIndex: Int) : TableEvent()

    data class CardDealtToPlayer(val seatIndex: Int) : TableEvent()

    data class CardDealtToBoard(val cardIndex: Int) : TableEvent()

    data class CardsDroppedByPlayer(val seatIndex: Int) : TableEvent()

    data class BetsCollected(val seatIndices: List<Int>) : TableEvent()

    /**
     * The two flags choose whether the warning plays a sound and vibrates.
     */
    data class HeroTurnEndsSoon(val sound: Boolean, val vibro: Boolean) : TableEvent()

    object IdleEvent : TableEvent()
}
