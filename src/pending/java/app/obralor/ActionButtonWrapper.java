/*
 * Holds the arguments of one ActionButton.drawActionButton call and replays that call when invoked
 * as a two-argument function. invoke casts its first argument to Composer, forwards the stored
 * text, modifier, type and click handler, and returns Unit.INSTANCE.
 */
package app.obralor;

import Aa.Unit;
import Y.Modifier;
import androidx.compose.runtime.Composer;
import io.brivalia.client.ui.widget.compose.ActionButtonType;

public final class ActionButtonWrapper implements Na.Function2 {
    public final String text;
    public final Modifier modifier;
    public final ActionButtonType type;
    public final Na.Function0 onClick;
    public final int changed;

    public ActionButtonWrapper(String text, Modifier modifier, ActionButtonType type, Na.Function0 onClick, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.type = type;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // The stored changed bits get bit 0 set before passing through I0.a_2.d, so a stored 4
        // goes in as 5; the flags forwarded come from this field, not from changedArg.
        int updated = I0.a_2.d(changed | 1);
        ActionButtonType actionType = type;
        Na.Function0 click = onClick;
        ActionButton.drawActionButton(text, modifier, actionType, click, composer, updated);
        return Unit.INSTANCE;
    }
}
