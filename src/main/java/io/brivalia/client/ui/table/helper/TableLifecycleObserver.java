/*
 * Lifecycle observer that accepts a TableEvent listener and has onDestroy invoked when a lifecycle
 * it is registered with reaches ON_DESTROY.
 */
package io.brivalia.client.ui.table.helper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface TableLifecycleObserver extends LifecycleObserver {
	void setListener(TableEvent listener);

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	void onDestroy();
}
