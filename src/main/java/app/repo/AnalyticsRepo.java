/*
 * Wraps the given RPC service in an AnalyticsService bound to the "Analytics" service name,
 * exposed through a public field.
 */
package app.repo;

import app.analytics.model.AnalyticsService;

import io.brivalia.client.jsonrpc.RpcService;

public final class AnalyticsRepo {

    public final AnalyticsService analyticsService;

    public AnalyticsRepo(RpcService rpcService) {
        analyticsService = new AnalyticsService(rpcService, "Analytics");
    }
}
