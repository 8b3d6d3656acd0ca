/*
 * Step function that keeps the last two integers seen. From the previous pair and a new number, it
 * builds a pair of the old second element and the new number. invoke makes a fresh instance per
 * call and runs invokeSuspend on it without suspending.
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
   c = "io.brivalia.client.ui.table.animation.TableSounds$boardCardDealt$2",
   f = "TableSounds.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BoardCardDealtSuspendLambda extends SuspendLambda implements Function3<Pair<Integer, Integer>, Integer, Continuation<? super Pair<Integer, Integer>>, Object> {
   public Pair pair;
   public Integer value;

   public BoardCardDealtSuspendLambda(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   public final Object invoke(Pair<Integer, Integer> pair, Integer value, Continuation<? super Pair<Integer, Integer>> continuation) {
      BoardCardDealtSuspendLambda lambda = new BoardCardDealtSuspendLambda(3, continuation);
      lambda.pair = pair;
      lambda.value = value;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Pair pair = this.pair;
      Integer number = this.value;
      // A null pair is treated as the starting point, giving (null, number), so no seed value is
      // needed. Example: null then 3 gives (null, 3); then (null, 3) with 5 gives (3, 5).
      return pair == null ? new Pair(null, number) : new Pair((Integer)pair.getSecond(), number);
   }
}
