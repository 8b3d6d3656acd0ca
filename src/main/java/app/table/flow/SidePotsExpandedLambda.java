/*
 * Reacts to each side pots value by collapsing the side pots container when the value is null,
 * writing to a LiveData shared with the code that created the lambda. The lambda takes one value
 * plus a continuation. invoke goes through create, which puts the LiveData reference and the value
 * into a new instance, then runs invokeSuspend at once.
 */
package app.table.flow;

import android.util.SparseArray;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Collapses the side pots container when there are no side pots.
 */
@DebugMetadata(c = "io.brivalia.client.ui.table.TableStateVmLayer$isSidePotsContainerExpanded$1$1", f = "TableStateVmLayer.kt", l = {}, m = "invokeSuspend")
public final class SidePotsExpandedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object sidePots;
    // Shared with the creator; every instance made by create writes to this same LiveData.
    public final MutableLiveData<Boolean> expanded;
    
    public SidePotsExpandedLambda(final MutableLiveData<Boolean> expanded, final Continuation<? super SidePotsExpandedLambda> continuation) {
        super(2, (Continuation) continuation);
        this.expanded = expanded;
    }
    
    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        final SidePotsExpandedLambda sidePotsExpandedLambda = new SidePotsExpandedLambda(this.expanded, (Continuation) continuation);
        sidePotsExpandedLambda.sidePots = value;
        return (Continuation<Unit>) (Continuation) sidePotsExpandedLambda;
    }
    
    @Override
    public final Object invoke(final Object sparseArray, final Object continuation) {
        return ((SidePotsExpandedLambda) (Object) create((SparseArray) sparseArray, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(o);
        // Only ever writes false; a non-null array, even an empty one, leaves the current value
        // unchanged. LiveData.setValue must run on the main thread, so this lambda has to be
        // collected there.
        if ((SparseArray) this.sidePots == null) {
            this.expanded.setValue(Boolean.FALSE);
        }
        // Returns Unit because the effect is the LiveData write, not a value.
        return Unit.INSTANCE;
    }
}
