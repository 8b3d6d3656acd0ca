/*
 * Holds the Creator that turns a game address into a QueueViewModel; GameSessionLookupLambda calls
 * it.
 */
package app.queue;

import io.brivalia.client.entities.AbstractGameAddress;

public final class SessionPresenterFactory {
    public final Creator creator;

    public SessionPresenterFactory(Creator creator) {
        this.creator = creator;
    }

    public interface Creator {
        QueueViewModel create(AbstractGameAddress abstractGameAddress);
    }
}
