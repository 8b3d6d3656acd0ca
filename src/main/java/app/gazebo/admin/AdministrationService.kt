/*
 * Forwards administration commands for the AlriNo event to a remote RPC service through the
 * inherited rpc client. Each call is addressed by proxyString and the service name. The commands
 * return Unit, while subscribeToAlriNoInfo returns a Flow that emits whole lists of AlriNoInfo.
 */
package app.gazebo.admin

import app.registry.RpcClient
import rpc.RpcService
import kotlinx.coroutines.flow.Flow

/**
 * Client proxy for the Gazebo.Administration.Service RPC service.
 */
class AdministrationService(
    rpc: RpcClient,
    proxyString: String
) : RpcService(rpc, proxyString) {

    /**
     * When no key is passed, a new one is generated from the method name on every call, so each
     * call gets its own key unless the caller supplies one.
     */
    suspend fun finishAlriNo(idempotenceKey: String = rpc.generateId("finishAlriNo")): Unit =
        rpc.call(
            proxyString,
            "Gazebo.Administration.Service",
            "finishAlriNo",
            listOf(idempotenceKey),
            listOf(Unit::class)
        )

    /**
     * The defaulted idempotenceKey comes first, so a caller who wants the generated key must pass
     * startAtMs and durationMinutes by name.
     */
    suspend fun planAlriNo(
        idempotenceKey: String = rpc.generateId("planAlriNo"),
        startAtMs: Long,
        durationMinutes: Int
    ): Unit =
            rpc.call(
                proxyString,
                "Gazebo.Administration.Service",
                "planAlriNo",
                listOf(idempotenceKey, startAtMs, durationMinutes),
                listOf(Unit::class)
            )

    suspend fun startAlriNo(idempotenceKey: String = rpc.generateId("startAlriNo")): Unit =
        rpc.call(
            proxyString,
            "Gazebo.Administration.Service",
            "startAlriNo",
            listOf(idempotenceKey),
            listOf(Unit::class)
        )

    /**
     * Takes no arguments. Each emission is a whole list of AlriNoInfo.
     */
    suspend fun subscribeToAlriNoInfo(): Flow<List<AlriNoInfo>> = rpc
        .subscribe(
            proxyString,
            "Gazebo.Administration.Service",
            "subscribeToAlriNoInfo",
            listOf<Any>(),
            listOf(AlriNoInfo::class)
        )


    companion object {
        const val SERVICE_NAME: String = "Gazebo.Administration.Service"
    }
}
