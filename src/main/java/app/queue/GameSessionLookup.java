/*
 * A deferred factory: each invoke asks the GameSessionFactory's creator for a
 * QueueReserveTipsViewModel for the address captured at construction.
 */
package app.queue;

import io.brivalia.client.entities.AbstractGameAddress;

import kotlin.jvm.functions.Function0;

public final class GameSessionLookup implements Function0<QueueReserveTipsViewModel> {
    public final GameSessionFactory factory;
    public final AbstractGameAddress address;

    public GameSessionLookup(GameSessionFactory gameSessionFactory, AbstractGameAddress abstractGameAddress) {
        this.factory = gameSessionFactory;
        this.address = abstractGameAddress;
    }

    @Override
    public final QueueReserveTipsViewModel invoke() {
        // Nothing is cached here, so with GameSessionCreator every invoke yields a new view model.
        return this.factory.creator.create(this.address);
    }
}
