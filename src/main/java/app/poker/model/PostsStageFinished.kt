/*
 * Game event marking the end of a posts stage, named by PostsStageName; typeName reports
 * EVENT_NAME.
 */
package app.poker.model

import com.gazeborpc.gazebo.tables.poker.PostsStageName

open class PostsStageFinished(
    happenedAtMs: Long,
    val name: PostsStageName
) : GameEvent(happenedAtMs) {
    override fun typeName(): String = EVENT_NAME

    companion object {
        const val EVENT_NAME = "Gazebo.Tables.Poker.PostsStageFinished"
    }
}
