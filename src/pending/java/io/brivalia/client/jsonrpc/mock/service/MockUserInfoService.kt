/*
 * Replaces a user info service with one fixed user. subscribe maps subscribeToUsers to a flow that
 * emits a one-element list right away and then completes. Every other method name throws
 * ServiceMethodNotImplemented.
 */
package io.brivalia.client.jsonrpc.mock.service

import app.userinfo.User
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class MockUserInfoService : MockService {
    override val serviceName: String
        get() = "Gazebo.UserInfo.Service"

    private fun subscribeToUsers(): Flow<List<User>> {

        // id and userHandle are given the same value here.
        val users = listOf(
            User(
                id = "123",
                displayName = "DisplayName",
                userHandle = "123",
                imageUrl = "local://2B7DCF08-2672-4FDF-8F52-17B7F28DD9BA"
            )
        )

        // Emits with no delay, unlike the table results mock.
        return flowOf(users)
    }

    override suspend fun <R> subscribe(
        proxyString: String,
        interfaceName: String,
        methodName: String,
        param: List<Any?>,
        dataTypes: List<KClass<*>>
    ): Flow<List<R>> {
        when (methodName) {
            "subscribeToUsers" -> return (subscribeToUsers() as Flow<List<R>>)
            else -> throw ServiceMethodNotImplemented()
        }
    }
}
