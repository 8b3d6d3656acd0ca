package app.poker.model

import bridge.PokerValue
/**
 * Descriptor of a queue for the table.
 */
open class TableQueue(val players: List<QueuePlayer?>, val yourPosition: Int?) : PokerValue {
    companion object {
        /**
         * Wire type name matched when decoding; players may hold null entries and yourPosition may
         * be absent.
         */
        const val TYPE_NAME = "Gazebo.Tables.Poker.TableQueue"
    }

    override fun typeName(): String = TYPE_NAME
}
