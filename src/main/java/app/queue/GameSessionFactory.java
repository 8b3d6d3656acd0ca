/*
 * Holds the Creator that turns a game address into a QueueReserveTipsViewModel; GameSessionLookup
 * calls it.
 */
package app.queue;

import io.brivalia.client.entities.AbstractGameAddress;

public final class GameSessionFactory {

    public final Creator creator;

    public GameSessionFactory(Creator creator) {
        this.creator = creator;
    }

    public interface Creator {
        QueueReserveTipsViewModel create(AbstractGameAddress address);
    }
}
