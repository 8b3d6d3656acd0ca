/*
 * Builds a QueueViewModel for a game address from the three Providers in a PresenterProvider.
 */
package app.queue;

import io.brivalia.client.entities.AbstractGameAddress;

public final class SessionPresenterCreator implements SessionPresenterFactory.Creator {

    public final PresenterProvider provider;

    public SessionPresenterCreator(PresenterProvider presenterProvider) {
        this.provider = presenterProvider;
    }

    @Override
    public final QueueViewModel create(AbstractGameAddress abstractGameAddress) {
        // Each Provider's get is called on every create, passed after the address in the order
        // TableRepo, UserInfoRepo, ResourceLookup.
        return new QueueViewModel(
                abstractGameAddress,
                this.provider.client.get(),
                this.provider.rules.get(),
                this.provider.tables.get()
        );
    }
}
