/*
 * Casts each emitted value to a List and forwards only its UserRelationParticipant elements, in
 * order. A value that is not a List throws ClassCastException.
 */
package app.followinfo

import app.userrelations.UserRelationParticipant
import kotlinx.coroutines.flow.FlowCollector

internal class FollowInfoFlowFilter(
        private val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        upstream.emit((value as List<*>).filterIsInstance<UserRelationParticipant>())
    }
}
