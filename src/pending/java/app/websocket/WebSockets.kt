/*
 * Client feature that holds WebSocket settings: ping interval, maximum frame size and extension
 * config. prepare applies the caller's block to a fresh Config and copies its values into a
 * WebSockets instance. install then adds a request step at the render phase and the response step
 * at the transform phase. Both steps are told whether the client supports extensions.
 */
package app.websocket

import client.HttpClient
import features.HttpClientFeature
import io.ktor.websocket.WebSocketExtensionsConfig
import app.pipeline.RenderingPhases
import client.http.ReceivePipelinePhases
import util.AttributeKey

public class WebSockets(
    public val pingIntervalMillis: Long = -1L,
    public val maxFrameSize: Long = Int.MAX_VALUE.toLong(),
    public val extensionsConfig: WebSocketExtensionsConfig = WebSocketExtensionsConfig()
) {
    public class Config {
        public val extensions: WebSocketExtensionsConfig = WebSocketExtensionsConfig()
        /**
         * The default of -1 is passed on unchanged, and the install action doubles it to get the
         * timeout.
         */
        public var pingIntervalMillis: Long = -1L
        /**
         * The default limit is Int.MAX_VALUE widened to Long.
         */
        public var maxFrameSize: Long = Int.MAX_VALUE.toLong()
    }

    public companion object Feature : HttpClientFeature<Config, WebSockets> {
        override val key: AttributeKey<WebSockets> = AttributeKey("Websocket")

        override fun prepare(block: Config.() -> Unit): WebSockets {
            val config = Config().apply(block)
            return WebSockets(config.pingIntervalMillis, config.maxFrameSize, config.extensions)
        }

        override fun install(feature: WebSockets, scope: HttpClient) {
            // Extensions are negotiated only when the client's supported capabilities include this
            // capability instance.
            val negotiateExtensions = WebSocketExtensionsCapability.instance in scope.client.supportedCapabilities

            scope.requestPipeline.intercept(RenderingPhases.render, WebSocketRequestAction(feature, negotiateExtensions))
            scope.receivePipeline.intercept(ReceivePipelinePhases.transform, WebSocketInstallAction(feature, negotiateExtensions))
        }
    }
}
