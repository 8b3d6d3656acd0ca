/*
 * Holds the suspended state of CommonAuthViewModel.getUserId: the view model, a label and the last
 * result. On resumption, invokeSuspend stores the result and calls getUserId again with this same
 * object.
 */
package app.auth4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.brivalia.client.ui.auth.CommonAuthViewModel", f = "CommonAuthViewModel.kt", l = 34, m = "getUserId")
public final class GetUserIdContinuation extends ContinuationImpl {

    public final CommonAuthViewModel viewModel;

    public int label;

    public Object result;

    public GetUserIdContinuation(
            CommonAuthViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, so the step stored there survives
        // the re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getUserId(this);
    }
}
