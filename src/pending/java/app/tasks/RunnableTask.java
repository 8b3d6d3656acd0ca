/*
 * Adapter whose a ignores its argument, runs the wrapped Runnable and returns m_2.e(null).
 */
package app.tasks;

import X4.b_2;
import X4.j_2;
import X4.m_2;

public final class RunnableTask implements b_2 {

	public final Runnable runnable;

	public RunnableTask(Runnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public final Object a(j_2 task) {
		runnable.run();
		return m_2.e(null);
	}
}
