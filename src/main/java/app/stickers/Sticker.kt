package app.stickers

import bridge.PokerValue
/**
 * Sticker model
 */
open class Sticker(
    /**
     * The sticker URI
     */
    val stickerUri: String
) : PokerValue {

    /**
     * @return the Poker type name
     */
    override fun typeName(): String {
        // Shared by all instances, and used to tag this value when it is sent over RPC.
        return TYPE
    }


    companion object {
        /**
         * Poker Value type
         */
        const val TYPE = "Gazebo.Stickers.Sticker"
    }
}
