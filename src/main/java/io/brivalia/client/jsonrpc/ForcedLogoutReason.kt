/*
 * Lists the two causes of a forced logout: a concurrent login or an expired token.
 */
package io.brivalia.client.jsonrpc

enum class ForcedLogoutReason {
    CONCURRENT_LOGIN,
    TOKEN_EXPIRED
}
