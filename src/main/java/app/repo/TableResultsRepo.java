/*
 * Wraps the given RPC service in a TableResultsService bound to the "TableResults" service name,
 * exposed as a public field.
 */
package app.repo;

import gazebo.tableresults.TableResultsService;

import io.brivalia.client.jsonrpc.RpcService;

public final class TableResultsRepo {
    public final TableResultsService tableResults;

    public TableResultsRepo(RpcService rpc) {
        this.tableResults = new TableResultsService(rpc, "TableResults");
    }
}
