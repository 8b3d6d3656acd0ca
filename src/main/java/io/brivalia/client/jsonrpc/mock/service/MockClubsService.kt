/*
 * Serves a fixed club list to subscribers in place of a live clubs service. A caller passes a
 * method name to subscribe, which sends the one known name to a private builder. That builder
 * wraps a one-club list in a flow that emits once and then completes. Any other name throws
 * ServiceMethodNotImplemented.
 */
package io.brivalia.client.jsonrpc.mock.service

import app.clubs2.ClubInfo
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class MockClubsService : MockService {
    override val serviceName: String
        get() = "Gazebo.Clubs.Service"

    private fun subscribeToClubs(): Flow<List<ClubInfo>> {
        val clubs = listOf(ClubInfo(
            "TestClub1",
            "TestClub1",
            emptyList(),
            emptyList(),
            10,
            "",
            1000L,
            "2000",
            null,
            "",
            null,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        ))

        return flowOf(clubs)
    }

    override suspend fun <R> subscribe(
        proxyString: String,
        interfaceName: String,
        methodName: String,
        param: List<Any?>,
        dataTypes: List<KClass<*>>
    ): Flow<List<R>> {
        // Only methodName decides the result; proxyString, interfaceName, param and dataTypes are
        // not read, and R is whatever the caller asks for.
        when (methodName) {
            "subscribeToClubs" -> return (subscribeToClubs() as Flow<List<R>>)
            else -> throw ServiceMethodNotImplemented()
        }
    }
}
