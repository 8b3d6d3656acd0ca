/*
 * Passes each header pair to the sink unless its key equals Content-Length. The match is
 * case-sensitive, so a content-length key is kept.
 */
package io.ktor.client.engine.cio

import headers.HeaderSink

/**
 * Forwards headers but omits Content-Length.
 */

internal class HeaderForwarder(
    private val headersBuilder: HeaderSink,
) : (String, String) -> Unit {
    override fun invoke(key: String, value: String) {
        if (key != "Content-Length") {
            headersBuilder.append(key, value)
        }
    }
}
