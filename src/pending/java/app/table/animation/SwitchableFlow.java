/*
 * Flow that chooses one of two collector wrappers by kind and collects the source through it.
 * Values reach the caller's collector only through that wrapper.
 */
package app.table.animation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.lobby2.MappedBetFlow;
import app.table.reactions.ReactionStateEmitter;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchableFlow implements Flow {
   public final int kind;

   public final Flow source;

   public SwitchableFlow(Flow source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   /**
    * kind 0 requires the source to be a MappedBetFlow, and any other kind requires an f0_2;
    * otherwise the cast throws ClassCastException. If the source suspends, the COROUTINE_SUSPENDED
    * marker is returned so this call suspends too; otherwise Unit is returned.
    */
   public Object collect(FlowCollector collector, Continuation continuation) {
      switch (this.kind) {
         case 0: {
            TableAnimationPresentFilter tableAnimationPresentFilter = new TableAnimationPresentFilter(collector);
            Object result = ((MappedBetFlow)this.source).collect(tableAnimationPresentFilter, continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         default: {
            ReactionStateEmitter reactionStateEmitter = new ReactionStateEmitter(collector);
            Object result = ((kotlinx.coroutines.flow.f0_2)this.source).collect(reactionStateEmitter, continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
      }
   }
}
