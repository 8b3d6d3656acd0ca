/*
 * Replays NavItem.render with a stored j0_2 model, a label, an f_2 content value, a flag and a
 * click callback on the Composer given to invoke.
 */
package app.obralor;

import Aa.Unit;
import B.j0_2;
import U.f_2;
import androidx.compose.runtime.Composer;

public final class ToastLabelWrapper implements Na.Function2 {
    public final j0_2 model;
    public final String label;
    public final f_2 content;
    public final boolean enabled;
    public final Na.Function0 onClick;
    public final int changed;

    public ToastLabelWrapper(j0_2 model, String label, f_2 content, boolean enabled, Na.Function0 onClick, int changed) {
        this.model = model;
        this.label = label;
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Stored bits with bit 0 set pass through I0.a_2.d; changedArg does not feed this value.
        int updated = I0.a_2.d(changed | 1);
        NavItem.render(model, label, content, enabled, onClick, composer, updated);
        return Unit.INSTANCE;
    }
}
