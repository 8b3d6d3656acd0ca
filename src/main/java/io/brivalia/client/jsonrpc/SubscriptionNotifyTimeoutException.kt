/*
 * A RuntimeException whose message embeds the subscription id, attempt and backoff deadline; null
 * values print as null.
 */
package io.brivalia.client.jsonrpc

class SubscriptionNotifyTimeoutException(subscriptionId: String, attempt: Int?, backoffDeadlineMs: Long?) :
    RuntimeException("Subscription $subscriptionId did not receive notify after disconnected (attempt=$attempt, backoffDeadlineMs=$backoffDeadlineMs)") {
}
