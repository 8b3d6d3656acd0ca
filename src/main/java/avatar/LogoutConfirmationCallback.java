/*
 * Passes the user's Boolean answer on to the request by resuming its waiting callback.
 */
package avatar;

import io.brivalia.client.ui.common.LogoutConfirmationRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LogoutConfirmationCallback implements Function1 {
    public final LogoutConfirmationRequest request;

    public LogoutConfirmationCallback(LogoutConfirmationRequest logoutConfirmationRequest) {
        this.request = logoutConfirmationRequest;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument fails the cast and a null one fails unboxing, so the callback is
        // only ever resumed with true or false.
        this.request.getCallback().resumeWith(Boolean.valueOf(((Boolean) obj).booleanValue()));
        return Unit.INSTANCE;
    }
}
