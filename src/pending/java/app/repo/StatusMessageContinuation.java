/*
 * Resume frame for PersonalDataRepo.getCurrentUserStatusMessage. It stores the latest result and a
 * flagged label, then calls that method again with itself as the continuation.
 */
package app.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "io.brivalia.client.repo.PersonalDataRepo", f = "PersonalDataRepo.kt", l = {175}, m = "getCurrentUserStatusMessage")
public final class StatusMessageContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PersonalDataRepo this$0;

    public StatusMessageContinuation(PersonalDataRepo personalDataRepo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = personalDataRepo;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit turns label 1 into 0x80000001, so the callee can tell a resumption
        // from a fresh call.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.getCurrentUserStatusMessage(this);
    }
}
