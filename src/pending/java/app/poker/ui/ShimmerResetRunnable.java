package app.poker.ui;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Removes the pre-draw listener, if one is present, before calling b(), so the listener is not
 * left attached to the tree observer.
 */
public final class ShimmerResetRunnable implements Runnable {
    public final ShimmerLayout shimmerLayout;

    public ShimmerResetRunnable(ShimmerLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final void run() {
        ShimmerLayout $this$reset = this.shimmerLayout;
        if ($this$reset.P != null) {
            $this$reset.getViewTreeObserver().removeOnPreDrawListener($this$reset.P);
        }

        $this$reset.b();
    }
}
