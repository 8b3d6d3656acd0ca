/*
 * Resume frame for UserInfoRepo.refreshMessages. It keeps the label, the latest result, and fields
 * for the repo, the user id and a message iterator across the suspension, then calls
 * refreshMessages again with itself.
 */
package app.repo;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "io.brivalia.client.repo.UserInfoRepo", f = "UserInfoRepo.kt", l = {107}, m = "refreshMessages")
public final class RefreshMessagesContinuation extends ContinuationImpl {
    public UserInfoRepo currentRepo;
    // Iterator field, so a loop over messages can continue from the same position after resuming.
    public Iterator messageIterator;
    public int label;
    public Object result;
    public final UserInfoRepo this$0;
    public String userId;

    public RefreshMessagesContinuation(UserInfoRepo userInfoRepo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userInfoRepo;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so label 1 becomes 0x80000001.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.refreshMessages(null, null, this);
    }
}
