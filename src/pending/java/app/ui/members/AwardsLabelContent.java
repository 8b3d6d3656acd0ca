package app.ui.members;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.n_2;

/**
 * Recomposition callback that redraws userAvatar with the captured header, label, enabled state
 * and colors.
 */
public final class AwardsLabelContent implements Function2 {

    public final Y.k_2 header;
    public final String label;
    public final boolean enabled;
    public final j0.c_2 colors;
    public final int changed;

    public AwardsLabelContent(Y.k_2 header, String label, boolean enabled, j0.c_2 colors, int changed) {
        this.header = header;
        this.label = label;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        n_2 composer = (n_2) p1;
        ((Integer) p2).intValue();
        // Forcing bit 1 marks this as a forced recomposition of userAvatar.
        int flags = I0.a_2.d(this.changed | 1);
        boolean enabled = this.enabled;
        j0.c_2 colors = this.colors;
        ProfileContentKt.userAvatar(this.header, this.label, enabled, colors, composer, flags);
        return Unit.INSTANCE;
    }
}
