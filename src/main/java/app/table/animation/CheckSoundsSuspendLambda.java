/*
 * Step function that keeps the two most recent SeatIndices values. Given the previous pair and a
 * new value, it returns the previous second element paired with the new value. Each invoke creates
 * a separate instance, fills pair and seatIndices, and runs invokeSuspend, which returns at once.
 */
package app.table.animation;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(
   c = "io.brivalia.client.ui.table.animation.TableSounds$checkSounds$3",
   f = "TableSounds.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CheckSoundsSuspendLambda extends SuspendLambda implements Function3<Pair<SeatIndices, SeatIndices>, SeatIndices, Continuation<? super Pair<SeatIndices, SeatIndices>>, Object> {
   public Pair pair;
   public SeatIndices seatIndices;

   public CheckSoundsSuspendLambda(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   public final Object invoke(Pair<SeatIndices, SeatIndices> pair, SeatIndices seatIndices, Continuation<? super Pair<SeatIndices, SeatIndices>> continuation) {
      CheckSoundsSuspendLambda lambda = new CheckSoundsSuspendLambda(3, continuation);
      lambda.pair = pair;
      lambda.seatIndices = seatIndices;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Pair pair = this.pair;
      SeatIndices node = this.seatIndices;
      // Example: pair (a, b) with node c gives (b, c). pair must be non-null, since getSecond is
      // called without a check.
      return new Pair(pair.getSecond(), node);
   }
}
