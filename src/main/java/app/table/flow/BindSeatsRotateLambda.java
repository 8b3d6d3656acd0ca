/*
 * Receives a Pair of a nullable Integer position and a Boolean animate flag. It rotates two seat
 * view lists to that position, the first list through the binding's badge rotator and the second
 * through its top rotator. create copies the captured binding and both lists into a new instance
 * that holds the pair. invoke runs that instance at once. invokeSuspend returns Unit without
 * suspending.
 */
package app.table.flow;

import app.ui.binding.TableInfoBinding;

import android.view.View;

import io.brivalia.client.ui.widget.ViewRotator;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.brivalia.client.ui.table.TableInflationKt$bindSeats$1", f = "TableInflation.kt", l = {}, m = "invokeSuspend")
public final class BindSeatsRotateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create and read as a Pair; a null pair would throw on getFirst, and a non-Pair
    // argument already fails in invoke.
    public Object pair;
    public final TableInfoBinding binding;
    public final ArrayList<View> seatViews;
    public final ArrayList<View> secondSeatViews;

    public BindSeatsRotateLambda(TableInfoBinding tableInfoBinding, ArrayList<View> arrayList, ArrayList<View> arrayList2, Continuation<? super BindSeatsRotateLambda> continuation) {
        super(2, (Continuation) continuation);
        this.binding = tableInfoBinding;
        this.seatViews = arrayList;
        this.secondSeatViews = arrayList2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BindSeatsRotateLambda bindSeatsRotateLambda = new BindSeatsRotateLambda(this.binding, this.seatViews, this.secondSeatViews, (Continuation) continuation);
        bindSeatsRotateLambda.pair = obj;
        return (Continuation<Unit>) (Continuation) bindSeatsRotateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BindSeatsRotateLambda) (Object) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair pair = (Pair) this.pair;
        Number number = (Integer) pair.getFirst();
        // The second element must be a non-null Boolean or unboxing throws; only the first element
        // is allowed to be null.
        boolean booleanValue = ((Boolean) pair.getSecond()).booleanValue();
        // A null position skips both rotations, so the two rotators never end up out of step.
        if (number != null) {
            int intValue = number.intValue();
            // The flag only picks the duration passed on: true gives 1000 and false gives 0, and
            // both rotators receive the same value.
            long j = booleanValue ? 1000 : 0;
            // Both calls get the same index and duration, so the badge and top rows rotate
            // together.
            ViewRotator.animateRotation(this.binding.badgeRotator, this.seatViews, intValue, j);
            ViewRotator.animateRotation(this.binding.topRotator, this.secondSeatViews, intValue, j);
        }
        return Unit.INSTANCE;
    }
}
