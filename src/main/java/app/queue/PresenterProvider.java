/*
 * Bundles the three Providers SessionPresenterCreator reads for each QueueViewModel; client gives
 * TableRepo, rules gives UserInfoRepo and tables gives ResourceLookup.
 */
package app.queue;

import app.poker.ui.ResourceLookup;
import app.repo.TableRepo;
import app.repo.UserInfoRepo;

import javax.inject.Provider;

public final class PresenterProvider {
    public final Provider<TableRepo> client;
    public final Provider<UserInfoRepo> rules;
    public final Provider<ResourceLookup> tables;

    public PresenterProvider(Provider<TableRepo> provider, Provider<UserInfoRepo> provider2, Provider<ResourceLookup> provider3) {
        this.client = provider;
        this.rules = provider2;
        this.tables = provider3;
    }
}
