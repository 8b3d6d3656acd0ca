/*
 * Resume frame for UserInfoRepo.shouldShowBubbleMessage. It keeps the label, the latest result,
 * and fields for the repo, the message and the user id. On resume it calls the method again with
 * null, null, 0L and itself.
 */
package app.repo;

import app.chat.message.UIIncomingMessages;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "io.brivalia.client.repo.UserInfoRepo", f = "UserInfoRepo.kt", l = {57, 58}, m = "shouldShowBubbleMessage")
public final class ShouldShowBubbleMessageContinuation extends ContinuationImpl {
    public UserInfoRepo currentRepo;
    public UIIncomingMessages message;
    public int label;
    public Object result;
    public final UserInfoRepo this$0;
    public String userId;

    public ShouldShowBubbleMessageContinuation(UserInfoRepo userInfoRepo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userInfoRepo;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit turns label 2 into 0x80000002, letting the callee tell a resumption
        // from a first call.
        this.label |= IntCompanionObject.MIN_VALUE;
        // The placeholder arguments null, null and 0L go in place of the real ones; this frame's
        // fields are where the message and user id are kept.
        return this.this$0.shouldShowBubbleMessage(null, null, 0L, this);
    }
}
