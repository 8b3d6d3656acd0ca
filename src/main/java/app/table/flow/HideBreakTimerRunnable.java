/*
 * Hides both the animation view and the icon of a controls binding, then stops the running
 * animation.
 */
package app.table.flow;

import app.ui.binding.TableControlsBinding2;

public final class HideBreakTimerRunnable implements Runnable {
    public final TableControlsBinding2 binding;

    public HideBreakTimerRunnable(TableControlsBinding2 tableControlsBinding2) {
        this.binding = tableControlsBinding2;
    }

    @Override
    public final void run() {
        TableControlsBinding2 tableControlsBinding2 = this.binding;
        // 8 is View.GONE, so both views give up their layout space rather than only turning
        // invisible.
        tableControlsBinding2.lottieView.setVisibility(8);
        tableControlsBinding2.iconView.setVisibility(8);
        tableControlsBinding2.lottieView.cancelAnimation();
    }
}
