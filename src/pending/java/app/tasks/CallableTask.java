/*
 * Adapter whose a ignores its argument and returns the result of callable.call(), cast to j_2.
 */
package app.tasks;

import X4.b_2;
import X4.j_2;

import com.google.firebase.crashlytics.internal.common.o_2;

public final class CallableTask implements b_2 {

	public final o_2 callable;

	public CallableTask(o_2 callable) {
		this.callable = callable;
	}

	@Override
	public final Object a(j_2 task) {
		return (j_2) callable.call();
	}
}
