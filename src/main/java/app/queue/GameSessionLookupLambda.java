/*
 * A deferred factory: each invoke asks the SessionPresenterFactory's creator for a QueueViewModel
 * for the address captured at construction.
 */
package app.queue;

import io.brivalia.client.entities.AbstractGameAddress;

import kotlin.jvm.functions.Function0;

public final class GameSessionLookupLambda implements Function0<QueueViewModel> {
    public final SessionPresenterFactory factory;
    public final AbstractGameAddress address;

    public GameSessionLookupLambda(SessionPresenterFactory sessionPresenterFactory, AbstractGameAddress abstractGameAddress) {
        this.factory = sessionPresenterFactory;
        this.address = abstractGameAddress;
    }

    @Override
    public final QueueViewModel invoke() {
        // Nothing is cached here, so with SessionPresenterCreator every invoke yields a new view
        // model.
        return this.factory.creator.create(this.address);
    }
}
