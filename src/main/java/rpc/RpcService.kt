package rpc

import app.registry.RpcClient

/**
 * Base of the typed service wrappers: the client they call through and the proxy string
 * ("Clubs", "Table/<id>", ...) that addresses the remote object.
 */
open class RpcService(val rpc: RpcClient, val proxyString: String)
