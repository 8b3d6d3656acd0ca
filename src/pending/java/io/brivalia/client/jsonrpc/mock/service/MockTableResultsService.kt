/*
 * Stands in for a table results service with generated session lists. subscribe picks one of two
 * builders by method name: current sessions give four entries and completed sessions give eleven.
 * Each list is emitted once, one second after collection starts. Any other name throws
 * ServiceMethodNotImplemented.
 */
package io.brivalia.client.jsonrpc.mock.service

import gazebo.tableresults.CompletedSession
import gazebo.tableresults.CurrentSession
import kotlin.reflect.KClass
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

class MockTableResultsService : MockService {
    override val serviceName: String
        get() = "Gazebo.TableResults.Service"

    private fun subscribeToCompletedSessions(): Flow<List<CompletedSession>> {

        // The range 0..10 is inclusive, so eleven sessions are built; index 3 gives socketId
        // CompletedSession3 and userId Completed user 3.
        val sessions = (0..10).map {
            val socketId =  "CompletedSession".plus(it)
            val userId =  "Completed user ".plus(it)

            // createdOn is stamped when this list is built, during the subscribe call, not when
            // the delayed emission reaches the collector.
            CompletedSession(
                socketId = socketId,
                sessionId = "",
                userId = userId,
                firstBuyIn = 1000L,
                nextBuyIn = 2000L,
                smallBlind = 10,
                bigBlind = 1,
                createdOn = System.currentTimeMillis(),
                completedOn = ""
            )
        }

        // Emits the whole list once, after a short delay
        return flowOf(sessions).onStart { delay(1000L) }
    }

    private fun subscribeToCurrentSessions(): Flow<List<CurrentSession>> {

        // The range 0..3 is inclusive, giving four sessions, CurrentSession0 through
        // CurrentSession3.
        val sessions = (0..3).map {
            val socketId =  "CurrentSession".plus(it)
            val userId =  "User ".plus(it)

            CurrentSession(
                socketId = socketId,
                sessionId = "",
                userId = userId,
                firstBuyIn = 1000L,
                nextBuyIn = 2000L,
                smallBlind = 10,
                bigBlind = 1,
                createdOn = ""
            )
        }

        // Emits the whole list once, after a short delay
        return flowOf(sessions).onStart { delay(1000L) }
    }

    override suspend fun <R> subscribe(
        proxyString: String,
        interfaceName: String,
        methodName: String,
        param: List<Any?>,
        dataTypes: List<KClass<*>>
    ): Flow<List<R>> {
        // Only methodName is read; the remaining arguments do not affect which flow is returned.
        when (methodName) {
            "subscribeToCurrentSessions" -> return (subscribeToCurrentSessions() as Flow<List<R>>)
            "subscribeToCompletedSessions" -> return (subscribeToCompletedSessions() as Flow<List<R>>)
            else -> throw ServiceMethodNotImplemented()
        }
    }
}
