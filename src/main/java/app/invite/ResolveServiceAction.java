/*
 * Deferred call that builds an InvitePlayersViewModel from the stored argument through the
 * holder's factory when invoked.
 */
package app.invite;

import kotlin.jvm.functions.Function0;

public final class ResolveServiceAction implements Function0 {
    public final String argument;
    public final SessionFactoryHolder serviceFactory;

    public ResolveServiceAction(SessionFactoryHolder sessionFactoryHolder, String str) {
        this.serviceFactory = sessionFactoryHolder;
        this.argument = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Looks up the factory only at invoke time, and each invoke creates a new view model.
        return this.serviceFactory.factory.create(this.argument);
    }
}
