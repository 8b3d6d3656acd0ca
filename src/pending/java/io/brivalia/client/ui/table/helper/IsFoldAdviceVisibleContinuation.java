/*
 * Visibility step for fold advice: invoke copies a boolean and an optional dismiss Event into a
 * new instance and returns, without suspending, true only when the boolean is true and the event
 * yields no DismissSignal. A signal therefore hides the advice here, the reverse of
 * CreateFoldAdviceVisibilityFlowContinuation, where a signal is required for a true result.
 */
package io.brivalia.client.ui.table.helper;

import app.poker.ui.Event;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "io.brivalia.client.ui.table.helper.FoldAdviceHelper$_isFoldAdviceVisible$1", f = "FoldAdviceHelper.kt", l = {}, m = "invokeSuspend")
public final class IsFoldAdviceVisibleContinuation extends SuspendLambda implements Function3 {
	public boolean visible;
	public Event dismissEvent;

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		boolean visible = (Boolean) obj;
		Event event = (Event) obj2;
		Continuation completion = (Continuation) obj3;
		IsFoldAdviceVisibleContinuation continuation = new IsFoldAdviceVisibleContinuation(3, completion);
		continuation.visible = visible;
		continuation.dismissEvent = event;
		return continuation.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons t = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		boolean z2 = this.visible;
		Event dismissed = this.dismissEvent;
		// The Event is queried before visible is checked, so getContentIfNotHandled runs even when
		// visible is false; example: true with no signal gives true, and true with a signal gives
		// false.
		return (dismissed != null ? ((FoldAdviceHelper.DismissSignal) dismissed.getContentIfNotHandled()) : null) == null && z2;
	}

	public IsFoldAdviceVisibleContinuation(int arity, Continuation completion) {
		super(arity, completion);
	}
}
