/*
 * Calls ToastComposablesKt.TableMessagesToast again with the stored TableMessages data whenever
 * invoked with a Composer.
 */
package app.obralor;

import Aa.Unit;
import androidx.compose.runtime.Composer;
import io.brivalia.client.ui.widget.compose.ToastComposablesKt;
import io.brivalia.client.ui.widget.compose.ToastData;

public final class ToastWidgetAltWrapper implements Na.Function2 {
    public final ToastData.TableMessages widget;
    public final int changed;

    public ToastWidgetAltWrapper(ToastData.TableMessages widget, int changed) {
        this.widget = widget;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored bits before I0.a_2.d, for example 0 becomes 1; changedArg is
        // not used.
        int updated = I0.a_2.d(changed | 1);
        ToastComposablesKt.TableMessagesToast(widget, composer, updated);
        return Unit.INSTANCE;
    }
}
