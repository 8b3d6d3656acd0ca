/*
 * Request-pipeline configurator that sets the HTTP method and a ws-scheme URL built from its host,
 * port and path. It then runs the caller's block last, so that block can override those settings.
 */
package app.websocket

import http.HttpMethod
import app.pipeline.RequestBuilder
import request.url

public class WebSocketRequestConfigurator(
    private val method: HttpMethod,
    private val host: String,
    private val port: Int,
    private val path: String,
    private val block: RequestBuilder.() -> Unit
) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        builder.setMethod(method)
        builder.url(scheme = "ws", host = host, port = port, path = path)
        block(builder)
    }
}
