/*
 * Declares an RPC client whose default methods all funnel into the abstract four-argument call,
 * which names the remote method by string and passes its arguments as a list. Implementations
 * supply only that call, generateId and subscribe.
 */
package app.registry

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

interface RpcClient {
    /**
     * Packs proxy, service, method and param as the four elements of one list for the remote
     * "invoke" method; a null param stays a null fourth element.
     */
    suspend fun <R> invoke(
        proxyString: String,
        serviceName: String,
        methodName: String,
        param: List<*>? = null,
        returnTypes: List<KClass<*>>,
        throwTypes: List<KClass<*>> = KnownTypes.types
    ): R {
        return call("invoke", listOf(proxyString, serviceName, methodName, param), returnTypes, throwTypes)
    }

    /**
     * Reuses types as returnTypes and keeps the default throwTypes.
     */
    suspend fun <R> call(proxyString: String, serviceName: String, methodName: String, param: List<*>? = null, types: List<KClass<*>>): R =
        invoke(proxyString, serviceName, methodName, param, types)

    suspend fun <R> call(
        rpcMethod: String,
        rpcParams: List<*>,
        returnTypes:  List<KClass<*>>,
        throwTypes:  List<KClass<*>> = KnownTypes.types,
    ): R

    suspend fun updateToken(token: String?, throwTypes:  List<KClass<*>> = KnownTypes.types) {
        return call("updateToken", listOf(token), listOf(Unit::class), throwTypes)
    }

    /**
     * Unit as the only return type means no value is expected; the result is dropped.
     */
    suspend fun unsubscribe(subscriptionId: String) {
        call<Unit>("unsubscribe", listOf(subscriptionId), listOf(Unit::class), KnownTypes.types)
    }

    fun generateId(tag: String? = null): String

    suspend fun <R> subscribe(
        proxyString: String,
        interfaceName: String,
        methodName: String,
        param: List<*>? = null,
        dataTypes: List<KClass<*>>,
    ): Flow<List<R>>
}
