/*
 * Calls TimeUtils.a again with the captured state, navigator and callback, passing the first
 * argument as the composer.
 */
package app.lobby2;

public final class ScreenContentFunction implements Na.p_2 {
    public final int changed;
    public final kotlinx.coroutines.flow.g0_2 state;
    public final kotlinx.coroutines.flow.s0_2 navigator;
    public final Na.l_2 onSelect;

    public ScreenContentFunction(kotlinx.coroutines.flow.g0_2 state, kotlinx.coroutines.flow.s0_2 navigator, Na.l_2 onSelect, int changed) {
        this.state = state;
        this.navigator = navigator;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Sets bit 1 in the stored changed flags, then passes them through I0.a_2.d. For example,
        // stored flags of 6 become 7.
        TimeUtils.a(this.state, this.navigator, this.onSelect, (androidx.compose.runtime.n_2) obj, I0.a_2.d(this.changed | 1));
        return Aa.D_2.a;
    }
}
