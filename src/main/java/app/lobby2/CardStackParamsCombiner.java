/*
 * Merges a seat index and a face-down flag into one CardStackParams owned by CardOwner.HERO,
 * acting as the three-argument suspend transform that SeatStateFlows uses to join two flows. Each
 * invoke call copies both values into a fresh instance and runs invokeSuspend on it at once, so no
 * call ever suspends and no pair of values shares fields with another.
 */
package app.lobby2;

import app.poker.ui.CardStackParams;
import io.brivalia.client.ui.util.CardOwner;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "io.brivalia.client.ui.main.HeroSeatData$cardStackParams$1", f = "HeroSeatData.kt", l = {}, m = "invokeSuspend")
public final class CardStackParamsCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int seatIndex;
    public boolean faceDown;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first value must be a Number and the second a Boolean. Other types throw
        // ClassCastException, and a null second value throws NullPointerException when it is
        // unboxed.
        int i = ((Number) obj).intValue();
        boolean z = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;
        // Arity 3 matches Function3: the two values plus the continuation.
        CardStackParamsCombiner cardStackParamsCombiner = new CardStackParamsCombiner(3, continuation);
        cardStackParamsCombiner.seatIndex = i;
        cardStackParamsCombiner.faceDown = z;
        return cardStackParamsCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        int i;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj is a failed Result; the Unit passed by invoke passes this check.
        ResultKt.throwOnFailure(obj);
        i = this.seatIndex;
        z = this.faceDown;
        // Example: seatIndex 4 and faceDown true give CardStackParams(4, true, HERO), returned
        // directly since the body has no suspension point.
        return new CardStackParams(i, z, CardOwner.HERO);
    }

    public CardStackParamsCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
