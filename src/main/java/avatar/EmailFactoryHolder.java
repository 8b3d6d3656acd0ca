/*
 * Wraps an EmailFactory that turns an EmailManagementAction into a new
 * EmailConfigurationViewModel; EmailManagementProvider calls through it.
 */
package avatar;

import io.brivalia.client.ui.email.EmailManagementAction;

public final class EmailFactoryHolder {
    public final EmailFactory factory;

    public EmailFactoryHolder(EmailFactory emailFactory) {
        this.factory = emailFactory;
    }

    public interface EmailFactory {
        EmailConfigurationViewModel create(EmailManagementAction action);
    }
}
