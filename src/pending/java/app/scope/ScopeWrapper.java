/*
 * A ClientCall built over the given ClientEngine, adding no members of its own.
 */
package app.scope;

import call.ClientCall;
import app.http.ClientEngine;

public final class ScopeWrapper extends ClientCall {
    public ScopeWrapper(ClientEngine engine) {
        super(engine);
    }
}
