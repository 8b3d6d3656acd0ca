/*
 * Serializable ObservableBase subclass holding one mutable Parcelable in its savedState field.
 */
package app.binding;

import android.os.Parcelable;

import java.io.Serializable;

public class ParcelableHolder<T> extends ObservableBase implements Serializable {

    public Parcelable savedState;

}
