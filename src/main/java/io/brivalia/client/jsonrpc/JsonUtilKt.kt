package io.brivalia.client.jsonrpc

import org.json.JSONObject

/**
 * Replaces the token value in `updateToken` method params arrays in JSON-RPC messages / HTTP payloads.
 *
 * Covers two shapes:
 *  - Params after the method: matches arrays found AFTER `"method": "updateToken"`.
 *    Uses `[^}]*?` to ensure the params array belongs to the same JSON object as
 *    `"method": "updateToken"`.
 *  - Params before the method: matches arrays found BEFORE `"method": "updateToken"`
 *    in the same object. Uses `[^}]*?` as well.
 */
private val UPDATE_TOKEN_PARAMS =
    Regex("(\"method\"\\s*:\\s*\"updateToken\"[^}]*?\"params\"\\s*:\\s*)\\[[^\\]]*]")
/**
 * A lookahead only checks for the method key and doesn't consume it. Group 1 keeps the params key,
 * so only the array is replaced. A `}` between params and method blocks the match, which keeps
 * both keys in one object.
 */
private val UPDATE_TOKEN_PARAMS_REVERSED =
    Regex("(\"params\"\\s*:\\s*)\\[[^\\]]*](?=[^}]*?\"method\"\\s*:\\s*\"updateToken\")")

/**
 * Replaces values of well-known sensitive JSON keys (tokens, passwords, authorization) with a
 * redaction marker.
 */
private val SENSITIVE_KEY_VALUE = Regex(
    "(\"(?:access_?[Tt]oken|token|authorization|password|refresh_?[Tt]oken)\"\\s*:\\s*)\"[^\"]*\"",
)

/**
 * Replaces values of `Authorization: Bearer <token>` headers when a message string contains one.
 */
private val BEARER = Regex("(?i)Bearer\\s+[A-Za-z0-9._~+/=-]+")

/**
 * Pretty-prints a [JSONObject] with the specified indentation level.
 *
 * @param indent The number of spaces to use for each indent level.
 * @return The pretty-printed JSON string with the specified number of spaces used for indentation.
 */
internal fun JSONObject.prettyPrint(indent: Int = 4): String {
    return this.toString(indent)
}

/**
 * Redacts sensitive values in a JSON-RPC message or HTTP payload.
 *
 * Redaction applies in two tiers:
 *  1. `updateToken` `params` arrays.
 *  2. well-known sensitive JSON keys (token, password, authorization, ...) and
 *     `Authorization: Bearer <token>` header strings.
 */
internal fun String.redactSensitive(): String {
    // Step 1: redact updateToken `params` arrays (params after and before the method).
    var result = UPDATE_TOKEN_PARAMS.replace(this) { match ->
        "${match.groupValues[1]}[\"***REDACTED***\"]"
    }
    // This pass runs on the first pass's output. An array matched by both patterns ends up with
    // the same marker, so the result doesn't depend on the order of the passes.
    result = UPDATE_TOKEN_PARAMS_REVERSED.replace(result) { match ->
        "${match.groupValues[1]}[\"***REDACTED***\"]"
    }

    // Step 2: redact well-known sensitive JSON key values (JWT tokens, passwords, Bearer auth).
    result = SENSITIVE_KEY_VALUE.replace(result) { match ->
        "${match.groupValues[1]}\"***REDACTED***\""
    }
    // The "Bearer" prefix is kept; only the token itself is scrubbed.
    return BEARER.replace(result, "Bearer ***REDACTED***")
}

/**
 * Pretty-prints the [String] after parsing it as a [JSONObject] with a default 4-space indentation.
 *
 * @return The pretty-printed JSON string with a default 4-space indentation.
 */
internal fun String.prettyPrint(): String {
    // This throws JSONException when the string isn't a JSON object, such as an array or plain
    // text.
    val jsonObject = JSONObject(this)
    return jsonObject.prettyPrint()
}
