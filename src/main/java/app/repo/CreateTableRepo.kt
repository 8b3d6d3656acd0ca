/*
 * Holds the RPC client that TableRequirementsFetcher uses to reach the lobby service.
 */
package app.repo

import app.registry.RpcClient

class CreateTableRepo(val rpc: RpcClient)
