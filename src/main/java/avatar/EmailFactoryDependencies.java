/*
 * Bundles the four providers that EmailFactoryImpl reads, calling get on each, whenever it builds
 * an EmailConfigurationViewModel.
 */
package avatar;

import app.email.EmailManagementRepo;
import app.poker.ui.ErrorHandler;
import app.poker.ui.ResourceLookup;
import auth.AuthService;
import javax.inject.Provider;

public final class EmailFactoryDependencies {
    public final Provider<ErrorHandler> playerProvider;
    public final Provider<EmailManagementRepo> balanceProvider;
    public final Provider<AuthService> analyticsProvider;
    public final Provider<ResourceLookup> serviceProvider;

    /**
     * The parameter order here, error handler, email repo, auth service, resource lookup, is the
     * order EmailFactoryImpl passes them on.
     */
    public EmailFactoryDependencies(Provider<ErrorHandler> provider, Provider<EmailManagementRepo> provider2, Provider<AuthService> provider3, Provider<ResourceLookup> provider4) {
        this.playerProvider = provider;
        this.balanceProvider = provider2;
        this.analyticsProvider = provider3;
        this.serviceProvider = provider4;
    }
}
