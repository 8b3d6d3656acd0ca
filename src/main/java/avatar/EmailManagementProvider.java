/*
 * Deferred supplier: each invoke asks the held factory to create an EmailConfigurationViewModel
 * for the stored action, so each call builds a new one.
 */
package avatar;

import io.brivalia.client.ui.email.EmailManagementAction;

import kotlin.jvm.functions.Function0;

public final class EmailManagementProvider implements Function0 {
    public final EmailFactoryHolder factory;
    public final EmailManagementAction action;

    public EmailManagementProvider(EmailFactoryHolder emailFactoryHolder, EmailManagementAction emailManagementAction) {
        this.factory = emailFactoryHolder;
        this.action = emailManagementAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.factory.factory.create(this.action);
    }
}
