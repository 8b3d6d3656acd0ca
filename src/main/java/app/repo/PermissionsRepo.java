/*
 * Wraps the given RPC client in a PermissionsService bound to the "Permissions" service name and
 * exposes it through a public field.
 */
package app.repo;

import app.permissions.PermissionsService;

import io.brivalia.client.jsonrpc.RpcService;

public final class PermissionsRepo {
    public final PermissionsService permissionsService;

    public PermissionsRepo(RpcService rpcClient) {
        this.permissionsService = new PermissionsService(rpcClient, "Permissions");
    }
}
