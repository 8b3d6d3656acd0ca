/*
 * Copies the subscription params into a new map, applies the increment's additions, then its
 * removals.
 */
package io.brivalia.client.jsonrpc

import android.util.ArrayMap
import rpc.JsonRpcParams

class SubscriptionParamsMerger {
    fun merge(
        subscriptionParams: Map<String, String>,
        increment: JsonRpcParams
    ): Map<String, String> {
        return ArrayMap<String, String>().also { params ->
            params.putAll(subscriptionParams)
            increment.additions().forEach { params[it.key] = it.value}
            // Runs last, so a key both added and removed is absent from the result.
            increment.removals().forEach { params.remove(it) }
        }
    }
}
