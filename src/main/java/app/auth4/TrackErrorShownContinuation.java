/*
 * Keeps the suspended state of CommonAuthViewModel.trackErrorShown between its suspension points:
 * the view model, a label, the resumed result and three slots for saved values. On resumption,
 * invokeSuspend records the result and re-enters trackErrorShown with this object and two null
 * arguments.
 */
package app.auth4;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "io.brivalia.client.ui.auth.CommonAuthViewModel",
        f = "CommonAuthViewModel.kt",
        l = {38, 45},
        m = "trackErrorShown")
public final class TrackErrorShownContinuation extends ContinuationImpl {
    public final CommonAuthViewModel viewModel;
    public String message;
    public int label;
    public Object result;
    public Object first;
    public Serializable payload;

    public TrackErrorShownContinuation(
            CommonAuthViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits that hold the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.trackErrorShown(null, null, this);
    }
}
