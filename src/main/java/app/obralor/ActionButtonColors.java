/*
 * Chooses the background and content colours of an action button for the ButtonColors contract,
 * based on the stored ActionButtonType and the enabled flag. Each method opens replaceable groups
 * on the Composer and picks a packed colour from a colour resource, a fixed constant or the stored
 * color. It then boxes that colour with box and wraps it with rememberUpdatedState, so the
 * returned State carries the latest choice. A FLAT type ignores enabled for both colours.
 */
package app.obralor;

import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import io.brivalia.client.ui.widget.compose.ActionButtonType;

// Background and content colors of an action button, depending on its type and enabled state.
public final class ActionButtonColors implements ButtonColors {
    public final ActionButtonType type;
    /**
     * Packed colour value, used as the content colour whenever type is FLAT or the button is
     * enabled.
     */
    public final long color;

    public ActionButtonColors(ActionButtonType type, long color) {
        this.type = type;
        this.color = color;
    }

    @Override
    public final State<Color> backgroundColor(boolean enabled, Composer composer, int changed) {
        // Every startReplaceableGroup on a path is matched by an endReplaceableGroup on that same
        // path; an unmatched call would leave the composer's group stack out of step.
        composer.startReplaceableGroup(1066014415);
        long bgColor;
        // Example: FLAT with enabled false still takes resource 2131035079, because enabled is
        // checked only for other types.
        if (type == ActionButtonType.FLAT) {
            composer.startReplaceableGroup(1773898357);
            bgColor = ColorResources_androidKt.colorResource(2131035079, composer, 0);
            composer.endReplaceableGroup();
        } else {
            // Only non-FLAT types reach this point: enabled gives the fixed constant, disabled
            // gives resource 2131035125.
            if (enabled) {
                composer.startReplaceableGroup(1773901043);
                // This group is opened and closed empty, so each branch still leaves its own group
                // in the composition.
                composer.endReplaceableGroup();
                bgColor = ColorKt.Color(0xFFFFFFFF);
            } else {
                composer.startReplaceableGroup(1773902417);
                bgColor = ColorResources_androidKt.colorResource(2131035125, composer, 0);
                composer.endReplaceableGroup();
            }
        }
        State<Color> state = SnapshotStateKt.rememberUpdatedState(box(bgColor), composer, 0);
        composer.endReplaceableGroup();
        return state;
    }

    @Override
    public final State<Color> contentColor(boolean enabled, Composer composer, int changed) {
        composer.startReplaceableGroup(1055376864);
        // The inner group brackets only the colour choice; the outer one also covers the
        // rememberUpdatedState call.
        composer.startReplaceableGroup(1537826912);
        long color;
        // Only a disabled non-FLAT button takes resource 2131034309; every other case returns the
        // stored color.
        if (type != ActionButtonType.FLAT && !enabled) {
            color = ColorResources_androidKt.colorResource(2131034309, composer, 0);
        } else {
            color = this.color;
        }
        composer.endReplaceableGroup();
        Color contentColor = box(color);
        State<Color> state = SnapshotStateKt.rememberUpdatedState(contentColor, composer, 0);
        composer.endReplaceableGroup();
        return state;
    }

    /** The Compose colour of a packed value: Java cannot name the value class's boxing method. */
    private static Color box(long value) {
        try {
            // The method is looked up on each call; if it is absent, getMethod throws
            // NoSuchMethodException, which is wrapped below.
            return (Color) Color.class.getMethod("box-impl", long.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
