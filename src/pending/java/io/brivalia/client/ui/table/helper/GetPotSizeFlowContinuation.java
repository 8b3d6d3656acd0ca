/*
 * Accumulator step for the pot-size flow: invoke takes the current Int count and a
 * BetsAnimationEvent, loads them into a new instance so calls share no fields, and returns the
 * next count immediately without suspending.
 */
package io.brivalia.client.ui.table.helper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "io.brivalia.client.ui.table.helper.MainPotSizeCalculator$getPotSizeFlow$1", f = "MainPotSizeCalculator.kt", l = {}, m = "invokeSuspend")
public final class GetPotSizeFlowContinuation extends SuspendLambda implements Function3 {
	public int count;
	public Object event;

	public GetPotSizeFlowContinuation(int arity, Continuation completion) {
		super(arity, completion);
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		int count = ((Number) obj).intValue();
		MainPotSizeCalculator.BetsAnimationEvent event = (MainPotSizeCalculator.BetsAnimationEvent) obj2;
		Continuation completion = (Continuation) obj3;
		GetPotSizeFlowContinuation continuation = new GetPotSizeFlowContinuation(3, completion);
		continuation.count = count;
		continuation.event = event;
		return continuation.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons t = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		int iValue = this.count;
		// Each finished bet animation raises the count by one.
		int updated = (MainPotSizeCalculator.BetsAnimationEvent) this.event == MainPotSizeCalculator.BetsAnimationEvent.ENDED ? iValue + 1 : iValue;
		return new Integer(updated);
	}
}
