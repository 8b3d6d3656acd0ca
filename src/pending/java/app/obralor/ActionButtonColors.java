package app.obralor;

import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import e0.Color;
import io.brivalia.client.ui.widget.compose.ActionButtonType;

// Background and content colors of an action button, depending on its type and enabled state.
public final class ActionButtonColors implements ButtonColors {
    /**
     * For FLAT, color is used as the content color in every state; for other types, only while
     * enabled.
     */
    public final ActionButtonType type;
    public final long color;

    public ActionButtonColors(ActionButtonType type, long color) {
        this.type = type;
        this.color = color;
    }

    @Override
    public final State a(boolean enabled, Composer composer) {
        composer.L(1066014415);
        long bgColor;
        if (type == ActionButtonType.FLAT) {
            composer.L(1773898357);
            bgColor = z0.a_2.a(composer, 2131035079);
            composer.E();
        } else {
            if (enabled) {
                // The empty group keeps the group structure the same across branches.
                composer.L(1773901043);
                composer.E();
                bgColor = Color.c;
            } else {
                composer.L(1773902417);
                bgColor = z0.a_2.a(composer, 2131035125);
                composer.E();
            }
        }
        State state = SnapshotStateKt.g(new Color(bgColor), composer);
        composer.E();
        return state;
    }

    @Override
    public final State b(boolean enabled, Composer composer) {
        composer.L(1055376864);
        composer.L(1537826912);
        long color;
        // Only a disabled non-FLAT button swaps to the themed disabled content color.
        if (type != ActionButtonType.FLAT && !enabled) {
            color = z0.a_2.a(composer, 2131034309);
        } else {
            color = this.color;
        }
        composer.E();
        Color contentColor = new Color(color);
        State state = SnapshotStateKt.g(contentColor, composer);
        composer.E();
        return state;
    }
}
