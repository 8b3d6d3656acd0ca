/*
 * Resume frame for OngoingGamesManager.isOverMaxGameLimit. It holds the label, the latest result
 * and a user id field, and on resume calls isOverMaxGameLimit again with itself.
 */
package app.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "io.brivalia.client.repo.JaldafenRepo", f = "JaldafenRepo.kt", l = {73}, m = "isOverMaxGameLimit")
public final class IsOverMaxGameLimitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final OngoingGamesManager this$0;
    // Field for the user id; the resume call below passes null in that argument's place.
    public String userId;

    public IsOverMaxGameLimitContinuation(OngoingGamesManager ongoingGamesManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ongoingGamesManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so label 1 becomes 0x80000001.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.isOverMaxGameLimit(null, this);
    }
}
