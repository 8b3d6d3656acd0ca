package io.brivalia.client.jsonrpc;

import functions.Function0;

import java.io.Serializable;

/**
 * Lazily built value: kind 0 asks the websocket service about a string payload,
 * any other kind describes a muted error payload.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final Serializable payload;

    public DeferredAction(int kind, Serializable payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 requires the payload to be a String; any other type throws
                // ClassCastException.
                return KtorWebsocketService.formatTransientError((String) payload);
            default:
                // Every non-zero kind casts the payload to Throwable, so passing a String here
                // throws.
                return "Non-retriable error muted: " + (Throwable) payload;
        }
    }
}
