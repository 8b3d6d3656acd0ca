/*
 * Replays the ActionButtons composable with the three stored button callbacks, in the order they
 * were captured. The stored change flags are first passed through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingContentWrapper implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * Flags captured when the wrapper was built; each replay derives its flags from this same
     * value rather than from p1.
     */
    public final int changed;

    public OnboardingContentWrapper(Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        int dirty;
        ((Integer) p1).intValue();
        Composer composer = (Composer) p0;
        // Bit 0 is forced on the stored flags before updateChangedFlags; p1 is only unboxed and its
        // value is ignored.
        dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The result of updateChangedFlags is passed to ActionButtons as its flags argument, next
        // to the same composer.
        ActionButtonsKt.ActionButtons(this.firstAction, this.secondAction, this.thirdAction, composer, dirty);
        return Unit.INSTANCE;
    }
}
