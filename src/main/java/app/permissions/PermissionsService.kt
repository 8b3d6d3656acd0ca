package app.permissions

import app.registry.RpcClient
import rpc.RpcService

/**
 * The Permissions service as its callers use it (PermissionsRepo, AreaRepo and the checks of the
 * club and lobby screens): whether the signed-in user holds every permission of the list.
 */
open class PermissionsService(rpc: RpcClient, proxyString: String) : RpcService(rpc, proxyString) {
    suspend fun hasPermissions(permissions: List<Permission>): Boolean? =
        rpc.call(proxyString, SERVICE_NAME, "hasPermissions", listOf(permissions), listOf(Boolean::class))

    companion object {
        const val SERVICE_NAME = "Gazebo.Permissions.Service"
    }
}
