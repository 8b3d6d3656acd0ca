/*
 * Holds a transition's two Bits sets, its mode and the views it covers. It also has a mutable
 * state value that starts at zero and an optional listener that starts null. Builder's fields
 * mirror the constructor arguments.
 */
package app.transition;

import android.view.View;

import java.util.ArrayList;

import animation.TransitionListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransitionState {

    @NotNull
    public final Bits primary;

    @NotNull
    public final Bits secondary;
    public final int mode;

    @NotNull
    public final ArrayList views;

    /**
     * state and listener are not constructor arguments, so they can change after the object is
     * created.
     */
    public int state;

    @Nullable
    public TransitionListener listener;

    // Mutable holder that collects the values for a TransitionState.
    public static final class Builder {

        public Bits primary;

        public Bits secondary;
        public int mode;

        public ArrayList<View> views;
    }

    public TransitionState(@NotNull Bits primary, @NotNull Bits secondary, int mode, @NotNull ArrayList views) {
        this.primary = primary;
        this.secondary = secondary;
        this.mode = mode;
        this.views = views;
    }
}
