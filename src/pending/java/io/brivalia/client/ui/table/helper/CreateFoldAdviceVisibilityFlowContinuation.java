/*
 * Combining step for fold-advice visibility: invoke takes a boolean state and an optional dismiss
 * Event, copies them into a fresh instance and evaluates it at once without suspending. The result
 * is true only when state is true and the event yields a DismissSignal; a signal arriving while
 * state is false yields false and sends an AdviceUpdate to the helper's eventTracker.
 */
package io.brivalia.client.ui.table.helper;

import analytics.AdviceUpdate;

import app.poker.ui.Event;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "io.brivalia.client.ui.table.helper.FoldAdviceHelper$createFoldAdviceVisibilityFlow$1", f = "FoldAdviceHelper.kt", l = {}, m = "invokeSuspend")
public final class CreateFoldAdviceVisibilityFlowContinuation extends SuspendLambda implements Function3 {
	public boolean state;
	public Event dismissEvent;
	public final FoldAdviceHelper helper;

	public CreateFoldAdviceVisibilityFlowContinuation(FoldAdviceHelper tool, Continuation<? super CreateFoldAdviceVisibilityFlowContinuation> continuation) {
		super(3, (Continuation) continuation);
		this.helper = tool;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		boolean state = (Boolean) obj;
		Event event = (Event) obj2;
		Continuation completion = (Continuation) obj3;
		CreateFoldAdviceVisibilityFlowContinuation continuation = new CreateFoldAdviceVisibilityFlowContinuation(this.helper, completion);
		continuation.state = state;
		continuation.dismissEvent = event;
		return continuation.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons t = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		boolean state = this.state;
		Event content = this.dismissEvent;
		// A null Event and a null from getContentIfNotHandled both count as no signal.
		FoldAdviceHelper.DismissSignal dismissed = content != null ? ((FoldAdviceHelper.DismissSignal) content.getContentIfNotHandled()) : null;
		boolean visible = false;
		boolean noSignal = (dismissed == null);
		FoldAdviceHelper helper = this.helper;
		// Worked cases: state true with a signal gives true; state false with a signal gives false
		// and is tracked; with no signal the result is false for either state.
		if (state && !noSignal) {
			visible = true;
		}
		// A signal arrived while the advice is hidden: report it.
		if (!noSignal && !visible) {
			AdviceUpdate update = new AdviceUpdate();
			helper.eventTracker.track(update, null);
		}
		return visible;
	}
}
