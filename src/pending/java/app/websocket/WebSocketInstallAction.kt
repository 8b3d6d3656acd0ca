/*
 * Receive-pipeline step that turns a WebSocket response into the type the caller expects and
 * passes it on. When AreaRepo is expected, the session is used as a DefaultWebSocketSession, or
 * wrapped in one. Extensions are negotiated from the server header if enabled, and then the
 * delegate is started. Any other expected type gets a BaseUrlProvider around the raw session.
 */
package app.websocket

import call.HttpClientCall
import io.ktor.websocket.DefaultWebSocketSession
import io.ktor.websocket.DefaultWebSocketSessionImpl
import io.ktor.websocket.WebSocketExtensionHeader
import io.ktor.websocket.WebSocketSession
import pipeline.PipelineContext
import client.http.HttpResponseContainer

public class WebSocketInstallAction(
    private val feature: WebSockets,
    private val negotiateExtensions: Boolean
) : suspend (PipelineContext<HttpResponseContainer, HttpClientCall>, HttpResponseContainer) -> Unit {
    override suspend fun invoke(context: PipelineContext<HttpResponseContainer, HttpClientCall>, value: HttpResponseContainer) {
        val info = value.expectedType
        // If the response is not a WebSocketSession, the step returns here and builds no wrapper.
        val session = value.response as? WebSocketSession ?: return

        val result: Any = when {
            info.kotlinClass == AreaRepo::class -> {
                AreaRepo(context.context, session.let { session ->
                    if (session is DefaultWebSocketSession) {
                        session
                    } else {
                        // A plain session is wrapped with a timeout of twice the ping interval.
                        // For example, an interval of 15000 gives 30000. The wrapper also takes
                        // the feature's frame size limit.
                        DefaultWebSocketSessionImpl(session, feature.pingIntervalMillis, feature.pingIntervalMillis * 2).also { it.maxFrameSize = feature.maxFrameSize }
                    }
                }).apply {
                    val call = context.context
                    // The parsed server header decides which requested extensions are kept.
                    val extensionHeaders = if (negotiateExtensions) {
                        // The header is split on ',' into entries, then each entry on ';'; the
                        // first item is the name and the rest are trimmed parameters.
                        call.response.headers["Sec-WebSocket-Extensions"]?.split(",")?.map {
                            val items = it.split(";")
                            WebSocketExtensionHeader(items.first().trim(), items.drop(1).map { it.trim() })
                        } ?: emptyList()
                    } else {
                        emptyList()
                    }

                    // Requested extensions are read from the call attributes under BLE_COMMAND and
                    // filtered against the parsed headers. When negotiation is off, none are
                    // passed.
                    val extensionsToNegotiate = if (negotiateExtensions) {
                        call.attributes[BLE_COMMAND].filter { it.d(extensionHeaders) }
                    } else {
                        emptyList()
                    }

                    // start runs only after the extension list is final.
                    delegate.start(extensionsToNegotiate)
                }
            }
            else -> BaseUrlProvider(context.context, session)
        }

        // The wrapper replaces the response in a new container that keeps the same expected type
        // info.
        context.proceedWith(HttpResponseContainer(info, result))
    }
}
