/*
 * Callbacks for a value being set and unset, and an observeOwner method that receives a y_2.
 */
package app.binding;

import androidx.lifecycle.y_2;

public interface LifecycleObserverCallback<T> {
    void onSet(T value);
    void onUnset(T value);
    void observeOwner(y_2 lifecycleOwner);
}
