package app.stickers

import bridge.PokerValue
/**
 * Sticker sent from one user to another
 */
open class StickerEvent(
    /**
     * id for the event
     */
    val id: String,
    /**
     * timestamp in milliseconds
     */
    val happenedAtMs: Long,
    /**
     * sender userId
     */
    val senderUserId: String,
    /**
     * receiver userId
     */
    val targetUserId: String,
    /**
     * sticker model
     */
    val sticker: Sticker
) : PokerValue {

    /**
     * @return the Poker type name
     */
    override fun typeName(): String {
        // The type name is the same for every instance and subclasses inherit it unless they
        // override it.
        return TYPE
    }


    /**
     * The type string identifies this value in the RPC layer, so changing it breaks the exchange
     * with the remote side.
     */
    companion object {
        /**
         * Poker Value type
         */
        const val TYPE = "Gazebo.Stickers.Event"
    }
}
