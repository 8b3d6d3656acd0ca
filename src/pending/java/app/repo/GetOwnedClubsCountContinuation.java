/*
 * Resume frame for ClubsRepo.getOwnedClubsCount. It stores the latest result and marks the label,
 * then calls getOwnedClubsCount again with itself as the continuation.
 */
package app.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "io.brivalia.client.repo.ClubsRepo", f = "ClubsRepo.kt", l = {51}, m = "getOwnedClubsCount")
public final class GetOwnedClubsCountContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ClubsRepo this$0;

    public GetOwnedClubsCountContinuation(ClubsRepo clubsRepo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = clubsRepo;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit turns label 1 into 0x80000001, so the callee can tell this
        // resumption from a first call.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.getOwnedClubsCount(this);
    }
}
