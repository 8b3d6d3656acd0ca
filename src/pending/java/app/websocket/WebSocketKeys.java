/*
 * Holds a shared attribute key, named Websocket extensions, for a list of extensions.
 */
package app.websocket;

import H7.a_2;
import io.ktor.websocket.u_2;

import java.util.List;

public final class WebSocketKeys {

    public static final a_2<List<u_2<?>>> EXTENSIONS_KEY = new a_2<>("Websocket extensions");
}
