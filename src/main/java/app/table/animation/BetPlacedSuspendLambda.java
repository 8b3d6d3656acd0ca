/*
 * Step function that keeps the latest two values. Given the previous pair and a new value, it
 * returns a pair made of the previous second element and the new value. invoke builds a fresh
 * instance, stores both arguments and runs invokeSuspend, which never suspends.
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
   c = "io.brivalia.client.ui.table.animation.TableAnimation$buildBetPlacedFlow$2",
   f = "TableAnimation.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BetPlacedSuspendLambda extends SuspendLambda implements Function3<Pair<Long, Long>, Long, Continuation<? super Pair<Long, Long>>, Object> {
   public Pair pair;
   public Long time;

   public BetPlacedSuspendLambda(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   public final Object invoke(Pair<Long, Long> pair, Long time, Continuation<? super Pair<Long, Long>> continuation) {
      BetPlacedSuspendLambda lambda = new BetPlacedSuspendLambda(3, continuation);
      lambda.pair = pair;
      lambda.time = time;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Pair pair = this.pair;
      Long bet = this.time;
      // Example: pair (100, 250) with time 400 gives (250, 400); the old first element is dropped.
      // pair must be non-null here, because getSecond is called on it directly.
      return new Pair(pair.getSecond(), bet);
   }
}
