/*
 * Coroutine continuation for the view model's sendTableOpenEvent suspend function, holding the
 * model and table state saved across its suspension point. On resume it records the result and
 * calls logTableOpen again with itself as the continuation.
 */
package jaldafen;

import coroutines.ContinuationBase;
import coroutines.ContinuationMetadata;

import app.poker.model.TableState;

import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel;

@ContinuationMetadata(c = "io.brivalia.client.ui.jaldafen.JaldafenTablePreviewViewModel", f = "JaldafenTablePreviewViewModel.kt", l = 91, m = "sendTableOpenEvent")
public final class SendTableOpenEventContinuation extends ContinuationBase {
    public MultitablingTablePreviewViewModel savedModel;
    public TableState savedTableState;
    public Object result;
    public final MultitablingTablePreviewViewModel model;
    public int stateFlags;


    public SendTableOpenEventContinuation(MultitablingTablePreviewViewModel multitablingtablepreviewviewmodel, ContinuationBase continuation) {
        super(continuation);
        this.model = multitablingtablepreviewviewmodel;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower state bits
        // intact, which lets the called function tell a resumption from a first call.
        this.stateFlags |= Integer.MIN_VALUE;
        return MultitablingTablePreviewViewModel.logTableOpen(this.model, null, this);
    }
}
