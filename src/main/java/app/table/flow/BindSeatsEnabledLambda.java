/*
 * Pushes a Boolean into the flag of the first seat's BooleanBindingBase. create builds a fresh
 * instance that shares the captured seat list and unboxes the argument into enabled. invoke
 * creates that instance and runs invokeSuspend immediately. invokeSuspend completes without
 * suspending. Only the first triple is ever touched, and an empty list changes nothing.
 */
package app.table.flow;

import app.ui.binding.AbstractRowBinding;
import app.ui.binding.BooleanBindingBase;
import app.ui.binding.PlayerSeatBinding2;

import java.util.List;

import kotlin.Triple;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.brivalia.client.ui.table.TableInflationKt$bindSeats$4", f = "TableInflation.kt", l = {}, m = "invokeSuspend")
public final class BindSeatsEnabledLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    // Triples of seat, row and flag bindings; this class reads only the third element, and only
    // from the first triple.
    public final List<Triple<PlayerSeatBinding2, AbstractRowBinding, BooleanBindingBase>> seatStates;

    public BindSeatsEnabledLambda(List<? extends Triple<? extends PlayerSeatBinding2, ? extends AbstractRowBinding, ? extends BooleanBindingBase>> list, Continuation<? super BindSeatsEnabledLambda> continuation) {
        super(2, (Continuation) continuation);
        // The unchecked cast changes only the generic type, not the object, so later changes to
        // the caller's list are visible here.
        this.seatStates = (List<Triple<PlayerSeatBinding2, AbstractRowBinding, BooleanBindingBase>>) (List) list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BindSeatsEnabledLambda bindSeatsEnabledLambda = new BindSeatsEnabledLambda(this.seatStates, (Continuation) continuation);
        // A null argument throws NullPointerException while it is being unboxed.
        bindSeatsEnabledLambda.enabled = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) bindSeatsEnabledLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((BindSeatsEnabledLambda) (Object) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.enabled;
        Triple<PlayerSeatBinding2, AbstractRowBinding, BooleanBindingBase> seat = kotlin.collections.CollectionsKt.firstOrNull(this.seatStates);
        // An empty list gives null from firstOrNull, so the method returns without setting any
        // flag.
        if (seat == null) {
            return Unit.INSTANCE;
        }
        // The flag is set to the latest value on every run, so repeated true or false values
        // simply write the same state again.
        seat.getThird().setFlag(z);
        return Unit.INSTANCE;
    }
}
