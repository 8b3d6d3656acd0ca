/*
 * Models a JSON-RPC notification: a method with typed params and no id.
 */
package io.brivalia.client.jsonrpc

class JsonRpcNotification<T>(
    val jsonrpc: String = "2.0",
    val method: String,
    val params: T) {}
