/*
 * Builds a QueueReserveTipsViewModel for a game address from the TableRepo Provider it holds.
 */
package app.queue;

import io.brivalia.client.entities.AbstractGameAddress;

public final class GameSessionCreator implements GameSessionFactory.Creator {

    public final ClientProvider provider;

    public GameSessionCreator(ClientProvider provider) {
        this.provider = provider;
    }

    @Override
    public final QueueReserveTipsViewModel create(AbstractGameAddress abstractGameAddress) {
        // get is called on every create, so sharing of the repo depends on that Provider.
        return new QueueReserveTipsViewModel(
                abstractGameAddress,
                provider.client.get()
        );
    }
}
