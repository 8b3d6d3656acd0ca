/*
 * Models a JSON-RPC response that holds a nullable id, a nullable result and a nullable error.
 */
package io.brivalia.client.jsonrpc

class JsonRpcResponse<R, E>(
    val jsonrpc : String = "2.0",
    val id: String?,
    val result: R?,
    val error : JsonRpcError<E>?
    ) {
}
