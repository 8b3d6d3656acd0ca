/*
 * Holds a JSON-RPC error object: a numeric code, a message and optional typed data.
 */
package io.brivalia.client.jsonrpc

class JsonRpcError<T>(val code: Int, val message: String, val data: T?)
