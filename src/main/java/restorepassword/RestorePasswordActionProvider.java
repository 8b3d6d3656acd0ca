/*
 * Defers building a RestorePasswordViewModel by holding the action. On each invoke it hands the
 * action to the factory's creator, producing a new view model per call.
 */
package restorepassword;

import kotlin.jvm.functions.Function0;

import io.brivalia.client.ui.auth.restore.RestorePasswordAction;

public final class RestorePasswordActionProvider implements Function0 {
    public final RestorePasswordFactory factory;
    public final RestorePasswordAction action;

    public RestorePasswordActionProvider(RestorePasswordFactory factory, RestorePasswordAction action) {
        this.factory = factory;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        return this.factory.creator.create(this.action);
    }
}
