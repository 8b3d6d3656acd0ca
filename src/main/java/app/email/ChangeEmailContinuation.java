/*
 * Continuation for the changeEmail suspend call. It keeps the repository, the pending result, a
 * state word and the new email, and on resume re-enters the registration method with itself.
 */
package app.email;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.brivalia.client.ui.email.EmailManagementRepo", f = "EmailManagementRepo.kt", l = {68, 69}, m = "changeEmail")
public final class ChangeEmailContinuation extends ContinuationImpl {
    public EmailManagementRepo repo;

    public Object result;
    public int state;
    public String newEmail;

    public final EmailManagementRepo repoRef;


    public ChangeEmailContinuation (EmailManagementRepo emailManagementRepo, ContinuationImpl continuation) {
        super(continuation);
        this.repoRef = emailManagementRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the sign bit and keeps the lower bits, so state 1 becomes 0x80000001, before
        // control returns to recordEmailRegistration.
        state |= Integer.MIN_VALUE;
        return repoRef.recordEmailRegistration(null, this);
    }

}
