/*
 * Wraps a websocket RPC client so that calls and subscriptions go to the mock service with a
 * matching name. They fall back to the origin client when no mock has that name or the mock throws
 * ServiceMethodNotImplemented. Invoke answers leave commands itself with Unit before deferring to
 * the interface's default invoke. Id generation, unsubscription, disconnect, status, the idling
 * listener and token updates always pass straight to the origin client.
 */
package io.brivalia.client.jsonrpc.mock

import kotlin.reflect.KClass
import idling.IdlingResourceListener
import kotlinx.coroutines.flow.Flow
import app.poker.command.LeaveCommand
import io.brivalia.client.jsonrpc.KtorWebsocketService
import io.brivalia.client.jsonrpc.RpcService
import io.brivalia.client.jsonrpc.ServiceStatusService
import io.brivalia.client.jsonrpc.mock.service.MockServices
import io.brivalia.client.jsonrpc.mock.service.ServiceMethodNotImplemented

/**
 * Rpc service that routes calls and subscriptions to mock services,
 * falling back to the origin service when no mock handles them
 */
class MockProxyRpc(
    private val originRpc: KtorWebsocketService,
    private val mockServices: MockServices,
) : RpcService {

    // An "execute" whose second parameter is a leave command
    private fun isLeaveCommand(method: String?, params: List<Any?>?): Boolean {
        if (method != "execute") return false
        // The command object is expected at index 1 of the params. A missing or null params list
        // yields false.
        val command = params?.getOrNull(1)
        return command is LeaveCommand
    }

    override suspend fun <R> invoke(
        proxyString: String,
        serviceName: String,
        methodName: String,
        param: List<*>?,
        returnTypes: List<KClass<*>>,
        throwTypes: List<KClass<*>>
    ): R {
        // A leave command is answered here with Unit and skips super.invoke entirely.
        if (isLeaveCommand(method = methodName, params = param)) {
            @Suppress("UNCHECKED_CAST")
            return Unit as R
        }
        return super.invoke(
            proxyString = proxyString,
            serviceName = serviceName,
            methodName = methodName,
            param = param,
            returnTypes = returnTypes,
            throwTypes = throwTypes
        )
    }

    override suspend fun <R> call(
        rpcMethod: String,
        rpcParams: List<*>,
        returnTypes: List<KClass<*>>,
        throwTypes: List<KClass<*>>
    ): R {
        val params = CallMethodParams.from(rpcParams)
        // The service name comes from index 1 of rpcParams, and the first mock whose serviceName
        // equals it handles the call.
        val service = mockServices.allServices.firstOrNull { it.serviceName == params.serviceName }
        if (service == null) {
            return originRpc.call(rpcMethod, rpcParams, returnTypes, throwTypes)
        }

        // A mock opts out of a single method by throwing ServiceMethodNotImplemented, and the same
        // call is then repeated unchanged on the origin client.
        return try {
            service.call(rpcMethod, rpcParams, returnTypes, throwTypes)
        } catch (_: ServiceMethodNotImplemented) {
            originRpc.call(rpcMethod, rpcParams, returnTypes, throwTypes)
        }
    }

    override suspend fun <R> subscribe(
        proxyString: String,
        interfaceName: String,
        methodName: String,
        param: List<*>?,
        dataTypes: List<KClass<*>>
    ): Flow<List<R>> {
        // Unlike call, subscribe matches the mock by interfaceName directly rather than parsing it
        // from the params.
        val service = mockServices.allServices.firstOrNull { it.serviceName == interfaceName }
        if (service == null) {
            return originRpc.subscribe(proxyString, interfaceName, methodName, param, dataTypes)
        }

        return try {
            // Mocks receive an empty list in place of null params, while the origin fallback still
            // gets the original, possibly null, value.
            service.subscribe(proxyString, interfaceName, methodName, param ?: emptyList(), dataTypes)
        } catch (_: ServiceMethodNotImplemented) {
            originRpc.subscribe(proxyString, interfaceName, methodName, param, dataTypes)
        }
    }

    override fun generateId(tag: String?): String {
        return originRpc.generateId(tag)
    }

    override suspend fun unsubscribe(subscriptionId: String) {
        originRpc.unsubscribe(subscriptionId)
    }

    override fun disconnect() {
        originRpc.disconnect()
    }

    override fun observeServiceStatus(): Flow<ServiceStatusService.Status> {
        return originRpc.observeServiceStatus()
    }

    /**
     * The listener is stored only on the origin client, so reading or setting it here acts on that
     * client's property.
     */
    override var idlingResourceListener: IdlingResourceListener?
        get() = originRpc.idlingResourceListener
        set(value) {
            originRpc.idlingResourceListener = value
        }

    override suspend fun updateToken(token: String?, throwTypes: List<KClass<*>>) {
        originRpc.updateToken(
            token = token,
            throwTypes = throwTypes
        )
    }
}
