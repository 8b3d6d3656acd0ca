/*
 * A RuntimeException subclass with no message, cause or extra fields.
 */
package io.brivalia.client.jsonrpc

class SubscriptionEndedException : RuntimeException()
