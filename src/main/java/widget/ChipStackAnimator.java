/*
 * Advances a linear chip-stack animation by one frame. It sets displayedProgress between
 * animationFrom and the current progress by elapsed time over animationStep, redraws, and reposts
 * the view's animationRunnable every 10 ms until done.
 */
package widget;

import io.brivalia.client.ui.widget.ChipStackView;

public final class ChipStackAnimator implements Runnable {

    public final ChipStackView view;

    public ChipStackAnimator(ChipStackView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ChipStackView.Companion companion = ChipStackView.Companion;
        ChipStackView stackView = this.view;
        stackView.getClass();
        long prevTime = stackView.animationStartTime;
        // For example, 150 ms elapsed over an animationStep of 300 gives 0.5; capping at 1 makes
        // the last frame land exactly on progress.
        double progress = (double) (System.currentTimeMillis() - prevTime) / stackView.animationStep;
        double fraction = Math.min(progress, 1.0d);
        double animationFrom = stackView.animationFrom;
        stackView.displayedProgress = (fraction * (stackView.getProgress() - animationFrom)) + animationFrom;
        stackView.invalidate();
        if (fraction < 1.0d) {
            stackView.postDelayed(stackView.animationRunnable, 10L);
        }
    }
}
