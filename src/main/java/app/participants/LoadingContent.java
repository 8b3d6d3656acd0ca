/*
 * Compose restart lambda for ParticipantsPreview. It stores the changed flags of the original call
 * and replays that call when its scope is recomposed.
 */
package app.participants;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LoadingContent implements Function2 {
    public final int changedFlags;

    public LoadingContent(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composerImpl = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is set on the stored flags, which then go through updateChangedFlags, as in
        // the other restart lambdas in this package.
        ParticipantsKt.ParticipantsPreview(composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
