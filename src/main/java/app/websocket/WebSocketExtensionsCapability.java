/*
 * Singleton marker for the WebSocket extensions engine capability, typed with Unit; callers share
 * INSTANCE, and toString returns its fixed name.
 */
package app.websocket;

import app.client.EngineCapability;

import kotlin.Unit;

public final class WebSocketExtensionsCapability implements EngineCapability<Unit> {

    public static final WebSocketExtensionsCapability INSTANCE = new WebSocketExtensionsCapability();

    @Override
    public final String toString() {
        return "WebSocketExtensionsCapability";
    }
}
