/*
 * Abstract ObservableSource subclass adding no members; ParcelableHolder extends it.
 */
package app.binding;

import observable.ObservableSource;

public abstract class ObservableBase extends ObservableSource {
}
