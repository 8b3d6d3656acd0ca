/*
 * Holds the TableRepo Provider that GameSessionCreator reads once per view model.
 */
package app.queue;

import app.repo.TableRepo;

import javax.inject.Provider;

public final class ClientProvider {
    public final Provider<TableRepo> client;

    public ClientProvider(Provider<TableRepo> provider) {
        this.client = provider;
    }
}
