/*
 * Defines the contract every mock service meets: a service name plus call, invoke and subscribe
 * entry points. Each entry point by default throws ServiceMethodNotImplemented. An implementer
 * overrides only the methods it supports, and any other request fails at once instead of returning
 * data.
 */
package io.brivalia.client.jsonrpc.mock.service

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

interface MockService {
    /**
     * The name a mock service answers for.
     */
    val serviceName:String

    /**
     * Call a function that should return a single value
     */
    suspend fun <R> call(rpcMethod:String, rpcParams:List<Any?>, returnTypes:List<KClass<*>>, throwTypes: List<KClass<*>>):R {
         throw ServiceMethodNotImplemented()
    }

    suspend fun <R> invoke(
        proxyString:String,
        serviceName:String,
        methodName:String,
        param:List<Any?>,
        returnTypes:List<KClass<*>>,
        throwTypes: List<KClass<*>>
    ):R {
         throw ServiceMethodNotImplemented()
    }

    suspend fun <R> subscribe(
        proxyString:String,
        interfaceName:String,
        methodName:String,
        param:List<Any?>,
        dataTypes:List<KClass<*>>
    ): Flow<List<R>> {
        throw ServiceMethodNotImplemented()
    }
}
