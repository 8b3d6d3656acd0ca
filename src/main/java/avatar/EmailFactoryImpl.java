/*
 * Implements EmailFactory by pulling a value from each dependency provider on every create call
 * and passing them, after the action and EmailValidator.INSTANCE, to the view model constructor.
 */
package avatar;

import app.auth.EmailValidator;
import io.brivalia.client.ui.email.EmailManagementAction;

public final class EmailFactoryImpl implements EmailFactoryHolder.EmailFactory {
    public final EmailFactoryDependencies dependencies;

    public EmailFactoryImpl(EmailFactoryDependencies emailFactoryDependencies) {
        this.dependencies = emailFactoryDependencies;
    }

    @Override // avatar.EmailFactoryHolder.EmailFactory
    public final EmailConfigurationViewModel create(EmailManagementAction emailManagementAction) {
        EmailFactoryDependencies emailFactoryDependencies = this.dependencies;
        // getClass here throws NullPointerException if dependencies is null, before any provider
        // is asked for a value.
        emailFactoryDependencies.getClass();
        return new EmailConfigurationViewModel(emailManagementAction, EmailValidator.INSTANCE, emailFactoryDependencies.playerProvider.get(), emailFactoryDependencies.balanceProvider.get(), emailFactoryDependencies.analyticsProvider.get(), emailFactoryDependencies.serviceProvider.get());
    }
}
