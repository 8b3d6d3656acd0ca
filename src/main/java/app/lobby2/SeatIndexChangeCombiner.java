/*
 * Produces a (previous, current) index pair from the last pair and the newest Integer, acting as a
 * three-argument suspend transform. SeatStateFlows pairs it with a (MIN_VALUE, MIN_VALUE) seed and
 * the seat status flow. Each invoke call copies both inputs into a fresh instance and evaluates it
 * at once without suspending.
 */
package app.lobby2;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "io.brivalia.client.ui.main.HeroSeatData$seatIndexChange$1", f = "HeroSeatData.kt", l = {}, m = "invokeSuspend")
public final class SeatIndexChangeCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Only the second element is read, and it must be an Integer or null; a null pair throws
    // NullPointerException.
    public Pair previous;
    public Integer current;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Pair pair = (Pair) obj;
        // current may be null; it goes into the new pair unchanged.
        Integer num = (Integer) obj2;
        Continuation continuation = (Continuation) obj3;
        SeatIndexChangeCombiner seatIndexChangeCombiner = new SeatIndexChangeCombiner(3, continuation);
        seatIndexChangeCombiner.previous = pair;
        seatIndexChangeCombiner.current = num;
        return seatIndexChangeCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair pair;
        Integer num;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        pair = this.previous;
        num = this.current;
        // The previous pair's second value becomes the new pair's first value.
        Integer previousIndex = (Integer) pair.getSecond();
        // Example: previous (MIN_VALUE, 3) and current 5 give (3, 5); the old first element is
        // dropped.
        return new Pair<>(previousIndex, num);
    }

    public SeatIndexChangeCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
