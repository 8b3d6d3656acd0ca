package app.tasks;

import X4.K_2;
import X4.a_2;
import X4.j_2;
import X4.k_2;
import X4.q_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRace {

	public static final W1.j_2 listenerKey = new W1.j_2();

	// The returned task takes the outcome of whichever of the two tasks finishes first.
	public static K_2 race(j_2 first, K_2 second) {
		a_2 state = new a_2(0);
		k_2 completer = new k_2<>((q_2) state.a);
		AtomicBoolean completed = new AtomicBoolean(false);
		CompletionHandler completionHandler = new CompletionHandler(completer, completed, state);
		// The same listenerKey is passed for both tasks.
		first.f(listenerKey, completionHandler);
		second.f(listenerKey, completionHandler);
		return completer.a;
	}
}
