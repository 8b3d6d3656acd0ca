/*
 * Defers building a member view model. invoke passes the stored host and token to the factory's
 * creator as its club id and agent id, in that order.
 */
package app.factory;

import kotlin.jvm.functions.Function0;

public final class ConnectAction implements Function0 {
    public final ConnectionFactory factory;
    public final String host;
    public final String token;

    public ConnectAction(ConnectionFactory factory, String host, String token) {
        this.factory = factory;
        this.host = host;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        // Each invoke builds a new instance through the creator; nothing is cached here.
        return this.factory.creator.create(this.host, this.token);
    }
}
