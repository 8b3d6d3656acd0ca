/*
 * Compose restart lambda for the LoadingPlaceholders composable. It keeps the changed flags of the
 * original call and replays that call when its scope is recomposed.
 */
package app.participants;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Placeholder segment content
public final class EmptyStateContent implements Function2 {
    public final int changedFlags;

    public EmptyStateContent(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composerImpl = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is OR-ed into the captured flags before updateChangedFlags, the same step
        // the other restart lambdas here take.
        ParticipantsKt.LoadingPlaceholders(composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
