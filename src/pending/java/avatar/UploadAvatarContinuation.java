/*
 * Holds the suspended state of AvatarViewModel.saveAvatar between resumptions: label marks the
 * resume point and L$0 to L$2 keep values alive across suspension.
 */
package avatar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.brivalia.client.ui.personaldata.AvatarViewModel", f = "AvatarViewModel.kt", l = {446, 447}, m = "uploadAndSaveCustomAvatar")
public final class UploadAvatarContinuation extends ContinuationImpl {
    public AvatarViewModel L$0;
    public AvatarUpload L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final AvatarViewModel this$0;

    public UploadAvatarContinuation(AvatarViewModel avatarViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = avatarViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells saveAvatar it is resuming with this continuation rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        // On resume the saved state comes from this object, which is why the second argument can
        // be null.
        return AvatarViewModel.saveAvatar(this.this$0, null, this);
    }
}
