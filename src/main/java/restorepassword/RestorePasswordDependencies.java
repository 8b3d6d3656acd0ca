/*
 * Holds the three providers that RestorePasswordFactoryImpl reads when building a
 * RestorePasswordViewModel, each resolved on demand.
 */
package restorepassword;

import app.email.EmailManagementRepo;
import app.poker.ui.ErrorHandler;
import app.poker.ui.ResourceLookup;

import javax.inject.Provider;

public final class RestorePasswordDependencies {
    public final Provider<ResourceLookup> repositoryProvider;
    public final Provider<ErrorHandler> settingsProvider;
    public final Provider<EmailManagementRepo> dataProvider;

    /**
     * Raw Provider parameters skip type checks here, so a mismatch surfaces only when a value is
     * read.
     */
    public RestorePasswordDependencies(Provider repositoryProvider, Provider settingsProvider,
                                       Provider dataProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }
}
