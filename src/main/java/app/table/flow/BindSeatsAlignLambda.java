/*
 * Takes a nullable Integer seat index and, when it is non-null, animates the seat views on the
 * binding's bottom rotator by the signed number of slots between the rotator's current offset and
 * that index. create makes a fresh instance that shares the captured binding and view list and
 * stores the incoming value in index. invoke builds that instance and runs invokeSuspend at once.
 * invokeSuspend finishes in one pass without suspending and always returns Unit.
 */
package app.table.flow;

import app.ui.binding.TableInfoBinding;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import io.brivalia.client.ui.widget.ViewRotator;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.brivalia.client.ui.table.TableInflationKt$bindSeats$3", f = "TableInflation.kt", l = {}, m = "invokeSuspend")
public final class BindSeatsAlignLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create, so each run sees its own argument; invokeSuspend casts it to Integer,
    // and null skips the animation entirely.
    public Object index;
    public final TableInfoBinding binding;
    public final ArrayList<View> seatViews;

    public BindSeatsAlignLambda(TableInfoBinding tableInfoBinding, ArrayList<View> arrayList, Continuation<? super BindSeatsAlignLambda> continuation) {
        super(2, (Continuation) continuation);
        this.binding = tableInfoBinding;
        this.seatViews = arrayList;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BindSeatsAlignLambda bindSeatsAlignLambda = new BindSeatsAlignLambda(this.binding, this.seatViews, (Continuation) continuation);
        bindSeatsAlignLambda.index = obj;
        return (Continuation<Unit>) (Continuation) bindSeatsAlignLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Integer argument fails here with ClassCastException before any view is touched.
        return ((BindSeatsAlignLambda) (Object) create((Integer) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result; invoke always passes Unit, so this
        // passes through on that path.
        ResultKt.throwOnFailure(obj);
        Number number = (Integer) this.index;
        if (number != null) {
            int intValue = number.intValue();
            ViewRotator rotator = this.binding.bottomRotator;
            DecelerateInterpolator interpolator = new DecelerateInterpolator(1.5f);
            ArrayList<View> list = this.seatViews;
            int offset = intValue - rotator.getRotationOffset();
            int count = rotator.getSlotCount();
            int slot;
            // A zero slot count would make % throw ArithmeticException, so slot falls back to 0,
            // which leaves steps at 0 and skips the animation.
            if (count != 0) {
                slot = offset % count;
            } else {
                slot = 0;
            }
            // Java's % keeps the dividend's sign, so a negative offset gives a negative remainder;
            // adding count maps it into 0..count-1, e.g. offset -1 with count 8 gives 7.
            if (slot < 0) {
                slot += count;
            }
            // Shortest signed distance around the ring of items
            int steps = -(slot > count / 2 ? count - slot : -slot);
            // A zero distance means no move, so animateViews is not called; every nonzero move
            // uses the same 580 duration and a 1.5 deceleration factor.
            if (steps != 0) {
                rotator.animateViews(list, steps, 580L, interpolator);
            }
        }
        return Unit.INSTANCE;
    }
}
