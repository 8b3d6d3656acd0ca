/*
 * Replays ToastComposablesKt.MessageToast with the stored Message data and adjusted change bits on
 * the Composer passed to invoke.
 */
package app.obralor;

import Aa.Unit;
import androidx.compose.runtime.Composer;
import io.brivalia.client.ui.widget.compose.ToastComposablesKt;
import io.brivalia.client.ui.widget.compose.ToastData;

public final class ToastWidgetContentWrapper implements Na.Function2 {
    public final ToastData.Message widget;
    public final int changed;

    public ToastWidgetContentWrapper(ToastData.Message widget, int changed) {
        this.widget = widget;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Example: a stored changed of 8 enters I0.a_2.d as 9.
        int updated = I0.a_2.d(changed | 1);
        ToastComposablesKt.MessageToast(widget, composer, updated);
        return Unit.INSTANCE;
    }
}
