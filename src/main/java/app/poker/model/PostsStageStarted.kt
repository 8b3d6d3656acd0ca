package app.poker.model

import com.gazeborpc.gazebo.tables.poker.PostsStageName

/**
 * Represents an event that signifies the start of a posting stage in a poker game.
 * This event is triggered when a specific posting stage begins, providing information
 * about the type of posting stage that has started.
 */
open class PostsStageStarted(
    happenedAtMs: Long,
    
    /**
     * The type/name of the posting stage that just started.
     */
    val name: PostsStageName
) : GameEvent(happenedAtMs) {

    /**
     * Returns the name of this event.
     * @return The unique event name string.
     */
    override fun typeName(): String = EVENT_NAME

    /**
     * PostsStageStarted and PostsStageFinished both carry only a PostsStageName. This constant is
     * what separates the start of a stage from its end.
     */
    companion object {
        /**
         * The unique event name identifier for this event type.
         */
        const val EVENT_NAME = "Gazebo.Tables.Poker.PostsStageStarted"
    }
}
