/*
 * Handler shared by two tasks: in a, the first branch that applies forwards h() to completer.c or
 * g() to completer.b. Otherwise the shared flag lets only the second call that reaches the last
 * branch run s(null) through state; the first such call just sets the flag. Every branch returns
 * m_2.e(null).
 */
package app.tasks;

import X4.a_2;
import X4.b_2;
import X4.j_2;
import X4.k_2;
import X4.m_2;
import X4.q_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletionHandler implements b_2 {

	public final k_2 completer;
	public final AtomicBoolean completed;
	public final a_2 state;

	public CompletionHandler(final k_2 completer, final AtomicBoolean completed,
			final a_2 state) {
		this.completer = completer;
		this.completed = completed;
		this.state = state;
	}

	@Override
	public final Object a(j_2 task) {
		if (task.l()) {
			completer.c(task.h());
		} else if (task.g() != null) {
			completer.b(task.g());
		} else if (completed.getAndSet(true)) {
			// the other task has already ended without a result as well
			((q_2) state.a).a.s(null);
		}
		return m_2.e(null);
	}
}
