/*
 * Models a JSON-RPC request whose id lets the reply be matched to it.
 */
package io.brivalia.client.jsonrpc

class JsonRpcRequest<R>(
    val jsonrpc: String = "2.0",
    val method: String,
    val params: R,
    val id: String) {
}
