/*
 * Resume frame for UserInfoRepo.getUserMessages. It keeps the label, the latest result and fields
 * for the repo and user id across suspensions. On resume it calls getUserMessages again with
 * itself as the continuation.
 */
package app.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "io.brivalia.client.repo.UserInfoRepo", f = "UserInfoRepo.kt", l = {79, 82, 86, 89}, m = "getUserMessages")
public final class GetUserMessagesContinuation extends ContinuationImpl {
    public UserInfoRepo currentRepo;
    public int label;
    public Object result;
    public final UserInfoRepo this$0;
    public String userId;

    public GetUserMessagesContinuation(UserInfoRepo userInfoRepo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userInfoRepo;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, so 2 becomes 0x80000002. getUserMessages can test this bit
        // to tell a resumption from a fresh call.
        this.label |= IntCompanionObject.MIN_VALUE;
        // Passes null for the first argument; this frame's userId and currentRepo fields are the
        // places that carry those values.
        return this.this$0.getUserMessages(null, this);
    }
}
