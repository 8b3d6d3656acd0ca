package agent;

import app.repo.MelvarioRepo;
import app.repo.UserInfoRepo;

import app.poker.ui.ErrorHandler;
import app.poker.ui.ResourceLookup;

/**
 * Holds the injected providers; field names do not match their types, so match by type.
 */
public final class ServiceProviders {
    public final za.a_2<UserInfoRepo> configProvider;
    public final za.a_2<MelvarioRepo> localDataProvider;
    public final za.a_2<ErrorHandler> remoteProvider;
    public final za.a_2<ResourceLookup> userProvider;

    /**
     * Argument order matters: the fields are assigned in this order, not in declaration order.
     */
    public ServiceProviders(za.a_2 provider, za.a_2 provider2, za.a_2 provider3, za.a_2 provider4) {
        this.localDataProvider = provider;
        this.remoteProvider = provider2;
        this.userProvider = provider3;
        this.configProvider = provider4;
    }
}
