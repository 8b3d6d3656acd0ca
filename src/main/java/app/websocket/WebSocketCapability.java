/*
 * Singleton marker for the WebSocket engine capability, typed with Unit; toString returns its
 * fixed name.
 */
package app.websocket;

import app.client.EngineCapability;

import kotlin.Unit;

public final class WebSocketCapability implements EngineCapability<Unit> {

    public static final WebSocketCapability INSTANCE = new WebSocketCapability();

    @Override
    public final String toString() {
        return "WebSocketCapability";
    }
}
