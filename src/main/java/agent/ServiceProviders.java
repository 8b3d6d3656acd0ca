/*
 * Holds the four injected providers that ChatFactoryImpl reads when it builds the view model. The
 * constructor arguments map in order to localDataProvider, remoteProvider, userProvider and
 * configProvider. They are raw Provider types, assigned unchecked, so each argument must supply
 * the type its field declares.
 */
package agent;

import app.repo.MelvarioRepo;
import app.repo.UserInfoRepo;

import app.poker.ui.ErrorHandler;
import app.poker.ui.ResourceLookup;

public final class ServiceProviders {
    public final javax.inject.Provider<UserInfoRepo> configProvider;
    public final javax.inject.Provider<MelvarioRepo> localDataProvider;
    public final javax.inject.Provider<ErrorHandler> remoteProvider;
    public final javax.inject.Provider<ResourceLookup> userProvider;

    public ServiceProviders(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        this.localDataProvider = provider;
        this.remoteProvider = provider2;
        this.userProvider = provider3;
        this.configProvider = provider4;
    }
}
