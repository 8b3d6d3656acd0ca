/*
 * Continuation for the setEmail suspend call. Like the change-email continuation, it stores the
 * resumed result and a state word, then re-enters the repository with itself.
 */
package app.email;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.brivalia.client.ui.email.EmailManagementRepo", f = "EmailManagementRepo.kt", l = {75, 76}, m = "setEmail")
public final class SetEmailContinuation extends ContinuationImpl {
    public EmailManagementRepo repo;
    public Object result;
    public int state;
    public String newEmail;

    public final EmailManagementRepo repoRef;
    public SetEmailContinuation (EmailManagementRepo emailManagementRepo, ContinuationImpl continuation) {
        super(continuation);
        this.repoRef = emailManagementRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit is added, so the low bits of state keep their value; 2 becomes
        // 0x80000002.
        state |= Integer.MIN_VALUE;
        // The first argument is null on resume, and this object is passed as the continuation, so
        // the held fields travel back into the call.
        return repoRef.recordEmailRegistrationWithDefaults(null, SetEmailContinuation.this);
    }

}
