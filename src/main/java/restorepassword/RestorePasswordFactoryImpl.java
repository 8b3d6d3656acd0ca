/*
 * Builds a RestorePasswordViewModel from the given action, three values pulled from the providers
 * in RestorePasswordDependencies, and the EmailValidator singleton.
 */
package restorepassword;

import app.auth.EmailValidator;
import app.email.EmailManagementRepo;
import app.poker.ui.ErrorHandler;
import app.poker.ui.ResourceLookup;

import io.brivalia.client.ui.auth.restore.RestorePasswordAction;

public final class RestorePasswordFactoryImpl implements RestorePasswordFactory.RestorePasswordCreator {
    public final RestorePasswordDependencies dependencies;

    public RestorePasswordFactoryImpl(RestorePasswordDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final RestorePasswordViewModel create(RestorePasswordAction action) {
        // Providers are read on every create call, so each view model gets whatever instances they
        // yield at that moment.
        ResourceLookup resourceProvider = this.dependencies.repositoryProvider.get();
        // Not taken from the dependencies, so every view model shares the one EmailValidator
        // instance.
        EmailValidator emailValidator = EmailValidator.INSTANCE;
        ErrorHandler errorHandler = this.dependencies.settingsProvider.get();
        EmailManagementRepo emailRepository = this.dependencies.dataProvider.get();
        return new RestorePasswordViewModel(action, resourceProvider, emailValidator, errorHandler, emailRepository);
    }
}
