/*
 * Executor whose submit methods each replace tail with tail.f(executor, wrapper), so every
 * submission is built on the one before; execute skips tail and hands work straight to the
 * ExecutorService.
 */
package app.tasks;

import X4.j_2;
import X4.m_2;

import com.google.firebase.crashlytics.internal.common.o_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {

	public final Object lock;

	public final ExecutorService executor;

	public j_2<?> tail;

	public SerialExecutor(ExecutorService executor) {
		lock = new Object();
		tail = m_2.e(null);
		this.executor = executor;
	}

	public final j_2<Void> submitRunnable(Runnable runnable) {
		// The lock makes reading and replacing tail one step, so two submitters cannot both build
		// on the same tail.
		synchronized (lock) {
			tail = tail.f(executor, new RunnableTask(runnable));
			return (j_2<Void>) tail;
		}
	}

	public final j_2 submitCallable(o_2 callable) {
		synchronized (lock) {
			tail = tail.f(executor, new CallableTask(callable));
			return tail;
		}
	}

	@Override
	public final void execute(Runnable runnable) {
		executor.execute(runnable);
	}
}
