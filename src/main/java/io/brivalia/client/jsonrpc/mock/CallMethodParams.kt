/*
 * Unpacks a positional RPC parameter list into named proxy, service, method and argument fields.
 */
package io.brivalia.client.jsonrpc.mock

data class CallMethodParams(
    val proxyString: String?,
    val serviceName: String?,
    val methodName: String?,
    val params: List<*>?
) {
    companion object {
        /**
         * Reads indexes 0 to 3. A short or null list gives nulls, and an element of another type
         * throws ClassCastException.
         */
        fun from(rpcParams: List<*>?) = CallMethodParams(
            proxyString = rpcParams?.getOrNull(0) as String?,
            serviceName = rpcParams?.getOrNull(1) as String?,
            methodName = rpcParams?.getOrNull(2) as String?,
            params = rpcParams?.getOrNull(3) as List<*>?
        )
    }
}
