/*
 * Compose content lambda that draws an ActionRow from a stored text and three stored actions. The
 * changed argument passed in at call time is only type-checked, and the flags used come from the
 * value captured at construction.
 */
package app.invite;

import androidx.compose.runtime.Composer;

import compose.text.TextLayoutRenderer;

import components.ActionRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final String text;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final int changedFlags;

    public ComposableContentLambda(String str, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.text = str;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORs 1 into the captured flags before passing them through interleaveBits, and the result
        // becomes the flags for ActionRow.
        int flags = TextLayoutRenderer.interleaveBits(this.changedFlags | 1);
        // The three actions are handed to ActionRow unchanged, in constructor order.
        ActionRow.render(this.text, this.firstAction, this.secondAction, this.thirdAction, composer, flags);
        return Unit.INSTANCE;
    }
}
