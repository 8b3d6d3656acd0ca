/*
 * LiveData observer that treats each value as an Event. It passes the content to the action when
 * getContentIfNotHandled returns non-null; null values are skipped, and non-Event values fail the
 * cast.
 */
package app.poker.ui;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NonNullObserver<T> implements Observer {
    public final Function1<T, Unit> action;

    public NonNullObserver(Function1<? super T, Unit> action) {
        this.action = (Function1<T, Unit>)action;
    }

    @Override
    public final void onChanged(Object value) {
        final Event event = (Event) value;
        Object content;
        if (event != null && (content = event.getContentIfNotHandled()) != null) {
            this.action.invoke((T) content);
        }
    }
}
