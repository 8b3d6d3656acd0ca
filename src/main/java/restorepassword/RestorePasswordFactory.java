/*
 * Wraps the creator that RestorePasswordActionProvider calls, which turns a RestorePasswordAction
 * into a RestorePasswordViewModel behind one interface.
 */
package restorepassword;

import io.brivalia.client.ui.auth.restore.RestorePasswordAction;

public final class RestorePasswordFactory {
    public final RestorePasswordCreator creator;

    public RestorePasswordFactory(RestorePasswordCreator creator) {
        this.creator = creator;
    }

    public interface RestorePasswordCreator {
        RestorePasswordViewModel create(RestorePasswordAction action);
    }

}
