/*
 * Compose restart lambda for the ShapedBackground composable. It keeps the Modifier and Shape from
 * the original call plus two ints, and replays the call with them when the scope recomposes.
 */
package app.participants;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LazyListContent implements Function2 {
    
    /**
     * Passed as ShapedBackground's first argument.
     */
    public final Modifier listState;
    /**
     * Passed as ShapedBackground's second argument.
     */
    public final Shape callbacks;
    public final int changedFlags;
    /**
     * Handed to ShapedBackground as its last argument without any change.
     */
    public final int extraFlags;
    
    public LazyListContent(Modifier listState, Shape callbacks, int changedFlags, int extraFlags) {
        this.listState = listState;
        this.callbacks = callbacks;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composerImpl = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        
        // Only changedFlags gets the low bit and the updateChangedFlags step; extraFlags keeps its
        // captured value.
        int changedInt = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ParticipantsKt.ShapedBackground(this.listState, this.callbacks, composerImpl, changedInt, this.extraFlags);
        
        return Unit.INSTANCE;
    }
}
